// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item {
	private static final Map<Block, Item> blockItems = new IdentityHashMap<>();
	private final String name;

	public Item(String name) {
		this.name = name;
	}

	/** The block's one item, named as the block. */
	public static Item func_150898_a(Block block) {
		return block == null ? null : blockItems.computeIfAbsent(block, b -> new Item(b.toString()));
	}

	@Override
	public String toString() {
		return name;
	}
}
