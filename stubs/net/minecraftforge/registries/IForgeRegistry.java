// Stand-in for IForgeRegistry.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public interface IForgeRegistry<T> {
    ResourceKey<Registry<T>> getRegistryKey();
    T getValue(ResourceLocation id);
}
