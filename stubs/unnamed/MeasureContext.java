// Stands in for the (unidentified) 1st parameter type of MeasureRuleBase.measure.
package unnamed;

public class MeasureContext {
}
