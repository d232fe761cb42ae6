// Example host, written for this project: it does the part of Minecraft 1.7.10 with Forge that loads
// the mod and runs its block in a world, with the stand-in classes beside it. It is not in the mod's jar.
package example;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.StringJoiner;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/** Usage: ExampleHost CONFIG_DIRECTORY POWER_LEVEL */
public class ExampleHost {

	public static void main(String[] args) throws Exception {
		Object mod = load(new File(args[0]));
		Mod info = mod.getClass().getAnnotation(Mod.class);
		System.out.println("mod " + info.modid() + " " + info.version());
		GameRegistry.blocks.keySet().forEach(name -> System.out.println("block " + name));
		GameRegistry.tileEntities.forEach((id, type) -> System.out.println("tile entity " + id + " (" + type.getSimpleName() + ")"));
		for (GameRegistry.ShapedRecipe recipe : GameRegistry.recipes) {
			System.out.println("recipe giving " + recipe.output + ":");
			for (String row : recipe.rows) {
				StringJoiner ingredients = new StringJoiner(", ", "  ", "");
				for (char symbol : row.toCharArray()) {
					ingredients.add(String.valueOf(recipe.ingredients.get(symbol)));
				}
				System.out.println(ingredients);
			}
		}

		// Server side: the accelerator between a counting tile entity and a randomly ticking block.
		Block accelerator = GameRegistry.blocks.get("world_accelerator");
		int power = Integer.parseInt(args[1]);
		World server = new World(false);
		server.setBlock(0, 64, 0, accelerator);
		CountingTileEntity tileEntity = new CountingTileEntity();
		server.setTileEntity(1, 64, 0, tileEntity);
		CountingBlock block = new CountingBlock();
		server.setBlock(-1, 64, 0, block);
		server.setPower(0, 64, 0, power);
		server.tick();
		System.out.println("server, power " + power + ": accelerator metadata " + server.func_72805_g(0, 64, 0)
				+ ", in one tick tile entity updates " + tileEntity.updates + ", block updateTicks " + block.updateTicks);

		// Client side: the accelerator powered, as the server sends it.
		World client = new World(true);
		client.setBlock(0, 64, 0, accelerator);
		client.func_72921_c(0, 64, 0, 1, 2);
		accelerator.func_149651_a(ExampleHost::registerIcon);
		for (int side = 0; side < 6; side++) {
			System.out.println("side " + side + " icon " + accelerator.func_149691_a(side, 1).func_94215_i());
		}
		Random random = new Random(0);
		for (int i = 0; i < 4; i++) {
			accelerator.func_149734_b(client, 0, 64, 0, random);
		}
		for (Object[] particle : client.particles) {
			System.out.printf("particle %s at %.2f %.2f %.2f%n", particle);
		}
		CreativeTabs tab = accelerator.func_149708_J();
		List<ItemStack> stacks = new ArrayList<>();
		accelerator.func_149666_a(Item.func_150898_a(accelerator), tab, stacks);
		System.out.println("tab " + tab.func_78013_b() + ", icon " + tab.func_151244_d() + ", stacks " + stacks);
		System.out.println("dropped " + accelerator.func_149650_a(1, random, 0) + ", picked " + accelerator.func_149694_d(client, 0, 64, 0)
				+ ", silk touch " + silkTouchStack(accelerator, 1));
	}

	/** Looks up the texture 'domain:name' as assets/domain/textures/blocks/name.png on the class path. */
	static IIcon registerIcon(String name) {
		String[] parts = name.split(":");
		String path = "assets/" + parts[0] + "/textures/blocks/" + parts[1] + ".png";
		boolean found = ExampleHost.class.getClassLoader().getResource(path) != null;
		System.out.println("icon " + name + (found ? " found at " : " MISSING: no ") + path);
		return () -> name;
	}

	/** The stack that harvesting the block with silk touch gives. */
	public static ItemStack silkTouchStack(Block block, int meta) throws Exception {
		Method method = Block.class.getDeclaredMethod("func_149644_j", int.class);
		method.setAccessible(true);
		return (ItemStack) method.invoke(block, meta);
	}

	/** Finds the class annotated @Mod, creates it, and calls its handlers: pre-init, init, then post-init. */
	public static Object load(File configDirectory) throws Exception {
		Class<?> modClass = findMod();
		Object mod = modClass.getDeclaredConstructor().newInstance();
		Object[] events = {new FMLPreInitializationEvent(configDirectory), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
		for (Object event : events) {
			for (Method method : modClass.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(mod, event);
				}
			}
		}
		return mod;
	}

	private static Class<?> findMod() throws Exception {
		ClassLoader loader = ExampleHost.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources(""))) {
			Path root = Paths.get(url.toURI());
			try (Stream<Path> files = Files.walk(root)) {
				Iterator<Path> classFiles = files.filter(file -> file.toString().endsWith(".class")).iterator();
				while (classFiles.hasNext()) {
					String name = root.relativize(classFiles.next()).toString().replace(File.separatorChar, '.');
					Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
					if (type.isAnnotationPresent(Mod.class)) {
						return type;
					}
				}
			}
		}
		throw new IllegalStateException("no class annotated @Mod on the class path");
	}

	/** Host content: a tile entity that counts its updates. */
	public static class CountingTileEntity extends TileEntity {
		public int updates;

		@Override
		public void func_145845_h() {
			updates++;
		}
	}

	/** Host content: a block that ticks randomly and counts its updateTicks. */
	public static class CountingBlock extends Block {
		public int updateTicks;

		public CountingBlock() {
			super(Material.field_151576_e);
		}

		@Override
		public boolean func_149653_t() {
			return true;
		}

		@Override
		public void func_149674_a(World world, int x, int y, int z, Random random) {
			updateTicks++;
		}
	}
}
