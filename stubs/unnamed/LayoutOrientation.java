// Stands in for foundation Orientation as the drag element (ContentElement) uses it.
package unnamed;

public enum LayoutOrientation { Vertical, Horizontal }
