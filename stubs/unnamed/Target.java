// Stands in for an overscroll effect as PagerLayoutNode drives it: its node (animation) is attached while not finished.
package unnamed;

public final class Target {
    public final AnimationSpec animation;

    public Target(AnimationSpec animation) { this.animation = animation; }
}
