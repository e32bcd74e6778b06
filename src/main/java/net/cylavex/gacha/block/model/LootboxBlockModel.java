/*
 * Maps a LootboxTileEntity to the GeckoLib animation, geometry and texture files under the gacha
 * namespace. Each getter ignores its argument and builds a new fixed location, so every instance
 * shares one look.
 */
package net.cylavex.gacha.block.model;

import net.cylavex.gacha.block.entity.LootboxTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LootboxBlockModel extends GeoModel<LootboxTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(LootboxTileEntity animatable){
        return new ResourceLocation("gacha", "animations/lootbox.animation.json");
    }
    @Override
    public ResourceLocation getModelResource(LootboxTileEntity animatable){
        return new ResourceLocation("gacha", "geo/lootbox.geo.json");
    }
    @Override
    public ResourceLocation getTextureResource(LootboxTileEntity entity) {
        return new ResourceLocation("gacha", "textures/block/lootbox.png");
    }
}
