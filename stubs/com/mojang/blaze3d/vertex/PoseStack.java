// Stand-in for the game's pose stack.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
