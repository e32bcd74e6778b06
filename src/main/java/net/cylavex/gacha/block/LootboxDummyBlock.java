package net.cylavex.gacha.block;

import net.cylavex.gacha.GachaMod;
import net.cylavex.gacha.block.entity.LootboxDummyTileEntity;
import net.cylavex.gacha.configuration.GachaLootboxConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Stands in for an opening lootbox while its animation plays. It cannot be broken and drops
 * nothing; LootboxClickProcedure removes it after 40 ticks.
 */
public class LootboxDummyBlock extends Block implements EntityBlock {
	public LootboxDummyBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(-1f, 3600000f).m_60955_().m_222994_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new LootboxDummyTileEntity(pos, state);
	}

	/**
	 * A dummy left behind by a crash can be shot to remove it, after shootDestroyTicks ticks.
	 */
	@Override
	public void m_5581_(Level world, BlockState blockstate, BlockHitResult hit, Projectile projectile) {
		super.m_5581_(world, blockstate, hit, projectile);
		if (GachaLootboxConfiguration.ALLOWSHOOTDESTROY.get()) {
			BlockPos pos = hit.m_82425_();
			GachaMod.queueServerWork((int) (double) GachaLootboxConfiguration.SHOOTDESTROY.get(), () -> world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3));
		}
	}
}
