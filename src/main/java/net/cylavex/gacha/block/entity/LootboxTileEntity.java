/*
 * Block entity behind each placed lootbox, animated through GeckoLib; its one controller asks
 * predicate which animation to run. The public constructor binds the LOOTBOX type. The protected
 * one lets LootboxDummyTileEntity reuse the cache and controller under its own type. The dummy
 * overrides predicate to play the opening instead.
 */
package net.cylavex.gacha.block.entity;

import net.cylavex.gacha.init.GachaModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class LootboxTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * One cache per block entity, so each box animates on its own.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public LootboxTileEntity(BlockPos pos, BlockState state) {
		this(GachaModBlockEntities.LOOTBOX.get(), pos, state);
	}

	protected LootboxTileEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	/**
	 * Protected so the dummy subclass can swap in its opening. The tests' look command reports
	 * this as animation.lootbox.idle (loop).
	 */
	protected PlayState predicate(AnimationState<LootboxTileEntity> event) {
		event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.lootbox.idle"));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// this::predicate is dispatched at runtime, so a subclass's override of predicate is the
		// one the controller calls.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
