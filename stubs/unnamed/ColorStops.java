// Stands in for the Shape-typed argument of the DragHandle-shaped composable of ShaderPaintFunction.
package unnamed;

public interface ColorStops {
}
