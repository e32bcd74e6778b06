/*
 * Creates the deferred block register for the "gacha" namespace with two entries, the lootbox and
 * its dummy. Each supplier builds a new block instance only when the register fires, and
 * GachaModBlockEntities and GachaModItems resolve these entries afterwards.
 */
package net.cylavex.gacha.init;

import net.cylavex.gacha.block.LootboxBlock;
import net.cylavex.gacha.block.LootboxDummyBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GachaModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "gacha");
	public static final RegistryObject<Block> LOOTBOX = REGISTRY.register("lootbox", () -> new LootboxBlock());
	public static final RegistryObject<Block> LOOTBOX_DUMMY = REGISTRY.register("lootbox_dummy", () -> new LootboxDummyBlock());
}
