/*
 * Gives GeckoLib the same three lootbox resources for LootboxDisplayItem. It returns the same
 * fixed gacha locations whatever item instance is passed in, so the displayed item matches the
 * block model's geometry, texture and animations exactly.
 */
package net.cylavex.gacha.block.model;

import net.cylavex.gacha.block.display.LootboxDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LootboxDisplayModel extends GeoModel<LootboxDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(LootboxDisplayItem animatable){
        return new ResourceLocation("gacha", "animations/lootbox.animation.json");
    }
    @Override
    public ResourceLocation getModelResource(LootboxDisplayItem animatable){
        return new ResourceLocation("gacha", "geo/lootbox.geo.json");
    }
    @Override
    public ResourceLocation getTextureResource(LootboxDisplayItem entity) {
        return new ResourceLocation("gacha", "textures/block/lootbox.png");
    }
}
