// Stand-in for Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.level.*;

public class Player extends LivingEntity {
    public final List<Component> chat = new ArrayList<>(), actionBar = new ArrayList<>();
    public final List<ItemStack> picked = new ArrayList<>();
    public AbstractContainerMenu f_36096_;
    public int looting;
    public Player(Level level) { super(EntityType.PLAYER, level); }
    public void m_5661_(Component message, boolean onActionBar) { (onActionBar ? actionBar : chat).add(message); }
    public void m_8119_() {
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
    /**
     * Not a Minecraft method; the block is set before the event and stays even if the event is
     * cancelled.
     */
    public void placeBlock(BlockPos pos, BlockState state) {
        level.setBlock(pos, state);
        post(new BlockEvent.EntityPlaceEvent(level, pos));
    }
    public void useBlock(BlockPos pos) { post(new PlayerInteractEvent.RightClickBlock(this, pos)); }
    public void openMenu(AbstractContainerMenu menu) {
        f_36096_ = menu;
        post(new PlayerContainerEvent.Open(this));
    }
    public void closeContainer() {
        post(new PlayerContainerEvent.Close(this));
        f_36096_ = null;
    }
}
