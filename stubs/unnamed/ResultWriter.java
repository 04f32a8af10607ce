// Stands in for the (unidentified) result sink, 3rd parameter of MeasureRuleBase.measure.
package unnamed;

public interface ResultWriter {
    void write(int value);
}
