package unnamed;

public interface SizeIntrinsics {
    int minIntrinsicWidth(MeasureParams constraints);

    int maxIntrinsicWidth(MeasureParams constraints);

    int minIntrinsicHeight(MeasureParams constraints, ConstraintParams width);

    int maxIntrinsicHeight(MeasureParams constraints, ConstraintParams width);
}
