// Stand-in for ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public class ModelPart {
    final List<float[]> cubes;
    final Map<String, ModelPart> children;
    final PartPose pose;
    public float f_104203_, f_104205_;
    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) { this.cubes = cubes; this.children = children; this.pose = pose; }
    public ModelPart m_171324_(String name) { return Optional.ofNullable(children.get(name)).orElseThrow(); }
    /**
     * Unlike Minecraft's ModelPart, this ignores the pose stack and child parts and rotates
     * nothing.
     */
    public void m_104306_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        for (float[] c : cubes)
            for (int i = 0; i < 8; i++)
                buffer.vertex(this.pose.x() + c[0] + (i & 1) * c[3], this.pose.y() + c[1] + (i >> 1 & 1) * c[4], this.pose.z() + c[2] + (i >> 2 & 1) * c[5]);
    }
}
