/*
 * Attaches one boolean flag, saved under the key PickleCursed, to every Player entity.
 * AttachHandler handles each entity capability event and gives each Player a fresh
 * PickleDataProvider under the id veltevik:pickle_data. That provider owns one PickleData, hands
 * it out only when asked for CAPABILITY, and passes saving and loading straight through to it.
 * Callers read and write the flag through IPickleData.
 */
package com.veltevik.pickle.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PickleDataCapability {

    public static final Capability<IPickleData> CAPABILITY =
        CapabilityManager.get(new CapabilityToken<>() {});

    public static final ResourceLocation ID =
        ResourceLocation.fromNamespaceAndPath("veltevik", "pickle_data");

    /** Interface for the capability data. */
    public interface IPickleData {
        boolean isPickleCursed();
        void setPickleCursed(boolean cursed);
    }

    /** Default implementation storing data in memory. */
    public static class PickleData implements IPickleData, INBTSerializable<CompoundTag> {

        /**
         * Starts false, so a newly attached player counts as not cursed until some caller sets the
         * flag.
         */
        private boolean pickleCursed = false;

        @Override public boolean isPickleCursed() { return pickleCursed; }
        @Override public void setPickleCursed(boolean cursed) { this.pickleCursed = cursed; }

        @Override
        public CompoundTag serializeNBT() {
            CompoundTag tag = new CompoundTag();
            // The key must match the one read in deserializeNBT, or a saved value is not found on
            // load.
            tag.m_128379_("PickleCursed", pickleCursed);
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            this.pickleCursed = nbt.m_128471_("PickleCursed");
        }
    }

    /** Provider that exposes and serializes the capability instance. */
    public static class PickleDataProvider implements ICapabilitySerializable<CompoundTag> {

        private final PickleData data = new PickleData();
        /**
         * Built once per provider over the same data instance, so every lookup on one player sees
         * the same flag.
         */
        private final LazyOptional<IPickleData> optional = LazyOptional.of(() -> data);

        @Override
        public @NotNull <T> LazyOptional<T> getCapability(
            @NotNull Capability<T> cap, @Nullable Direction side
        ) {
            // Any other capability gets an empty result, and the side argument is ignored.
            return cap == CAPABILITY ? optional.cast() : LazyOptional.empty();
        }

        @Override
        public CompoundTag serializeNBT() { return data.serializeNBT(); }

        @Override
        public void deserializeNBT(CompoundTag nbt) { data.deserializeNBT(nbt); }
    }

    /** Event handler that attaches the capability to every player entity. */
    @Mod.EventBusSubscriber(modid = "veltevik")
    public static class AttachHandler {
        @SubscribeEvent
        public static void attach(AttachCapabilitiesEvent<Entity> event) {
            // Non-player entities get no provider, so asking them for CAPABILITY yields nothing.
            if (event.getObject() instanceof Player) {
                event.addCapability(ID, new PickleDataProvider());
            }
        }
    }

    /** Registers the attach handler on the Forge event bus. */
    public static void register() {
        MinecraftForge.EVENT_BUS.register(AttachHandler.class);
    }
}
