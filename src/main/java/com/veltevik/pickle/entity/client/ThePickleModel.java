/*
 * Defines the client-side shape of The Pickle as a single part named "bone" made of three boxes,
 * and animates that part each frame. createBodyLayer supplies the mesh for LAYER_LOCATION, the
 * constructor picks the "bone" child out of the baked root, m_6973_ sets its angles from the
 * entity's age and walk values, and m_7695_ draws it.
 */
package com.veltevik.pickle.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.veltevik.pickle.entity.ThePickleEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class ThePickleModel<T extends ThePickleEntity> extends EntityModel<T> {
    // This layer location should be baked in on the runtime layers
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("veltevik", "the_pickle"), "main");
    private final ModelPart bone;

    public ThePickleModel(ModelPart root) {
        // The name must match the one registered in createBodyLayer; renaming either one alone
        // leaves this lookup without its part.
        this.bone = root.m_171324_("bone");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        partdefinition.m_171599_("bone",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171488_(-4.0F, -31.0F, -4.0F, 9.0F, 29.0F, 12.0F, new CubeDeformation(0.0F))
                        .m_171514_(5, 20).m_171488_(-4.0F, -2.0F, -2.0F, 9.0F, 5.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(42, 0).m_171488_(0.0F, -35.0F, 1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // The two 64 values give the texture width and height this layer is built for.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Recomputed every frame: the first field is assigned outright from ageInTicks, so the walking
     * term added to it afterwards never builds up across frames. The idle sway has amplitude 0.08
     * and a period of 2π/0.05, about 126 ticks; walking only adds to it once limbSwingAmount
     * passes 0.01.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Slight wiggle on the idle
        this.bone.f_104205_ = (float) Math.sin(ageInTicks * 0.05F) * 0.08F;

        // Walking animation (swing)
        if (limbSwingAmount > 0.01F) {
            // At limbSwingAmount 1 this swings between -0.3 and 0.3, and the factor 0.6662 sets
            // how fast the swing follows limbSwing.
            this.bone.f_104203_ = (float) Math.sin(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
            // Adding π to the cosine's argument flips its sign, so this term runs opposite to a
            // plain cosine and peaks at 0.2 times limbSwingAmount.
            this.bone.f_104205_ += (float) Math.cos(limbSwing * 0.6662F + (float)Math.PI) * 0.2F * limbSwingAmount;
        }
    }

    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Everything drawn comes from bone, since all three boxes were built under it.
        this.bone.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
