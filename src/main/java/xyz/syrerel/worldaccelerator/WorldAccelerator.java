/*
 * Mod entry point: pre-initialization loads the config file from the configuration directory,
 * registers the accelerator block and its tile entity, and adds the crafting recipe only if the
 * config allows it. The config must load first because the recipe decision reads the flag it sets.
 * init and postInit do nothing.
 */
package xyz.syrerel.worldaccelerator;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraft.creativetab.CreativeTabs;

import xyz.syrerel.worldaccelerator.config.ConfigWorldAccelerator;
import xyz.syrerel.worldaccelerator.registry.RegistryWorldAccelerator;
import xyz.syrerel.worldaccelerator.tabs.TabWorldAccelerator;

/**
 * The main class for WorldAccelerator.
 * 
 */
@Mod(
		modid = WorldAccelerator.MODID,
		version = WorldAccelerator.VERSION
)
public class WorldAccelerator {

    public static final String MODID = "worldaccelerator";
    public static final String VERSION = "0.0.6";
    
    /**
     * Built when the class loads, before preInit runs; the block constructor reads this field, and
     * the tab resolves its icon block only when asked.
     */
    public static final CreativeTabs CREATIVE_TAB = new TabWorldAccelerator();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ConfigWorldAccelerator.load(new File(event.getModConfigurationDirectory(), "worldaccelerator.cfg"));
        // Must run before registerRecipes, which builds its output from the block field this call
        // fills.
        RegistryWorldAccelerator.registerBlocks();
        RegistryWorldAccelerator.registerTileEntities();
        if ( ConfigWorldAccelerator.enableCrafting )
        {
            RegistryWorldAccelerator.registerRecipes();
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Do nothing for the moment.
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Do nothing for the moment.
    }
	
}
