package net.cylavex.gacha.block.entity;

import net.cylavex.gacha.configuration.GachaLootboxConfiguration;
import net.cylavex.gacha.init.GachaModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class LootboxDummyTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public LootboxDummyTileEntity(BlockPos pos, BlockState state) {
		super(GachaModBlockEntities.LOOTBOX_DUMMY.get(), pos, state);
	}

	/**
	 * Plays the opening the config's animation picks once and holds its last frame: 2 explode,
	 * 3 vanish, 5 crush, any other value the normal open.
	 */
	private PlayState predicate(AnimationState<LootboxDummyTileEntity> event) {
		double animation = GachaLootboxConfiguration.ANIMATION.get();
		String name = "open";
		if (animation == 2) {
			name = "explode";
		} else if (animation == 3) {
			name = "vanish";
		} else if (animation == 5) {
			name = "crush";
		}
		event.getController().setAnimation(RawAnimation.begin().thenPlayAndHold("animation.lootbox." + name));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
