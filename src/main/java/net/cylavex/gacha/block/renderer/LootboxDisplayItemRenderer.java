/*
 * Renders LootboxDisplayItem as a GeckoLib item through LootboxDisplayModel. The render type is
 * built on each call by RenderType.m_110473_ from the model's texture location for the item, and
 * the texture argument is not used.
 */
package net.cylavex.gacha.block.renderer;

import net.cylavex.gacha.block.display.LootboxDisplayItem;
import net.cylavex.gacha.block.model.LootboxDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class LootboxDisplayItemRenderer extends GeoItemRenderer<LootboxDisplayItem> {
    public LootboxDisplayItemRenderer(){
        super(new LootboxDisplayModel());
    }
    @Override
    public RenderType getRenderType(LootboxDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
