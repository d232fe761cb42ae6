// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}
