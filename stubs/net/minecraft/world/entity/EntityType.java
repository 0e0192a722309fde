// Stand-in for EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new, null);
    public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new, Monster.m_33035_().m_22265_());
    public static final EntityType<Player> PLAYER = new EntityType<>(null, Monster.m_33035_().m_22265_());
    final EntityFactory<T> factory;
    /**
     * Extra field; Minecraft supplies attributes outside EntityType.
     */
    public AttributeSupplier attributes;
    EntityType(EntityFactory<T> factory, AttributeSupplier attributes) { this.factory = factory; this.attributes = attributes; }
    public T m_20615_(Level level) { return factory.create(this, level); }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public static class Builder<T extends Entity> {
        final EntityFactory<T> factory;
        Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * Category, size, range and the build id are all ignored, unlike Minecraft's builder,
         * which keeps them.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { return this; }
        public Builder<T> m_20702_(int range) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, null); }
    }
}
