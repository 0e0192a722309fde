// Stand-in for ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {
    /**
     * These start empty; Forge's registries hold vanilla entries.
     */
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.get(ResourceKey.registry("block"));
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.get(ResourceKey.registry("item"));
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.get(ResourceKey.registry("mob_effect"));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.get(ResourceKey.registry("entity_type"));
}
