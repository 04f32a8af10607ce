// Stands in for animation-core KeyframesSpec.KeyframeEntity: a keyframe value with the easing toward the next one.
package unnamed;

public final class StatusEntry {
    public final Float value;

    /**
     * The easing argument is discarded.
     */
    public StatusEntry(Float value, SharedCallbacks easing) {
        this.value = value;
    }
}
