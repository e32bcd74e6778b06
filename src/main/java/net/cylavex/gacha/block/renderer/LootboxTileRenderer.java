/*
 * Draws the placed LootboxTileEntity through GeckoLib's block renderer using LootboxBlockModel.
 * getRenderType passes the model's texture location to RenderType.m_110473_ on every call and does
 * not use the supplied texture parameter.
 */
package net.cylavex.gacha.block.renderer;

import net.cylavex.gacha.block.entity.LootboxTileEntity;
import net.cylavex.gacha.block.model.LootboxBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class LootboxTileRenderer extends GeoBlockRenderer<LootboxTileEntity> {
    public LootboxTileRenderer(){
        super(new LootboxBlockModel());
    }
    @Override
    public RenderType getRenderType(LootboxTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
