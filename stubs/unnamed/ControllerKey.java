// Stands in for foundation OverscrollFactory (the value of LocalKeys.CURRENT_KEY): makes the overscroll effect of a node.
package unnamed;

public final class ControllerKey {
    public Target createEffect() { return new Target(new AnimationSpec()); }
}
