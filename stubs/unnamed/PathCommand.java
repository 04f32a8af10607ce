// Stands in for androidx.compose.ui.graphics.vector.PathNode: a vector path command; flags bit 0 = curve, bit 1 = quad.
package unnamed;

public abstract class PathCommand {
    public final int flags;

    protected PathCommand(int flags) { this.flags = flags; }
}
