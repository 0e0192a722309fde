// Stand-in for LayerDefinition.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.*;

public class LayerDefinition {
    final MeshDefinition mesh;
    LayerDefinition(MeshDefinition mesh) { this.mesh = mesh; }
    /**
     * Texture size is ignored here; Minecraft's keeps it for baking.
     */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) { return new LayerDefinition(mesh); }
    public ModelPart bake() { return mesh.m_171576_().bake(); }
}
