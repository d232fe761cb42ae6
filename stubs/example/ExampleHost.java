// Example host, written for this project: it does the part of Minecraft 1.7.10 with Forge that loads
// the mod, with the stand-in classes beside it. The real host provides this; it is not in the mod's jar.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.StringJoiner;
import java.util.stream.Stream;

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
}
