// Stands in for the (unidentified) 5th parameter type of MeasureRuleBase.measure.
package unnamed;

public class MeasureState {
}
