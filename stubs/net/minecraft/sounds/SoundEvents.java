// Stand-in for SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Empty placeholders; Minecraft's sound events carry a resource location.
     */
    public static final SoundEvent f_12388_ = new SoundEvent(), f_12386_ = new SoundEvent(), f_12385_ = new SoundEvent();
}
