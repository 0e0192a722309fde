// Stand-in for the game's spawn reason.
package net.minecraft.world.entity;

public enum MobSpawnType { MOB_SUMMONED }
