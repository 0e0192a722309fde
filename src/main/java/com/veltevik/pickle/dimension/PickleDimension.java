package com.veltevik.pickle.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class PickleDimension {

	/**
	 * This is only a key. The id "veltevik:pickle_dimension" has to match the dimension's own
	 * definition for the key to resolve.
	 */
	public static final ResourceKey<Level> PICKLE_DIMENSION_KEY = ResourceKey.m_135785_(
		Registries.f_256858_,
		ResourceLocation.fromNamespaceAndPath("veltevik", "pickle_dimension")
	);
}
