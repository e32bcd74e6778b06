/*
 * Declares the mod's Forge config schema. A static initializer runs the shared BUILDER through
 * five push/pop sections (visuals, behaviour, items, gacharates, text), binding each ConfigValue
 * field to a key and a default, and finally builds everything into SPEC. The fields are assigned
 * only inside that block, in source order. Each value's type follows its default, so numeric
 * settings, including the animation choice and tick count, are Doubles.
 */
package net.cylavex.gacha.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class GachaLootboxConfiguration {
    /**
     * The shared builder. Every define below must run on it before build() at the end, and the
     * section path pushed at the time decides where each key lands.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned last, from BUILDER.build(), once every section has been pushed, defined and popped.
     */
    public static final ForgeConfigSpec SPEC;

    //Visuals
    public static final ForgeConfigSpec.ConfigValue<Double> AMOUNTPARTICLES;
    /**
     * Only the X entry carries a comment; the Y and Z entries below share that description as the
     * other two box extents.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> PARTICLEBOXX;
    public static final ForgeConfigSpec.ConfigValue<Double> PARTICLEBOXY;
    public static final ForgeConfigSpec.ConfigValue<Double> PARTICLEBOXZ;
    public static final ForgeConfigSpec.ConfigValue<Double> PARTICLESPEED;
    /**
     * Held as a Double even though the listed choices (1, 2, 3, 5) are whole numbers, so a reader
     * gets, for example, 2.0 and must compare or convert it.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> ANIMATION;
    public static final ForgeConfigSpec.ConfigValue<Boolean> PLACEPARTICLES;

    //Behaviour
    public static final ForgeConfigSpec.ConfigValue<Boolean> DROPNOTILE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ALLOWREDSTONE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ONLYHAND;
    public static final ForgeConfigSpec.ConfigValue<Boolean> DISPLAYLOCKED;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ALLOWSHOOTDESTROY;
    /**
     * A tick count stored as a Double, so a caller that needs whole ticks converts it, for example
     * 40.0 to 40.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> SHOOTDESTROY;
    public static final ForgeConfigSpec.ConfigValue<String> TWOEXPLOSIONTYPE;
    public static final ForgeConfigSpec.ConfigValue<Double> TWOEXPLOSIONPOWER;

    //Items
    public static final ForgeConfigSpec.ConfigValue<String> HANDITEM;
    public static final ForgeConfigSpec.ConfigValue<String> SORROW;
    public static final ForgeConfigSpec.ConfigValue<String> COMMON;
    public static final ForgeConfigSpec.ConfigValue<String> UNCOMMON;
    public static final ForgeConfigSpec.ConfigValue<String> RARE;
    public static final ForgeConfigSpec.ConfigValue<String> EPIC;

    //Rates
    public static final ForgeConfigSpec.ConfigValue<Double> COMMONRATE;
    public static final ForgeConfigSpec.ConfigValue<Double> UNCOMMONRATE;
    public static final ForgeConfigSpec.ConfigValue<Double> RARERATE;
    public static final ForgeConfigSpec.ConfigValue<Double> EPICRATE;
    public static final ForgeConfigSpec.ConfigValue<Double> REDSTONECOMMONRATE;
    public static final ForgeConfigSpec.ConfigValue<Double> REDSTONEUNCOMMONRATE;
    public static final ForgeConfigSpec.ConfigValue<Double> REDSTONERARERATE;
    public static final ForgeConfigSpec.ConfigValue<Double> REDSTONEEPICRATE;

    //Text
    public static final ForgeConfigSpec.ConfigValue<Boolean> USECUSTOMLOCKED;
    public static final ForgeConfigSpec.ConfigValue<String> CUSTOMLOCKED;

    //Debug
    public static final ForgeConfigSpec.ConfigValue<Boolean> DEBUGLOG;

    static {
        // Visuals
        BUILDER.push("visuals");
        // Registered as visuals.typicalParticleAmount, because the key path joins the pushed
        // section names with the name given to define.
        AMOUNTPARTICLES = BUILDER
                .comment("Normal amount of particles to spawn when interacting with the lootbox (placed, opened, etc.) Some values will be multiplied by 2 for better effects, so mind performance")
                .define("typicalParticleAmount", 5.0D);
        PARTICLEBOXX = BUILDER
                .comment("Following values will define the dx dy dz of the particle box when the lootbox particle effects are used (like what you would see if you used the /particle command in game)")
                .define("particleBoxX", 0.05D);
        PARTICLEBOXY = BUILDER
                .define("particleBoxY", 0.15D);
        PARTICLEBOXZ = BUILDER
                .define("particleBoxZ", 0.05D);
        PARTICLESPEED = BUILDER
                .comment("Controls the base particle speed -/+ some")
                .define("particleVisualSpeed", 0.1D);
        ANIMATION = BUILDER
                .comment("Animation and effects the lootbox will use. 1 - normal, 2 - explosion, 3 - lid vanish, 5 - crush")
                .define("animation", 1D);
        PLACEPARTICLES = BUILDER
                .comment("Spawns particles when the lootbox is placed down")
                .define("particlesWhenPlacedDown", true);
        // Each pop must pair with the push before it; an unbalanced pair would nest every later
        // section under visuals.
        BUILDER.pop();

        //Behaviour
        BUILDER.push("behaviour");
        // Each define infers its value type from the default, so true or false makes a Boolean
        // entry and 40D makes a Double entry.
        DROPNOTILE = BUILDER
                .comment("When broken in survival by a player, lootboxes will ignore the doTileDrops gamerule and drop themselves anyways.")
                .define("doTileDropsOverride", false);
        ALLOWREDSTONE = BUILDER
                .comment("Allows players to use redstone signal to open lootboxes, configure chances below!!")
                .define("allowUsingRedstone", true);
        ONLYHAND = BUILDER
                .comment("Lootbox will open only if the player has the hand item in their main hand")
                .define("allowOnlyHands", true);
        DISPLAYLOCKED = BUILDER
                .comment("Will show a message in the action bar to players if they need to have a special item in their hands to open a lootbox")
                .define("displayLootboxLockedMessage", true);
        ALLOWSHOOTDESTROY = BUILDER
                .comment("Sometimes, if your game crashes when you're opening a lootbox (or if you exit the world), the procedures started by this mod will stop, leaving an unbreakable lootbox dummy block in the world. This option allows players to shoot it with any projectile to break, so they don't have to go in creative. But be mindful that they can also shoot it mid-animation, while the lootbox is still not done opening")
                .define("allowShootDummyToDestroy",false);
        SHOOTDESTROY = BUILDER
                .comment("When a player shoots the lootbox dummy, this will be the number of ticks the game will wait to remove it (to prevent the lootbox from being removed during animations, they last exactly 40 ticks)")
                .define("shootDestroyTicks", 40D);
        // define gets no list of allowed values here, so any string is accepted, and the code
        // reading it decides what an unknown value such as a misspelt EFFECT does.
        TWOEXPLOSIONTYPE = BUILDER
                .comment("When the animation is set to 2, this will control the type of explosion that happens. EFFECT will make an explosion effect, with no explosion, NONE will just do damage, TNT will act like a tnt block and destroy blocks")
                .define("secondAnimationExplosionType", "EFFECT");
        TWOEXPLOSIONPOWER = BUILDER
                .comment("When set to anything other than EFFECT, this will control the explosion power of the lootbox.")
                .define("secondAnimationExplosionPower", 2D);
        BUILDER.pop();

        //Items
        BUILDER.push("items");
        // Stored as a namespace:path id string, not as an item, so whoever reads it must look the
        // id up; a misspelt id is not caught by this definition.
        HANDITEM = BUILDER
                .define("handItem", "minecraft:air");
        // Each key rarity's item defaults to an id in the gacha namespace and, like handItem, is
        // kept as plain text.
        SORROW = BUILDER
                .define("sorrowKeyItem", "gacha:sorrow_key");
        COMMON = BUILDER
                .define("commonKeyItem", "gacha:common_key");
        UNCOMMON = BUILDER
                .define("uncommonKeyItem", "gacha:uncommon_key");
        RARE = BUILDER
                .define("rareKeyItem", "gacha:rare_key");
        EPIC = BUILDER
                .define("epicKeyItem", "gacha:epic_key");
        BUILDER.pop();

        //Rates
        BUILDER.push("gacharates");
        // With the defaults, the four hand-opening rates sum to 0.25 + 0.1 + 0.05 + 0.01 = 0.41,
        // leaving 0.59 for sorrow keys. No range is given to define, so the sum is not bounded
        // here.
        COMMONRATE = BUILDER
                .comment("These values control the rates of key drops. 0.01 = 1%, 0.1 = 10%, 1 = 100%, but mind that sorrow keys will always drop in the rest of percentage left, so make sure it doesnt add up to 1")
                .define("commonKeyRate", 0.25D);
        UNCOMMONRATE = BUILDER
                .define("uncommonKeyRate", 0.1D);
        RARERATE = BUILDER
                .define("rareKeyRate", 0.05D);
        EPICRATE = BUILDER
                .define("epicKeyRate", 0.01D);
        // The redstone defaults sum to 0.1 + 0.05 + 0.02 + 0.005 = 0.175, leaving 0.825 for sorrow
        // keys, which gives worse odds than hand opening's 0.41.
        REDSTONECOMMONRATE = BUILDER
                .comment("Values used for redstone opened lootboxes")
                .define("redstoneCommonKeyRate", 0.1D);
        REDSTONEUNCOMMONRATE = BUILDER
                .define("redstoneUncommonKeyRate", 0.05D);
        REDSTONERARERATE = BUILDER
                .define("redstoneRareKeyRate", 0.02D);
        REDSTONEEPICRATE = BUILDER
                .define("redstoneEpicKeyRate", 0.005D);
        // Closes gacharates so that the text settings below sit in their own section instead of
        // nesting under rates.
        BUILDER.pop();

        //Text
        BUILDER.push("text");
        USECUSTOMLOCKED = BUILDER
                .comment("Defines whether a custom lootbox is locked message should be displayed")
                .define("useCustomLocked", false);
        CUSTOMLOCKED = BUILDER
                .comment("Custom locked message. Cannot be translated, so if you're looking for something more worldwide friendly you should use resource packs instead")
                .define("lockedMessage", "Use the Supplementaries key item to unlock this lootbox");
        // Defined before the text section is popped, so its key is text.debugLogSpam despite the
        // Debug heading above the field declarations.
        DEBUGLOG = BUILDER
                .comment("Logs every lootbox opened, location and player luck value.")
                .define("debugLogSpam", false);
        BUILDER.pop();
        // Runs after the last pop, so every section is closed when the spec is built from all of
        // the defines above.
        SPEC = BUILDER.build();
    }
}
