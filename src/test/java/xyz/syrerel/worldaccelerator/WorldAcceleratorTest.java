/*
 * Checks that loading the mod through the example host registers the accelerator block, its tile
 * entity class and one shaped recipe. It also checks that setting crafting to false in the config
 * leaves out the recipe. A first load writes both config keys as true, and a reload over an
 * unchanged file does not rewrite it. The registry maps are static and outlive each test, so they
 * are emptied first.
 */
package xyz.syrerel.worldaccelerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import example.ExampleHost;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeMap;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import xyz.syrerel.worldaccelerator.registry.RegistryWorldAccelerator;
import xyz.syrerel.worldaccelerator.tileentity.TileEntityWorldAccelerator;

/** Loading the mod as the host does. */
class WorldAcceleratorTest {

	@TempDir
	File configDirectory;

	@BeforeEach
	void clearRegistry() {
		// Recipes are appended to a list, so a recipe left by an earlier test would break the size
		// check of 1.
		GameRegistry.blocks.clear();
		GameRegistry.tileEntities.clear();
		GameRegistry.recipes.clear();
	}

	@Test
	void loadingRegistersBlockTileEntityAndRecipe() throws Exception {
		ExampleHost.load(configDirectory);
		assertSame(RegistryWorldAccelerator.world_accelerator, GameRegistry.blocks.get("world_accelerator"));
		assertEquals(TileEntityWorldAccelerator.class, GameRegistry.tileEntities.get("tileentity_world_accelerator"));
		assertEquals(1, GameRegistry.recipes.size());
		GameRegistry.ShapedRecipe recipe = GameRegistry.recipes.get(0);
		assertEquals("1xworld_accelerator@0", recipe.output.toString());
		assertEquals(Arrays.asList("ABA", "CDC", "CCC"), recipe.rows);
		// Sorting the symbols gives a fixed order that the text of the HashMap lacks.
		assertEquals("{A=emerald, B=eye_of_ender, C=obsidian, D=nether_star}", new TreeMap<>(recipe.ingredients).toString());
	}

	@Test
	void craftingDisabledRegistersNoRecipe() throws Exception {
		// The backslash escapes the space in the key, as Properties files need.
		Files.write(new File(configDirectory, "worldaccelerator.cfg").toPath(), "config.Enable\\ crafting=false\n".getBytes());
		ExampleHost.load(configDirectory);
		assertFalse(GameRegistry.blocks.isEmpty());
		assertTrue(GameRegistry.recipes.isEmpty());
	}

	@Test
	void firstLoadWritesBothKeysTrueAndUnchangedFileIsNotRewritten() throws Exception {
		ExampleHost.load(configDirectory);
		File file = new File(configDirectory, "worldaccelerator.cfg");
		String written = new String(Files.readAllBytes(file.toPath()));
		assertTrue(written.contains("config.Enable\\ crafting=true") && written.contains("config.Enable\\ particles=true"), written);

		// A rewrite on the second load would move the time away from 1000 ms.
		assertTrue(file.setLastModified(1000));
		ExampleHost.load(configDirectory);
		assertEquals(1000, file.lastModified());
	}
}
