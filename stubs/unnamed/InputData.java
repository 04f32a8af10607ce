// Stands in for the (unidentified) 2nd parameter type of MeasureRuleBase.measure.
package unnamed;

public class InputData {
}
