// Stand-in for MobRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    final M model;
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    public void render(T entity, float partialTick, PoseStack pose, VertexConsumer buffer) {
        model.m_6973_(entity, entity.limbSwing, entity.limbSwingAmount, entity.f_19797_ + partialTick, 0, 0);
        ResourceLocation texture = m_5478_(entity);
        // Throws on a missing texture file; Minecraft instead draws its missing-texture image.
        if (MobRenderer.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("Missing texture " + texture);
        model.m_7695_(pose, buffer, 0xF000F0, 0, 1, 1, 1, 1);
    }
}
