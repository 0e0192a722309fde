// Stand-in for EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.client.event.*;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);
    class Context {
        public final List<ModelPart> baked = new ArrayList<>();
        /**
         * Also records each baked part in baked, unlike Minecraft's Context.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            ModelPart part = EntityRenderersEvent.LAYERS.get(layer).get().bake();
            baked.add(part);
            return part;
        }
    }
}
