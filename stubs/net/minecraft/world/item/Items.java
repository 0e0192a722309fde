// Stand-in for Items.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42415_ = new Item(new Item.Properties()), f_42619_ = new Item(new Item.Properties());
}
