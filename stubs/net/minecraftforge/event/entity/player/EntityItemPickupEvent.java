// Stand-in for EntityItemPickupEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;

/**
 * Forge's version is cancellable.
 */
public class EntityItemPickupEvent extends PlayerEvent {
    final ItemEntity item;
    public EntityItemPickupEvent(Player player, ItemEntity item) { super(player); this.item = item; }
    public ItemEntity getItem() { return item; }
}
