/*
 * Draws The Pickle using ThePickleModel baked from LAYER_LOCATION and one fixed texture under the
 * veltevik namespace.
 */
package com.veltevik.pickle.entity.client;

import com.veltevik.pickle.entity.ThePickleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ThePickleRenderer extends MobRenderer<ThePickleEntity, ThePickleModel<ThePickleEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("veltevik", "textures/entity/the_pickle.png");

    public ThePickleRenderer(EntityRendererProvider.Context context) {
        // The model is built from the layer baked under LAYER_LOCATION; 0.5F is the shadow radius.
        super(context, new ThePickleModel<>(context.m_174023_(ThePickleModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(ThePickleEntity entity) {
        // Every instance gets this same texture, whatever its state.
        return TEXTURE;
    }
}
