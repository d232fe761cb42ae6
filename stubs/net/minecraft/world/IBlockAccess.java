// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package net.minecraft.world;

public interface IBlockAccess {}
