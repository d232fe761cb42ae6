// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public class TileEntity {
	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;

	public boolean canUpdate() {
		return true;
	}

	/** Invalid: removed. */
	public boolean func_145837_r() {
		return false;
	}

	/** updateEntity. */
	public void func_145845_h() {}
}
