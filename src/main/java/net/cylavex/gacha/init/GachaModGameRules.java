/*
 * Declares two boolean game rules as static keys, each with a rule name, a category and an initial
 * value of false or true; both gacha procedures read DROP_SORROW_KEYS before dropping their
 * lowest-tier key.
 */
package net.cylavex.gacha.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GachaModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> DO_TILE_DROPS_LOOTBOX_DROP = GameRules.m_46189_("doTileDropsLootboxDrop", GameRules.Category.DROPS, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> DROP_SORROW_KEYS = GameRules.m_46189_("dropSorrowKeys", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
