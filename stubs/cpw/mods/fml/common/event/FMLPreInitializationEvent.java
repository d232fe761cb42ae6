// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File configDirectory;

	public FMLPreInitializationEvent(File configDirectory) {
		this.configDirectory = configDirectory;
	}

	public File getModConfigurationDirectory() {
		return configDirectory;
	}
}
