// Stand-in for GrindstoneMenu.
package net.minecraft.world.inventory;

public class GrindstoneMenu extends AbstractContainerMenu {
    /**
     * Only three slots; Minecraft's grindstone menu also holds the player inventory slots.
     */
    public GrindstoneMenu() { super(3); }
}
