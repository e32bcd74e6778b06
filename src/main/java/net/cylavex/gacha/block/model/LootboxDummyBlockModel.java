/*
 * Points GeckoLib at the lootbox animation, geometry and texture for LootboxDummyTileEntity. The
 * paths are the same as the other lootbox models, so the dummy renders the same way, and the
 * entity passed in never changes which files load.
 */
package net.cylavex.gacha.block.model;

import net.cylavex.gacha.block.entity.LootboxDummyTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LootboxDummyBlockModel extends GeoModel<LootboxDummyTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(LootboxDummyTileEntity animatable){
        return new ResourceLocation("gacha", "animations/lootbox.animation.json");
    }
    @Override
    public ResourceLocation getModelResource(LootboxDummyTileEntity animatable){
        return new ResourceLocation("gacha", "geo/lootbox.geo.json");
    }
    @Override
    public ResourceLocation getTextureResource(LootboxDummyTileEntity entity) {
        return new ResourceLocation("gacha", "textures/block/lootbox.png");
    }
}
