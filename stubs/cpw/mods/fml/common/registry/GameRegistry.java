// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static final Map<String, Block> blocks = new LinkedHashMap<>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();
	public static final List<ShapedRecipe> recipes = new ArrayList<>();

	public static Block registerBlock(Block block, String name) {
		blocks.put(name, block);
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
		tileEntities.put(id, type);
	}

	/** The rows of symbols come first, then each symbol followed by what it stands for. */
	public static void addRecipe(ItemStack output, Object... params) {
		ShapedRecipe recipe = new ShapedRecipe(output);
		int i = 0;
		// Takes only plain String rows, unlike Forge, which also accepts the rows as one String
		// array. The recipe lands in this list rather than in the game's crafting manager.
		for (; params[i] instanceof String; i++) {
			recipe.rows.add((String) params[i]);
		}
		for (; i < params.length; i += 2) {
			recipe.ingredients.put((Character) params[i], params[i + 1]);
		}
		recipes.add(recipe);
	}

	public static class ShapedRecipe {
		public final ItemStack output;
		public final List<String> rows = new ArrayList<>();
		public final Map<Character, Object> ingredients = new HashMap<>();

		ShapedRecipe(ItemStack output) {
			this.output = output;
		}
	}
}
