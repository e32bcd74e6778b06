/*
 * Gives GeckoLib the fixed gacha lootbox animation, geo and texture paths for
 * LootboxDummyDisplayItem. Every getter ignores its argument, so replacing one of these files
 * changes every lootbox model in this package that names the same paths.
 */
package net.cylavex.gacha.block.model;

import net.cylavex.gacha.block.display.LootboxDummyDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LootboxDummyDisplayModel extends GeoModel<LootboxDummyDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(LootboxDummyDisplayItem animatable){
        return new ResourceLocation("gacha", "animations/lootbox.animation.json");
    }
    @Override
    public ResourceLocation getModelResource(LootboxDummyDisplayItem animatable){
        return new ResourceLocation("gacha", "geo/lootbox.geo.json");
    }
    @Override
    public ResourceLocation getTextureResource(LootboxDummyDisplayItem entity) {
        return new ResourceLocation("gacha", "textures/block/lootbox.png");
    }
}
