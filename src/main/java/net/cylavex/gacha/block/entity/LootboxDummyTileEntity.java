package net.cylavex.gacha.block.entity;

import net.cylavex.gacha.configuration.GachaLootboxConfiguration;
import net.cylavex.gacha.init.GachaModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Animates as the lootbox does, but plays its opening instead of the idle loop.
 */
public class LootboxDummyTileEntity extends LootboxTileEntity {
	public LootboxDummyTileEntity(BlockPos pos, BlockState state) {
		super(GachaModBlockEntities.LOOTBOX_DUMMY.get(), pos, state);
	}

	/**
	 * Plays the opening the config's animation picks once and holds its last frame: 2 explode,
	 * 3 vanish, 5 crush, any other value the normal open.
	 */
	@Override
	protected PlayState predicate(AnimationState<LootboxTileEntity> event) {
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
}
