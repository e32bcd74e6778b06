/*
 * Declares the mod's block entity types in a deferred register under the "gacha" namespace,
 * binding LootboxTileEntity to the LOOTBOX block and LootboxDummyTileEntity to the LOOTBOX_DUMMY
 * block. The suppliers call get() on the block registry objects, so they only work once
 * GachaModBlocks.REGISTRY has filled those entries. As with any Forge DeferredRegister, REGISTRY
 * must be attached to the mod event bus for these entries to exist.
 */
package net.cylavex.gacha.init;

import net.cylavex.gacha.block.entity.LootboxDummyTileEntity;
import net.cylavex.gacha.block.entity.LootboxTileEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GachaModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "gacha");
	public static final RegistryObject<BlockEntityType<LootboxTileEntity>> LOOTBOX = REGISTRY.register("lootbox",
			() -> BlockEntityType.Builder.m_155273_(LootboxTileEntity::new, GachaModBlocks.LOOTBOX.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<LootboxDummyTileEntity>> LOOTBOX_DUMMY = REGISTRY.register("lootbox_dummy",
			() -> BlockEntityType.Builder.m_155273_(LootboxDummyTileEntity::new, GachaModBlocks.LOOTBOX_DUMMY.get()).m_58966_(null));

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block,
			BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}

}
