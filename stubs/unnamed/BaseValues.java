// Stands in for the (unidentified) library superclass of DefaultValues.
package unnamed;

public abstract class BaseValues {
}
