/*
 * On the client, when the renderer registration event fires, ties each of the two block entity
 * types to its renderer: the lootbox to LootboxTileRenderer and the dummy to
 * LootboxDummyTileRenderer.
 */
package net.cylavex.gacha.init;

import net.cylavex.gacha.block.renderer.LootboxDummyTileRenderer;
import net.cylavex.gacha.block.renderer.LootboxTileRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GachaModBlockEntityRenderers {
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The context is not used; each call builds a new renderer.
		event.registerBlockEntityRenderer(GachaModBlockEntities.LOOTBOX.get(), context -> new LootboxTileRenderer());
		event.registerBlockEntityRenderer(GachaModBlockEntities.LOOTBOX_DUMMY.get(), context -> new LootboxDummyTileRenderer());
	}
}
