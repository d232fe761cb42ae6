package xyz.syrerel.worldaccelerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import example.ExampleHost;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;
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
		assertEquals("{A=emerald, B=eye_of_ender, C=obsidian, D=nether_star}", new TreeMap<>(recipe.ingredients).toString());
	}

	@Test
	void craftingDisabledRegistersNoRecipe() throws Exception {
		Files.write(new File(configDirectory, "worldaccelerator.cfg").toPath(), "config.Enable\\ crafting=false\n".getBytes());
		ExampleHost.load(configDirectory);
		assertFalse(GameRegistry.blocks.isEmpty());
		assertTrue(GameRegistry.recipes.isEmpty());
	}

	@Test
	void firstLoadWritesBothKeysTrueAndUnchangedFileIsNotRewritten() throws Exception {
		ExampleHost.load(configDirectory);
		File file = new File(configDirectory, "worldaccelerator.cfg");
		Properties written = new Properties();
		try (Reader reader = new FileReader(file)) {
			written.load(reader);
		}
		assertEquals("true", written.getProperty("config.Enable crafting"));
		assertEquals("true", written.getProperty("config.Enable particles"));

		assertTrue(file.setLastModified(1000));
		ExampleHost.load(configDirectory);
		assertEquals(1000, file.lastModified());
	}
}
