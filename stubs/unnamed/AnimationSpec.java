// Stands in for the node of an overscroll effect (Target.animation); state.finished tells whether it may be attached.
package unnamed;

public class AnimationSpec extends Animation {
    public final State state = new State();

    public static final class State {
        public boolean finished;
    }
}
