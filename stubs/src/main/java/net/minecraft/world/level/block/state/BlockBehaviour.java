// Stand-in for Minecraft's BlockBehaviour: the block callbacks the mod overrides, and its properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	/** Stand-in: the properties the block was made with. */
	public final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
	}

	public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
	}

	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	public static class Properties {
		/** Stand-in: a negative value makes the block unbreakable. */
		public float destroyTime;
		/** Stand-in: whether breaking the block drops its item. */
		public boolean hasLoot = true;

		public static Properties m_284310_() {
			return new Properties();
		}

		/**
		 * Keeps only the destroy time, while Minecraft's also stores explosion resistance.
		 */
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			return this;
		}

		/**
		 * Ignored here; Minecraft's marks the block as not hiding neighbouring faces.
		 */
		public Properties m_60955_() {
			return this;
		}

		public Properties m_222994_() {
			this.hasLoot = false;
			return this;
		}

		/**
		 * The sound type is ignored in this stub.
		 */
		public Properties m_60918_(SoundType sound) {
			return this;
		}
	}
}
