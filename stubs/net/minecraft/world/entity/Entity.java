// Stand-in for Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Entity implements ICapabilityProvider {
    public final EntityType<?> type;
    protected Level level;
    protected double x, y, z;
    protected float yRot, xRot;
    final UUID uuid = UUID.randomUUID();
    public int f_19797_;
    final Map<ResourceLocation, ICapabilityProvider> caps;
    boolean capsValid = true;
    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        caps = post(new AttachCapabilitiesEvent<>(this)).caps;
    }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public UUID m_20148_() { return uuid; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }
    public float m_20270_(Entity o) { return (float) Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z)); }
    public MinecraftServer m_20194_() { return level instanceof ServerLevel s ? s.server : null; }
    public void m_8119_() { f_19797_++; }
    public boolean m_5825_() { return false; }
    // Static helper not found in Minecraft's Entity; it posts to the Forge bus and hands the event
    // back.
    public static <E extends Event> E post(E event) { MinecraftForge.EVENT_BUS.post(event); return event; }
    public ItemEntity m_19983_(ItemStack stack) {
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }
    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}
    // Writes only the subclass hook's data and ForgeCaps, whereas Minecraft's entity saving also
    // stores position, rotation, UUID and other base fields.
    public CompoundTag save(CompoundTag tag) {
        m_7380_(tag);
        CompoundTag saved = new CompoundTag();
        caps.forEach((id, p) -> { if (p instanceof INBTSerializable s) saved.put(id.toString(), s.serializeNBT()); });
        tag.put("ForgeCaps", saved);
        return tag;
    }
    // Reads back only subclass data and ForgeCaps; base fields such as position are not restored
    // here.
    public void load(CompoundTag tag) {
        m_7378_(tag);
        CompoundTag saved = tag.getCompound("ForgeCaps");
        caps.forEach((id, p) -> { Tag t = saved.get(id.toString()); if (p instanceof INBTSerializable s && t != null) s.deserializeNBT(t); });
    }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!capsValid) return LazyOptional.empty();
        return caps.values().stream().map(p -> p.getCapability(cap, side)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
    }
    public void invalidateCaps() { capsValid = false; }
    public void reviveCaps() { capsValid = true; }
}
