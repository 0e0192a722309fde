// Stand-in for the game's server level access interface.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {}
