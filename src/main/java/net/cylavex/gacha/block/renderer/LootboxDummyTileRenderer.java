/*
 * Draws the placed LootboxDummyTileEntity with GeckoLib's block renderer and
 * LootboxDummyBlockModel. Its render type comes from RenderType.m_110473_ applied to the
 * model-supplied texture location, rebuilt on every call, and the texture parameter is left
 * unused.
 */
package net.cylavex.gacha.block.renderer;

import net.cylavex.gacha.block.entity.LootboxDummyTileEntity;
import net.cylavex.gacha.block.model.LootboxDummyBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class LootboxDummyTileRenderer extends GeoBlockRenderer<LootboxDummyTileEntity> {
    public LootboxDummyTileRenderer(){
        super(new LootboxDummyBlockModel());
    }
    @Override
    public RenderType getRenderType(LootboxDummyTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
