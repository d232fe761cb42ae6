/*
 * A stone block whose metadata mirrors redstone power, with 1 meaning powered. On the server,
 * placement and neighbour changes compare that metadata with the current signal and rewrite it
 * only when they differ. Every placed block gets a TileEntityWorldAccelerator. On the client, the
 * powered state gates enchantment-table particles around the four sides, and the icons split into
 * top, side and bottom. Drops and pick-block both resolve to the registered block.
 */
package xyz.syrerel.worldaccelerator.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import xyz.syrerel.worldaccelerator.WorldAccelerator;
import xyz.syrerel.worldaccelerator.config.ConfigWorldAccelerator;
import xyz.syrerel.worldaccelerator.registry.RegistryWorldAccelerator;
import xyz.syrerel.worldaccelerator.tileentity.TileEntityWorldAccelerator;

public class BlockWorldAccelerator extends Block implements ITileEntityProvider {

    /**
     * Any metadata other than 1, including the default 0, reads as unpowered.
     */
    private boolean isPowered(World worldObj, int x, int y, int z) {
        return worldObj.func_72805_g(x, y, z) == 1;
    }

    /**
     * Writes happen only on a mismatch, so repeated neighbour updates with unchanged power cost no
     * metadata write.
     */
    protected void onChange(World worldObj, int x, int y, int z) {
        if (worldObj.field_72995_K) {
            // Client does nothing.
            return;
        }
        // Read once, so both branches judge the same signal; at most one of them writes.
        boolean hasSignal = worldObj.func_72864_z(x, y, z);
        if (isPowered(worldObj, x, y, z) && !hasSignal) {
            // If we're powered, but don't have a signal, set the metadata to 0 so that
            // it isn't powered.
            worldObj.func_72921_c(x, y, z, 0, 2);
        } else if (!isPowered(worldObj, x, y, z) && hasSignal) {
            // If we're not powered, but DO have a signal, set the metadata to 1 so that
            // it is powered.
            worldObj.func_72921_c(x, y, z, 1, 2);
        }
    }

    public BlockWorldAccelerator() {
        super(Material.field_151576_e);
        func_149663_c("world_accelerator");
        func_149658_d("worldaccelerator:world_accelerator");
        func_149647_a(WorldAccelerator.CREATIVE_TAB);
        setHarvestLevel("pickaxe", 3);
        func_149711_c(50f);
        func_149752_b(2000.0f);
    }

    /**
     * Refuses every creature type at every position.
     */
    public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
        return false;
    }

    /**
     * Meta is ignored; each placement gets a fresh tile entity.
     */
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityWorldAccelerator();
    }
    
    @Override
    public void func_149726_b(World worldObj, int x, int y, int z) {
        // When we're placed in the world
        onChange(worldObj, x, y, z);
    }

    @Override
    public void func_149695_a(World worldObj, int x, int y, int z, Block block) {
        // When we're adjacent to a changed block
        onChange(worldObj, x, y, z);
    }
    
    @SideOnly(Side.CLIENT)
    public IIcon iconTop;
    @SideOnly(Side.CLIENT)
    public IIcon iconSide;
    @SideOnly(Side.CLIENT)
    public IIcon iconBottom;

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegistry)
    {
        this.iconTop = iconRegistry.func_94245_a(this.field_149768_d + "_top");
        this.iconSide = iconRegistry.func_94245_a(this.field_149768_d + "_side");
        this.iconBottom = iconRegistry.func_94245_a(this.field_149768_d + "_bottom");
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Side 0 is the bottom, 1 the top, and 2 to 5 the sides; meta is ignored, so powered and
        // unpowered blocks look alike.
        if (side == 0) {
            return iconBottom;
        } else {
            return (side == 1) ? iconTop : iconSide;
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_149734_b(World worldObj, int xCoord, int yCoord, int zCoord, Random random) {
        if (!ConfigWorldAccelerator.enableParticles) {
            return;
        }

        if (!isPowered(worldObj, xCoord, yCoord, zCoord)) {
            return;
        }

        // octant lies in [0,1), so touchingSide is 1 to 4. For example, octant 0.6 gives
        // floor(2.4)+1 = 3, which is odd, so particleX = -0.1 and particleZ = -0.1+0.72 = 0.62.
        // Sides 1 to 4 sit at x=1.1, z=1.1, x=-0.1 and z=-0.1. Because the same octant sets the
        // along-face offset, each side only spans its quarter of -0.1 to 1.1.
        double octant = random.nextDouble();

        int touchingSide = (int) Math.floor((octant / 0.25) + 1);

        double particleX = 0;
        double particleZ = 0;

        if (touchingSide % 2 == 0) {
            particleX = -0.1 + (octant * 1.2);
            particleZ = touchingSide > 2 ? -0.1 : 1.1;
        } else {
            particleX = touchingSide > 2 ? -0.1 : 1.1;
            particleZ = -0.1 + (octant * 1.2);
        }

        // Zero velocity; the height is random within the block's one-block span.
        worldObj.func_72869_a(
                "enchantmenttable",
                xCoord + particleX,
                yCoord + random.nextDouble(),
                zCoord + particleZ,
                0,
                0,
                0);
    }
    
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs creativeTabs, List list) {
        // Only the metadata 0 stack is listed.
        list.add(new ItemStack(item, 1, 0));
    }
    
    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World worldObj, int x, int y, int z) {
        return Item.func_150898_a(RegistryWorldAccelerator.world_accelerator);
    }
        
    public Item func_149650_a(int meta, Random random, int fortune) {
        return Item.func_150898_a(RegistryWorldAccelerator.world_accelerator);
    }
    
    /**
     * The ItemStack(Block) constructor gives metadata 0, so the stack never carries the powered
     * state.
     */
    protected ItemStack func_149644_j(int meta) {
        return new ItemStack(RegistryWorldAccelerator.world_accelerator);
    }
    
}
