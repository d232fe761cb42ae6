/*
 * Reads two boolean options from the "config" category, each defaulting to true, into static
 * fields the mod reads after load. The file is saved only when reading changed it, for example on
 * a first run when the entries are missing.
 */
package xyz.syrerel.worldaccelerator.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigWorldAccelerator {
	
    public static boolean enableCrafting;
    public static boolean enableParticles;


    public static void load(File file) {

        Configuration configuration = new Configuration(file);

        String category = "config";

        enableCrafting = configuration.getBoolean("Enable crafting", category, true, "If true, adds crafting recipe");
        enableParticles = configuration.getBoolean("Enable particles", category, true, "If true, enables particles when powered");
        
        if (configuration.hasChanged()) {
        	configuration.save();
        }

    }

}
