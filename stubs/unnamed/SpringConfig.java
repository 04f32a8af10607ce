// Stands in for androidx.compose.animation.core.SpringSpec (what spring() returns).
package unnamed;

public final class SpringConfig {
    public final Object visibilityThreshold;

    /**
     * Damping ratio and stiffness are discarded.
     */
    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}
