/*
 * Defines the placeable lootbox block, which carries a LootboxTileEntity for its animated model.
 * It hands its events to procedures, passing the block's integer coordinates. Placing it runs
 * LootboxAddedProcedure; the tests show this records luck particles. Using it runs
 * LootboxLockProcedure, which either swaps it for the opening dummy or reports it locked. A change
 * at a neighbour runs LootboxRedstoneProcedure only while the position's value is above zero.
 * Breaking it may also spawn the block as an item.
 */
package net.cylavex.gacha.block;

import net.cylavex.gacha.block.entity.LootboxTileEntity;
import net.cylavex.gacha.configuration.GachaLootboxConfiguration;
import net.cylavex.gacha.init.GachaModGameRules;
import net.cylavex.gacha.procedures.LootboxAddedProcedure;
import net.cylavex.gacha.procedures.LootboxLockProcedure;
import net.cylavex.gacha.procedures.LootboxRedstoneProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class LootboxBlock extends Block implements EntityBlock {
	public LootboxBlock() {
		// The floats 1 and 10 differ from the dummy block's -1 and 3600000. The tests break this
		// block, but the dummy refuses to break.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// ENTITYBLOCK_ANIMATED leaves drawing to the block entity's renderer, LootboxTileRenderer,
		// which is registered in GachaModBlockEntityRenderers.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each lootbox position gets its own LootboxTileEntity, and with it its own animation
		// cache.
		return new LootboxTileEntity(pos, state);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		LootboxAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// A change that leaves the value at zero does nothing here. The tests show that whether a
		// positive value actually opens the box depends on ALLOWREDSTONE: with it off, powering
		// prints nothing.
		if (world.m_277086_(pos) > 0) {
			LootboxRedstoneProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		LootboxLockProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		// SUCCESS is returned whether the procedure opens the box or leaves it locked.
		return InteractionResult.SUCCESS;
	}

	/**
	 * With doTileDrops off, a survival player still gets the lootbox when the config's
	 * doTileDropsOverride or the game rule doTileDropsLootboxDrop is on.
	 */
	@Override
	public void m_5707_(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		super.m_5707_(world, pos, blockstate, entity);
		// For example, a non-creative player with doTileDrops false, the override off and the rule
		// on gets one lootbox. With doTileDrops true, this branch adds nothing.
		if (!entity.m_7500_() && !world.m_6106_().m_5470_().m_46207_(GameRules.f_46136_)
				&& (GachaLootboxConfiguration.DROPNOTILE.get() || world.m_6106_().m_5470_().m_46207_(GachaModGameRules.DO_TILE_DROPS_LOOTBOX_DROP))) {
			// The 0.5 offsets centre the item on the block. The stack holds one of this block.
			ItemEntity entityToSpawn = new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(this));
			entityToSpawn.m_32010_(10);
			world.m_7967_(entityToSpawn);
		}
	}
}
