/*
 * Places the block registered by the mod into stub worlds and checks its behaviour. Redstone power
 * turns its metadata on and off, and on the server each update of its tile entity runs
 * neighbouring tile entities and randomly ticking blocks once per power level. It also checks
 * which neighbours are skipped, the icon for each side, the particles shown on the client, and the
 * block's creative tab, sub-blocks and drops. Before each test the mod is loaded again with a
 * fresh temporary config folder.
 */
package xyz.syrerel.worldaccelerator.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;
import example.ExampleHost.CountingBlock;
import example.ExampleHost.CountingTileEntity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import xyz.syrerel.worldaccelerator.registry.RegistryWorldAccelerator;

/** The registered block placed in a stand-in world. */
class BlockWorldAcceleratorTest {

	@TempDir
	File configDirectory;
	Block block;

	@BeforeEach
	void load() throws Exception {
		ExampleHost.load(configDirectory);
		block = RegistryWorldAccelerator.world_accelerator;
	}

	/** Places the accelerator at 0, y, 0 with the given power and returns its tile entity. */
	TileEntity place(World world, int y, int power) {
		world.setBlock(0, y, 0, block);
		world.setPower(0, y, 0, power);
		return world.func_147438_o(0, y, 0);
	}

	@Test
	void powerSetsMetadataAndAcceleratesOnTheServerOnly() {
		// A world built with false is the server side; one built with true is the client.
		World server = new World(false);
		place(server, 64, 7);
		assertEquals(1, server.func_72805_g(0, 64, 0));
		server.setPower(0, 64, 0, 0);
		assertEquals(0, server.func_72805_g(0, 64, 0));
		World client = new World(true);
		CountingTileEntity tileEntity = new CountingTileEntity();
		client.setTileEntity(1, 64, 0, tileEntity);
		place(client, 64, 7).func_145845_h();
		// On the client the metadata stays 0 and the neighbour at 1, 64, 0 is never updated, so
		// their sum must be 0.
		assertEquals(0, client.func_72805_g(0, 64, 0) + tileEntity.updates);
	}

	@Test
	void poweredAcceleratorRunsNeighboursPowerTimes() {
		World world = new World(false);
		TileEntity accelerator = place(world, 64, 7);
		CountingTileEntity tileEntity = new CountingTileEntity();
		world.setTileEntity(1, 64, 1, tileEntity);
		CountingBlock tickingBlock = new CountingBlock();
		world.setBlock(-1, 63, 0, tickingBlock);
		// One update at power 7 runs the tile entity at 1, 64, 1 and the block at -1, 63, 0 seven
		// times each.
		accelerator.func_145845_h();
		assertEquals(7, tileEntity.updates);
		assertEquals(7, tickingBlock.updateTicks);
		world.setPower(0, 64, 0, 0);
		// With the power back at 0, a further update adds nothing.
		accelerator.func_145845_h();
		assertEquals(7, tileEntity.updates);
		assertEquals(7, tickingBlock.updateTicks);
	}

	@Test
	void acceleratorAtTheBottomRunsItsLayerPowerTimes() {
		World world = new World(false);
		// At y 0 the layer below would lie at -1, yet the neighbour on the accelerator's own layer
		// must still run 5 times.
		TileEntity accelerator = place(world, 0, 5);
		CountingTileEntity tileEntity = new CountingTileEntity();
		world.setTileEntity(1, 0, 0, tileEntity);
		accelerator.func_145845_h();
		assertEquals(5, tileEntity.updates);
	}

	@Test
	void skipsAcceleratorsTileEntitiesThatCannotRunAndBlocksThatDoNotTick() {
		World world = new World(false);
		TileEntity accelerator = place(world, 64, 5);
		world.setBlock(1, 64, 0, block);
		// If this second accelerator's tile entity were run, it would update besideOther three
		// times. besideOther lies two blocks from the first accelerator but next to this one.
		world.setPower(1, 64, 0, 3);
		CountingTileEntity besideOther = new CountingTileEntity();
		world.setTileEntity(2, 64, 0, besideOther);
		CountingTileEntity cannotUpdate = new CountingTileEntity() {
			@Override
			public boolean canUpdate() {
				return false;
			}
		};
		world.setTileEntity(-1, 64, 0, cannotUpdate);
		CountingTileEntity invalid = new CountingTileEntity() {
			@Override
			public boolean func_145837_r() {
				return true;
			}
		};
		world.setTileEntity(0, 65, 0, invalid);
		CountingBlock notTicking = new CountingBlock() {
			@Override
			public boolean func_149653_t() {
				return false;
			}
		};
		world.setBlock(0, 63, 0, notTicking);
		CountingBlock underTileEntity = new CountingBlock();
		world.setBlock(0, 64, 1, underTileEntity);
		CountingTileEntity overBlock = new CountingTileEntity();
		// Where a position holds both a block and a tile entity, only the tile entity is run.
		world.setTileEntity(0, 64, 1, overBlock);
		accelerator.func_145845_h();
		assertEquals(0, besideOther.updates + cannotUpdate.updates + invalid.updates + notTicking.updateTicks + underTileEntity.updateTicks);
		assertEquals(5, overBlock.updates);
	}

	@Test
	void iconPerSide() {
		block.func_149651_a(name -> () -> name);
		// Side 0 is the bottom, 1 the top, and 2 to 5 are the four sides.
		String[] expected = {"bottom", "top", "side", "side", "side", "side"};
		for (int side = 0; side < 6; side++) {
			assertEquals("worldaccelerator:world_accelerator_" + expected[side], block.func_149691_a(side, 1).func_94215_i());
		}
	}

	@Test
	void particlesJustOutsideWhenPoweredAndEnabled() throws Exception {
		World world = new World(true);
		world.setBlock(0, 64, 0, block);
		Random random = new Random(0);
		for (int i = 0; i < 20; i++) {
			block.func_149734_b(world, 0, 64, 0, random);
		}
		assertEquals(0, world.particles.size());
		world.func_72921_c(0, 64, 0, 1, 2);
		for (int i = 0; i < 20; i++) {
			block.func_149734_b(world, 0, 64, 0, random);
		}
		assertEquals(20, world.particles.size());
		for (Object[] particle : world.particles) {
			double x = (Double) particle[1];
			double z = (Double) particle[3];
			assertEquals("enchantmenttable", particle[0]);
			// One of x or z sits exactly 0.1 outside a face, and both stay within that margin, so
			// each particle lies just outside the block.
			assertTrue(x == -0.1 || x == 1.1 || z == -0.1 || z == 1.1, x + " " + z);
			assertTrue(x >= -0.1 && x <= 1.1 && z >= -0.1 && z <= 1.1, x + " " + z);
		}

		// Rewriting the config and loading again switches particles off for the same block.
		Files.write(new File(configDirectory, "worldaccelerator.cfg").toPath(), "config.Enable\\ particles=false\n".getBytes());
		ExampleHost.load(configDirectory);
		block.func_149734_b(world, 0, 64, 0, random);
		assertEquals(20, world.particles.size());
	}

	@Test
	void tabIconSubBlocksAndDrops() throws Exception {
		assertEquals("worldaccelerator", block.func_149708_J().func_78013_b());
		// The tab's icon stack carries damage 1, while sub-blocks and silk touch give damage 0.
		assertEquals("1xworld_accelerator@1", block.func_149708_J().func_151244_d().toString());
		List<Object> stacks = new ArrayList<>();
		Item item = Item.func_150898_a(block);
		block.func_149666_a(item, block.func_149708_J(), stacks);
		assertEquals("[1xworld_accelerator@0]", stacks.toString());
		assertEquals(item, block.func_149650_a(1, new Random(), 0));
		assertEquals(item, block.func_149694_d(new World(false), 0, 64, 0));
		// func_149644_j is protected, so the host calls it by reflection, here with meta 1.
		assertEquals("1xworld_accelerator@0", ExampleHost.silkTouchStack(block, 1).toString());
	}
}
