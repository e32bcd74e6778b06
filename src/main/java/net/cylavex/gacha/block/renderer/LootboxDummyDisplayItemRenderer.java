/*
 * Renders LootboxDummyDisplayItem as a GeckoLib item through LootboxDummyDisplayModel. Each
 * getRenderType call builds a RenderType with m_110473_ from getTextureLocation, so the model's
 * texture path decides the result rather than the passed texture.
 */
package net.cylavex.gacha.block.renderer;

import net.cylavex.gacha.block.display.LootboxDummyDisplayItem;
import net.cylavex.gacha.block.model.LootboxDummyDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class LootboxDummyDisplayItemRenderer extends GeoItemRenderer<LootboxDummyDisplayItem> {
    public LootboxDummyDisplayItemRenderer(){
        super(new LootboxDummyDisplayModel());
    }
    @Override
    public RenderType getRenderType(LootboxDummyDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
