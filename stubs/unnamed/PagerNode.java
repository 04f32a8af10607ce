// Stands in for foundation's ScrollableNode as PagerLayoutNode delegates to it: keeps the scroll settings it is given.
package unnamed;

/**
 * Only stores its arguments; nothing scrolls or flings, unlike foundation's ScrollableNode.
 */
public final class PagerNode {
    public Target target;
    public Density fling;
    public MotionScheme motion;
    public Direction direction;
    public Orientation state;
    public Insets bringIntoView;
    public boolean enabled;
    public boolean reverse;

    public PagerNode(Target target, Density fling, MotionScheme motion, Direction direction, Orientation state, Insets bringIntoView, boolean enabled, boolean reverse) {
        update(target, fling, motion, direction, state, bringIntoView, enabled, reverse);
    }

    public void update(Target target, Density fling, MotionScheme motion, Direction direction, Orientation state, Insets bringIntoView, boolean enabled, boolean reverse) {
        this.target = target;
        this.fling = fling;
        this.motion = motion;
        this.direction = direction;
        this.state = state;
        this.bringIntoView = bringIntoView;
        this.enabled = enabled;
        this.reverse = reverse;
    }
}
