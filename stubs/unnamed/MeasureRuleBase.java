// Stands in for the (unidentified) library superclass of ZeroSizeMeasurePolicy.
package unnamed;

public abstract class MeasureRuleBase {
    public final int first;
    public final int second;
    public final int third;

    public MeasureRuleBase(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void measure(MeasureContext context, InputData input, ResultWriter writer, MeasureOptions options, MeasureState state);
}
