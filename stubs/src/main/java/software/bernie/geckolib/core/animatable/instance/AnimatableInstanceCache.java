// Stand-in for GeckoLib's AnimatableInstanceCache: nothing is animated here, so it holds nothing.
package software.bernie.geckolib.core.animatable.instance;

public class AnimatableInstanceCache {
}
