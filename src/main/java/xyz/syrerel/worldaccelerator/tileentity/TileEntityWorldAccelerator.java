package xyz.syrerel.worldaccelerator.tileentity;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

import xyz.syrerel.worldaccelerator.block.BlockWorldAccelerator;

/**
 * Functionality for accelerating another TileEntity or Block in a 3x3x3 area around the Tile Entity
 * when powered with a Redstone signal.
 * 
 * The overall effect is that the TileEntity or Block is told to update its state "multiple" times during
 * the same WorldServer tick.
 * 
 */
public class TileEntityWorldAccelerator extends TileEntity {

    /**
     * @return Number of updates. If the block isn't powered, returns 0 (meaning don't accelerate anything)
     * or it returns some positive number between 0 and 15.
     */
    protected int cycles() {
        // Any nonzero result is used directly as the repeat count for every neighbour this tick.
        return this.field_145850_b.func_94577_B(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    /**
     * Accelerates a TileEntity block by calling {@link TileEntity#func_145845_h()} on it.
     */
    protected void accelerateTileEntity(TileEntity tileEntity, int cycles) {

        // We don't want to accelerate other Tile Entities of ourselves.
        if (tileEntity instanceof TileEntityWorldAccelerator) {
            // This stops accelerators from driving each other.
            return;
        }

        // Some TileEntities don't update at all, so skip those.
        if (!tileEntity.canUpdate()) {
            return;
        }

        // Certain TileEntities get removed. If it is removed we skip it.
        if (tileEntity.func_145837_r()) {
            return;
        }

        // Give up processing a particular tile entity after 0.050 seconds to prevent hanging the game
        // (basically loop while the current time (in nanos) is less than 50 millis since this started).
        long maxTime = System.nanoTime() + 50000000;

        for (int i=0; i<cycles; i++) {
            tileEntity.func_145845_h();
            if ( System.nanoTime() > maxTime ) {
                break;
            }
        }

    }

    /**
     * Accelerates a Block by calling {@link Block#func_149674_a} on it.
     * func_149674_a is updateTick.
     */
    protected void accelerateBlock(Block block, int cycles, int _x, int _y, int _z) {

        // We don't want to accelerate other accelerators.
        if (block instanceof BlockWorldAccelerator) {
            return;
        }

        // If block doesn't tick, then we will not accelerate.
        if (!block.func_149653_t()) {
            return;
        }

        // Give up additional processing on a particular block after 0.050 seconds.
        long maxTime = System.nanoTime() + 50000000;

        for (int i=0; i<cycles; i++) {
            // Uses the same 50 ms per-block budget. The world's shared random is passed to every
            // call.
            block.func_149674_a(this.field_145850_b, _x, _y, _z, this.field_145850_b.field_73012_v);
            if ( System.nanoTime() > maxTime ) {
                break;
            }
        }

    }

    /**
     * Called once per WorldServer tick.
     */
    @Override public void func_145845_h() {

        // If cycles is 0, we don't have a redstone signal, so don't do anything. Only the server accelerates.
        int cycles = cycles();
        if ((cycles == 0) || this.field_145850_b.field_72995_K) {
            return;
        }

        // We're going to accelerate each TileEntity or Block touching us, skipping our own position.
        for (int deltaX = -1; deltaX <= 1; deltaX++) {
            for (int deltaY = -1; deltaY <= 1; deltaY++) {
                for (int deltaZ = -1; deltaZ <= 1; deltaZ++) {

                    if ((deltaX == 0) && (deltaY == 0) && (deltaZ == 0)) {
                        // Skip zero vector.
                        continue;
                    }

                    int _x = this.field_145851_c + deltaX;
                    // Positions outside y 0..255 are skipped.
                    int _y = this.field_145848_d + deltaY;
                    if ((_y < 0) || (_y > 255)) {
                        continue;
                    }
                    int _z = this.field_145849_e + deltaZ;
                    TileEntity _tileEntity = this.field_145850_b.func_147438_o(_x, _y, _z);

                    // A position holding a tile entity is handled only as a tile entity, never
                    // also as a block.
                    if (_tileEntity != null) {
                        accelerateTileEntity(_tileEntity, cycles);
                        continue;
                    }

                    Block _block = this.field_145850_b.func_147439_a(_x, _y, _z);
                    if (_block != null) {
                        accelerateBlock(_block, cycles, _x, _y, _z);
                    }

                }
            }
        }

    }

}
