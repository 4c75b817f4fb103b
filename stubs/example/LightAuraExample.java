// Example host: does the mod loader's and the server's part, constructing the mod and posting ticks.
package example;

import com.example.lightaura.LightAuraMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class LightAuraExample {

    public static void main(String[] args) throws Exception {
        new LightAuraMod();
        Level level = new Level(false);
        Player player = new Player();
        player.setItemsInHands(new ItemStack(Items.TORCH), ItemStack.EMPTY);
        level.addEntity(player);
        ItemEntity glowstone = new ItemEntity(new ItemStack(Items.GLOWSTONE));
        glowstone.setPos(10, 0, 0);
        level.addEntity(glowstone);

        tick(level);
        player.setPos(2, 0, 0);
        tick(level);
        glowstone.discard();
        tick(level);
        player.setItemsInHands(ItemStack.EMPTY, ItemStack.EMPTY);
        tick(level);
    }

    private static void tick(Level level) throws Exception {
        // Posts only the END phase, once per call, unlike a Forge server, which posts a START and
        // an END LevelTickEvent for each level every tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        System.out.print("lights at x =");
        for (int x = -16; x <= 16; x++) {
            if (level.getBlockState(new BlockPos(x, 0, 0)).is(Blocks.LIGHT)) {
                System.out.print(" " + x);
            }
        }
        System.out.println();
    }
}
