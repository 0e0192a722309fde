// Stand-in for the game's registry type.
package net.minecraft.core;

public interface Registry<T> {}
