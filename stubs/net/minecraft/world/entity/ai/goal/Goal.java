// Stand-in for the game's AI goal.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {}
