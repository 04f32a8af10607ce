/*
 * Contract for minimum and maximum intrinsic width and height, each computed from MeasureParams;
 * the height methods also take a LayoutDirectionValue.
 */
package unnamed;

public interface SizeIntrinsics {
    int minIntrinsicWidth(MeasureParams constraints);

    int maxIntrinsicWidth(MeasureParams constraints);

    int minIntrinsicHeight(MeasureParams constraints, LayoutDirectionValue width);

    int maxIntrinsicHeight(MeasureParams constraints, LayoutDirectionValue width);
}
