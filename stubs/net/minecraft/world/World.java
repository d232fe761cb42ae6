// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {
	/** Remote: the client's world. */
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	/** Each spawned particle as { name, x, y, z }. */
	public final List<Object[]> particles = new ArrayList<>();
	private final Map<String, Block> blocks = new HashMap<>();
	private final Map<String, Integer> metadata = new HashMap<>();
	private final Map<String, TileEntity> tileEntities = new LinkedHashMap<>();
	private final Map<String, Integer> power = new HashMap<>();

	public World(boolean remote) {
		field_72995_K = remote;
	}

	private static String at(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	/* The host's part. */

	public void setBlock(int x, int y, int z, Block block) {
		blocks.put(at(x, y, z), block);
		if (block instanceof ITileEntityProvider) {
			setTileEntity(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, func_72805_g(x, y, z)));
		}
		block.func_149726_b(this, x, y, z);
	}

	public void setTileEntity(int x, int y, int z, TileEntity tileEntity) {
		tileEntity.field_145850_b = this;
		tileEntity.field_145851_c = x;
		tileEntity.field_145848_d = y;
		tileEntity.field_145849_e = z;
		tileEntities.put(at(x, y, z), tileEntity);
	}

	/** Sets the power level reaching a position and tells the block there. */
	public void setPower(int x, int y, int z, int level) {
		power.put(at(x, y, z), level);
		Block block = func_147439_a(x, y, z);
		if (block != null) {
			block.func_149695_a(this, x, y, z, null);
		}
	}

	public void tick() {
		for (TileEntity tileEntity : tileEntities.values()) {
			if (tileEntity.canUpdate() && !tileEntity.func_145837_r()) {
				tileEntity.func_145845_h();
			}
		}
	}

	/** The block at a position, or null. */
	public Block func_147439_a(int x, int y, int z) {
		return blocks.get(at(x, y, z));
	}

	/** The tile entity at a position, or null. */
	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(at(x, y, z));
	}

	/** The metadata at a position. */
	public int func_72805_g(int x, int y, int z) {
		return metadata.getOrDefault(at(x, y, z), 0);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		metadata.put(at(x, y, z), meta);
		return true;
	}

	/** The redstone power level reaching a position. */
	public int func_94577_B(int x, int y, int z) {
		return power.getOrDefault(at(x, y, z), 0);
	}

	public boolean func_72864_z(int x, int y, int z) {
		return func_94577_B(x, y, z) > 0;
	}

	public void func_72869_a(String name, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		particles.add(new Object[] {name, x, y, z});
	}
}
