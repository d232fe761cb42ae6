// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package net.minecraft.util;

public interface IIcon {
	/** The icon's name. */
	String func_94215_i();
}
