// Stand-in for ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
    static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new HashMap<>();
    final ResourceKey<Registry<T>> key;
    final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    ForgeRegistry(ResourceKey<Registry<T>> key) { this.key = key; }
    @SuppressWarnings("unchecked")
    public static <T> ForgeRegistry<T> get(ResourceKey<? extends Registry<T>> key) {
        return (ForgeRegistry<T>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<T>>) k));
    }
    public ResourceKey<Registry<T>> getRegistryKey() { return key; }
    /**
     * Missing ids give null here; Forge's defaulted registries return their default entry.
     */
    public T getValue(ResourceLocation id) { return entries.get(id); }
    <V extends T> V put(ResourceLocation id, V value) { entries.put(id, value); return value; }
}
