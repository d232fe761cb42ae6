// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
	private final Item item;
	private final int size;
	private final int damage;

	public ItemStack(Block block) {
		this(block, 1, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.size = size;
		this.damage = damage;
	}

	/** Size, item and damage, as "1xobsidian@0". */
	@Override
	public String toString() {
		return size + "x" + item + "@" + damage;
	}
}
