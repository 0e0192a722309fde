/*
 * Hooks The Pickle into client rendering through two mod-bus events: one maps its layer location
 * to ThePickleModel's body-layer builder, the other maps its entity type to ThePickleRenderer's
 * constructor, whose Context bakes that layer.
 */
package com.veltevik.pickle.entity.client;

import com.veltevik.pickle.entity.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client only: the layer must be registered before the renderer bakes it.
 */
@Mod.EventBusSubscriber(modid = "veltevik", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The method reference is stored and not called here; the mesh is built each time a
        // Context bakes this layer.
        event.registerLayerDefinition(ThePickleModel.LAYER_LOCATION, ThePickleModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.THE_PICKLE.get(), ThePickleRenderer::new);
    }
}
