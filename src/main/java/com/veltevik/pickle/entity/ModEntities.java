package com.veltevik.pickle.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "veltevik");

    /**
     * The registry id and the string passed to the builder both spell "veltevik:the_pickle". If
     * one is renamed, the other must be renamed with it.
     */
    public static final RegistryObject<EntityType<ThePickleEntity>> THE_PICKLE =
        ENTITIES.register("the_pickle", () ->
            EntityType.Builder.m_20704_(
                    ThePickleEntity::new,
                    MobCategory.MONSTER)
                .m_20699_(0.9f, 1.95f)
                .m_20702_(16)
                .m_20712_(
                    ResourceLocation.fromNamespaceAndPath("veltevik", "the_pickle").toString()));
}
