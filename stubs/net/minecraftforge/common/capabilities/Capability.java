// Stand-in for Forge's capability handle.
package net.minecraftforge.common.capabilities;

public class Capability<T> {}
