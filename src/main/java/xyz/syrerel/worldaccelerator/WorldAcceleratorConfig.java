/*
 * Loads two boolean options from a Forge configuration file into static fields that other code
 * reads after load runs.
 */
package xyz.syrerel.worldaccelerator;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class WorldAcceleratorConfig {
	public static boolean enableCrafting;
	public static boolean enableParticles;
	
	public static void load(File file) {
		Configuration conf = new Configuration(file);
		String category = "config";
		
		enableCrafting = conf.getBoolean("Enable crafting", category, 	true, "If true, adds crafting recipe");
		enableParticles = conf.getBoolean("Enable particles", category, true, "If true, enables particles when powered");
		
		// Saves only when getBoolean added missing entries, so a fresh or incomplete file gets
		// written out with its defaults.
		if (conf.hasChanged()) {
			conf.save();
		}
	}
}
