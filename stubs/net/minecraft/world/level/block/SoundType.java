// Stand-in for the game's block sound type.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56750_ = new SoundType();
}
