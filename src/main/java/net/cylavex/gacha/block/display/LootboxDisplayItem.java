/*
 * Gives the lootbox's block item a GeckoLib model on the client. A custom renderer is supplied
 * through the item extensions, and a single controller loops the idle animation. The animation
 * cache is made per item object and handed to GeckoLib on request.
 */
package net.cylavex.gacha.block.display;

import net.cylavex.gacha.block.renderer.LootboxDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

import java.util.function.Consumer;

public class LootboxDisplayItem extends BlockItem implements GeoItem {
	/**
	 * Made once per Item object, which every stack of the item shares.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public LootboxDisplayItem(Block block, Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built once per extension object, so getCustomRenderer returns the same renderer on
			// every call.
			private final BlockEntityWithoutLevelRenderer renderer = new LootboxDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	private PlayState idlePredicate(AnimationState<LootboxDisplayItem> event) {
		// Always picks the idle loop, whatever the item's state. CONTINUE keeps it playing.
		event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.lootbox.idle"));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition length of 0 switches animations without blending. The name "controller"
		// matches the one the block entity registers.
		data.add(new AnimationController<>(this, "controller", 0, this::idlePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
