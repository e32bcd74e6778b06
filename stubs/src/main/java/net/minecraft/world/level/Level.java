// Stand-in for Minecraft's Level: keeps blocks and block entities, and records what a player would see or hear.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	/** Stand-in: what the world showed, one line each, in order. */
	public final List<String> records = new ArrayList<>();
	/** Stand-in: redstone power reaching each position. */
	public final Map<BlockPos, Integer> signals = new HashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final LevelData levelData = new LevelData();

	protected Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	public LevelData m_6106_() {
		return levelData;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Ignores flags and always returns true, where Minecraft's returns false on no change and also
	 * notifies the old block and neighbours.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.m_60734_() instanceof EntityBlock block)
			blockEntities.put(pos, block.m_142194_(pos, state));
		records.add("block " + pos + " is now " + ForgeRegistries.BLOCKS.getKey(state.m_60734_()));
		state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	/**
	 * Reads only the signals map, where Minecraft works redstone power out from nearby blocks.
	 */
	public int m_277086_(BlockPos pos) {
		return signals.getOrDefault(pos, 0);
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		records.add("sound " + sound + " at " + pos);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		records.add("sound " + sound + " at " + x + " " + y + " " + z);
	}

	/**
	 * Only records the blast, unlike Minecraft's, which breaks blocks and hurts entities.
	 */
	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		records.add("explosion power " + power + " " + interaction + " at " + x + " " + y + " " + z);
	}

	public boolean m_7967_(Entity entity) {
		records.add("entity " + entity);
		return true;
	}

	public enum ExplosionInteraction {
		NONE, TNT
	}
}
