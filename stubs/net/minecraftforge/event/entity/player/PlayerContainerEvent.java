// Stand-in for PlayerContainerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.*;

public class PlayerContainerEvent extends PlayerEvent {
    /**
     * Forge's also carries the opened menu.
     */
    PlayerContainerEvent(Player player) { super(player); }
    public static class Open extends PlayerContainerEvent {
        public Open(Player player) { super(player); }
    }
    public static class Close extends PlayerContainerEvent {
        public Close(Player player) { super(player); }
    }
}
