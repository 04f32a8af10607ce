/*
 * A measure policy that writes 0 to the writer whatever it is given. ZERO is one shared instance,
 * built with 0, 0 and 3.
 */
package unnamed;

public final class ZeroSizeMeasurePolicy extends MeasureRuleBase {
    public static final ZeroSizeMeasurePolicy ZERO = new ZeroSizeMeasurePolicy(0, 0, 3);

    @Override
    public final void measure(MeasureContext context, InputData input, ResultWriter writer, MeasureOptions options, MeasureState state) {
        writer.write(0);
    }

    public ZeroSizeMeasurePolicy(int first, int second, int third) {
        super(first, second, third);
    }
}
