// Stands in for the (unidentified) controller held by ControllerHandle.
package unnamed;

public class ControllerState {
    public boolean active = true;

    public void setActive(boolean active) { this.active = active; }
}
