// Stand-in for GeckoLib's RawAnimation: the animations to play, in order, with how each plays.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public class RawAnimation {
	/** Stand-in: each stage as "name (how it plays)". */
	public final List<String> stages = new ArrayList<>();

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenLoop(String animation) {
		stages.add(animation + " (loop)");
		return this;
	}

	public RawAnimation thenPlayAndHold(String animation) {
		stages.add(animation + " (play and hold)");
		return this;
	}
}
