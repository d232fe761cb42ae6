// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	private final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}

	/** The tab's label. */
	public String func_78013_b() {
		return label;
	}

	/** Icon stack. */
	public ItemStack func_151244_d() {
		return new ItemStack(func_78016_d(), 1, 0);
	}

	/** Icon item. */
	public abstract Item func_78016_d();
}
