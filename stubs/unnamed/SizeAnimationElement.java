// Stands in for animation Modifier.animateContentSize's element; the stand-in jumps to the new size, so it only keeps its spec.
package unnamed;

public final class SizeAnimationElement implements UiModifier {
    public final SpringConfig spec;

    public SizeAnimationElement(SpringConfig spec) { this.spec = spec; }
}
