// Stand-in for the game's client: boots the mod through the loader, then takes one command a line and prints what the world recorded.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

public final class Console {
	public static void main(String[] args) throws Exception {
		// Only a --gameDir given as the first argument is read, with run as the default; the
		// game's option parser accepts it in any position and defaults to the working directory.
		Loader.boot(Paths.get(args.length > 1 && args[0].equals("--gameDir") ? args[1] : "run"));
		ServerLevel level = Loader.newLevel();
		Player player = new Player(level);
		System.out.println("gacha console: place, hold, use, power, break, shoot, tick, gamerule, tab, look");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String out = run(line, level, player);
			if (!out.isEmpty())
				System.out.println(out);
			level.records.forEach(System.out::println);
			level.records.clear();
		}
	}

	/** Carries out one command as a player would; returns what it prints besides the world's records. */
	public static String run(String line, ServerLevel level, Player player) {
		String[] a = line.trim().split("\\s+");
		try {
			switch (a[0]) {
				// Puts the block straight into the world, with no item, player or placement check
				// such as the game makes when a player places one.
				case "place" -> level.m_7731_(pos(a), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("gacha:lootbox")).m_49966_(), 3);
				case "hold" -> player.mainHand = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1])));
				case "use" -> {
					BlockState state = level.m_8055_(pos(a));
					return "use: " + state.m_60734_().m_6227_(state, level, pos(a), player, InteractionHand.MAIN_HAND, new BlockHitResult(pos(a)));
				}
				case "power" -> {
					level.signals.put(pos(a), 15);
					level.m_8055_(pos(a)).m_60734_().m_6861_(level.m_8055_(pos(a)), level, pos(a), Blocks.f_50016_, pos(a), false);
				}
				case "break" -> {
					return breakBlock(level, player, pos(a));
				}
				case "shoot" -> level.m_8055_(pos(a)).m_60734_().m_5581_(level, level.m_8055_(pos(a)), new BlockHitResult(pos(a)), new Projectile(level));
				case "tick" -> Loader.tick(Integer.parseInt(a[1]));
				case "gamerule" -> {
					if (!level.m_6106_().m_5470_().set(a[1], Boolean.parseBoolean(a[2])))
						return "error: no game rule " + a[1];
				}
				case "tab" -> {
					List<String> out = new ArrayList<>();
					for (CreativeModeTab tab : Registries.f_279569_.getValues()) {
						out.add("tab " + Registries.f_279569_.getKey(tab) + " \"" + tab.title().getString() + "\"");
						for (ItemStack stack : tab.items())
							out.add("  " + stack + " \"" + stack.m_41611_().getString() + "\"");
					}
					return String.join("\n", out);
				}
				case "look" -> {
					return a.length == 2 ? lookAtItem(ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]))) : lookAtBlock(level.m_7702_(pos(a)));
				}
				default -> {
					return "error: unknown command " + a[0];
				}
			}
			return "";
		} catch (RuntimeException e) {
			return "error: " + e;
		}
	}

	private static BlockPos pos(String[] a) {
		return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
	}

	/** As a survival player's mining does: the block's own hook, removal, then its drop while doTileDrops is on. */
	private static String breakBlock(ServerLevel level, Player player, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		Block block = state.m_60734_();
		if (block == Blocks.f_50016_ || block.properties.destroyTime < 0)
			return "cannot break " + ForgeRegistries.BLOCKS.getKey(block);
		block.m_5707_(level, pos, state, player);
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		if (!player.m_7500_() && block.properties.hasLoot && level.m_6106_().m_5470_().m_46207_(GameRules.f_46136_))
			level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(block)));
		return "";
	}

	private static String lookAtBlock(BlockEntity blockEntity) {
		BlockEntityRendererProvider<?> provider = blockEntity == null ? null : Loader.BLOCK_ENTITY_RENDERERS.get(blockEntity.m_58903_());
		return provider == null ? "no renderer there" : describe(provider.m_173570_(new BlockEntityRendererProvider.Context()), blockEntity);
	}

	private static String lookAtItem(Item item) {
		IClientItemExtensions extensions = Loader.ITEM_EXTENSIONS.get(item);
		return extensions == null || extensions.getCustomRenderer() == null ? "no renderer for " + ForgeRegistries.ITEMS.getKey(item) : describe(extensions.getCustomRenderer(), item);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static String describe(Object renderer, Object animatable) {
		GeoRenderer geo = (GeoRenderer) renderer;
		GeoAnimatable anim = (GeoAnimatable) animatable;
		GeoModel model = geo.getGeoModel();
		AnimatableManager.ControllerRegistrar controllers = new AnimatableManager.ControllerRegistrar();
		anim.registerControllers(controllers);
		List<String> animations = new ArrayList<>();
		for (AnimationController<?> controller : controllers.controllers) {
			// Each handler runs once here, so the listed animations are its choice at this moment;
			// GeckoLib runs it on every rendered frame.
			RawAnimation animation = controller.process();
			if (animation != null)
				animations.addAll(animation.stages);
		}
		ResourceLocation animationFile = model.getAnimationResource(anim);
		StringBuilder out = new StringBuilder("renderer " + renderer.getClass().getSimpleName() + ", texture " + geo.getRenderType(anim, null, null, 0).texture + ", animation " + String.join(", ", animations));
		out.append("\ngeo ").append(found(model.getModelResource(anim))).append(", animation file ").append(found(animationFile)).append(", texture ").append(found(model.getTextureResource(anim)));
		for (String animation : animations)
			out.append("\n").append(holds(animationFile, animation.substring(0, animation.indexOf(" ("))) ? "animation file holds " : "animation file lacks ").append(animation);
		return out.toString();
	}

	private static URL resource(ResourceLocation location) {
		// Looks on the classpath alone, so a file that only a resource pack supplies reads as
		// missing here, though the game would load it.
		return Console.class.getClassLoader().getResource("assets/" + location.m_135827_() + "/" + location.m_135815_());
	}

	private static String found(ResourceLocation location) {
		return (resource(location) != null ? "found " : "missing ") + location;
	}

	private static boolean holds(ResourceLocation animationFile, String animation) {
		if (resource(animationFile) == null)
			return false;
		try (Reader in = new InputStreamReader(resource(animationFile).openStream())) {
			JsonObject animations = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("animations");
			return animations != null && animations.has(animation);
		} catch (IOException e) {
			return false;
		}
	}
}
