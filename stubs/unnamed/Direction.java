// Stands in for foundation Orientation as PagerLayoutNode uses it.
package unnamed;

public enum Direction { Vertical, Horizontal }
