// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151166_bC = new Item("emerald");
	public static final Item field_151061_bv = new Item("eye_of_ender");
	public static final Item field_151156_bN = new Item("nether_star");
}
