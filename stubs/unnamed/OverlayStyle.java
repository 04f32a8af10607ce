// Stands in for foundation's default magnifier style (OverlayDefaults.DEFAULT); only its identity (equals/hashCode) is used.
package unnamed;

public class OverlayStyle {
}
