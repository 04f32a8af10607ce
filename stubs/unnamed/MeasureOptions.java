// Stands in for the (unidentified) 4th parameter type of MeasureRuleBase.measure.
package unnamed;

public class MeasureOptions {
}
