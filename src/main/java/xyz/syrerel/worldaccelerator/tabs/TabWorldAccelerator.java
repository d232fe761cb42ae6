/*
 * Creative tab named by the mod id. Its icon stack is built at call time, so it finds the
 * registered block after preInit.
 */
package xyz.syrerel.worldaccelerator.tabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import xyz.syrerel.worldaccelerator.WorldAccelerator;
import xyz.syrerel.worldaccelerator.registry.RegistryWorldAccelerator;

public class TabWorldAccelerator extends CreativeTabs {

    public TabWorldAccelerator() {
        super(WorldAccelerator.MODID);
    }

    // The display item for the tab.
    public ItemStack func_151244_d() {
        // Metadata 1, but the block's icon ignores meta, so this looks the same as the listed
        // metadata 0 item.
        return new ItemStack(RegistryWorldAccelerator.world_accelerator, 1, 1);
    }

    // Not used.
    public Item func_78016_d() {
        return null;
    }
    
}
