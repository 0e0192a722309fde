// Stand-in for the game's block face direction.
package net.minecraft.core;

public enum Direction {}
