// Stand-in for the game's grindstone menu.
package net.minecraft.world.inventory;

public class GrindstoneMenu extends AbstractContainerMenu {
    public GrindstoneMenu() { super(3); }
}
