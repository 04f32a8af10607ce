// Stands in for a State<Density> holder (read by ItemSizeProvider).
package unnamed;

public interface DensityHolder {
    MeasureParams getState();
}
