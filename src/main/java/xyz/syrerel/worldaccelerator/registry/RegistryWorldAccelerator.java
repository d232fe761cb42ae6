/*
 * Holds the one registered block in a static field and registers it, its tile entity and a shaped
 * recipe with GameRegistry. world_accelerator stays null until registerBlocks runs, so that call
 * must precede the recipe and any icon lookup.
 */
package xyz.syrerel.worldaccelerator.registry;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import xyz.syrerel.worldaccelerator.block.BlockWorldAccelerator;
import xyz.syrerel.worldaccelerator.tileentity.TileEntityWorldAccelerator;

/**
 * Registers the Blocks, Tile Entities and Crafting Recipes with the Game Registry.
 * 
 */
public class RegistryWorldAccelerator {

	/* BLOCKS */

	public static Block world_accelerator;

	public static void registerBlocks() {
		world_accelerator = GameRegistry.registerBlock(new BlockWorldAccelerator(), "world_accelerator");
	}
	
	public static void registerTileEntities() {
		// Tile entities are saved and reloaded under this string id.
		GameRegistry.registerTileEntity(TileEntityWorldAccelerator.class, "tileentity_world_accelerator");
	}

	/* CRAFTING RECIPES */

	public static void registerRecipes() {
		// Each letter maps to the pair after it; C fills both middle-row sides and the whole
		// bottom row, so five slots hold that block.
		GameRegistry.addRecipe(
				new ItemStack(world_accelerator),
				"ABA",
				"CDC",
				"CCC",
				'A', Items.field_151166_bC,
				'B', Items.field_151061_bv,
				'C', Blocks.field_150343_Z,
				'D', Items.field_151156_bN);
	}
	
}
