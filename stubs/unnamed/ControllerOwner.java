// Stands in for the (unidentified) owner passed to ControllerHandle.
package unnamed;

public class ControllerOwner {
}
