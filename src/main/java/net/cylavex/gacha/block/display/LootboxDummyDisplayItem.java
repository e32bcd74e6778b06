/*
 * Gives the dummy block's item its own renderer, LootboxDummyDisplayItemRenderer, while keeping
 * the idle controller and cache it inherits.
 */
package net.cylavex.gacha.block.display;

import net.cylavex.gacha.block.renderer.LootboxDummyDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import java.util.function.Consumer;

/**
 * The dummy's item form animates as the lootbox's does; only its renderer differs.
 */
public class LootboxDummyDisplayItem extends LootboxDisplayItem {
	public LootboxDummyDisplayItem(Block block, Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Unlike the parent, this does not call super, so the consumer receives only this
		// extension with the dummy renderer.
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new LootboxDummyDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}
}
