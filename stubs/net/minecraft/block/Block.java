// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	/** Texture name. */
	protected String field_149768_d;
	protected final Material material;
	protected String name;
	protected CreativeTabs tab;
	protected String harvestTool;
	protected int harvestLevel;
	protected float hardness;
	protected float resistance;
	protected IIcon icon;

	public Block(Material material) {
		this.material = material;
	}

	/** Sets the name. */
	public Block func_149663_c(String name) {
		this.name = name;
		return this;
	}

	/** Sets the texture name. */
	public void func_149658_d(String textureName) {
		field_149768_d = textureName;
	}

	/** Sets the creative tab. */
	public void func_149647_a(CreativeTabs tab) {
		this.tab = tab;
	}

	public CreativeTabs func_149708_J() {
		return tab;
	}

	public void setHarvestLevel(String tool, int level) {
		harvestTool = tool;
		harvestLevel = level;
	}

	/** Sets the hardness. */
	public void func_149711_c(float hardness) {
		// Stores the hardness only, unlike the game, which also raises the resistance to at least
		// five times the hardness.
		this.hardness = hardness;
	}

	/** Sets the resistance. */
	public void func_149752_b(float resistance) {
		// Stores the value as given, unlike the game, which multiplies it by three.
		this.resistance = resistance;
	}

	/** Whether the block ticks randomly. */
	public boolean func_149653_t() {
		return false;
	}

	/** updateTick. */
	public void func_149674_a(World world, int x, int y, int z, Random random) {}

	/** onBlockAdded. */
	public void func_149726_b(World world, int x, int y, int z) {}

	/** onNeighborBlockChange. */
	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {}

	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
		return true;
	}

	/** Registers the block's icons. */
	public void func_149651_a(IIconRegister iconRegister) {
		icon = iconRegister.func_94245_a(field_149768_d);
	}

	/** The icon of a side. */
	public IIcon func_149691_a(int side, int meta) {
		return icon;
	}

	/** randomDisplayTick. */
	public void func_149734_b(World world, int x, int y, int z, Random random) {}

	/** getSubBlocks. */
	@SuppressWarnings("unchecked")
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	/** Picked item. */
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(this);
	}

	/** Dropped item. */
	public Item func_149650_a(int meta, Random random, int fortune) {
		return Item.func_150898_a(this);
	}

	/** Silk-touch stack. */
	protected ItemStack func_149644_j(int meta) {
		// Ignores meta and gives damage 0, whereas the game uses meta as the damage when the
		// block's item has subtypes.
		return new ItemStack(this);
	}

	@Override
	public String toString() {
		return name;
	}
}
