/*
 * Immutable path command holding an elliptical arc's two radii, theta, the isMoreThanHalf and
 * isPositiveArc flags and an end point, and it passes 3 to PathCommand. equals, hashCode and
 * toString all cover the seven fields, so two commands are equal only when every value matches.
 */
package unnamed;

public final class RelativeArcTo extends PathCommand {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float endX;
    public final float endY;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float endX, float endY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo otherArcTo = (RelativeArcTo) obj;
        // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f differ.
        // hashCode stays consistent with this through Float.hashCode.
        if (Float.compare(this.horizontalEllipseRadius, otherArcTo.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, otherArcTo.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, otherArcTo.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != otherArcTo.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != otherArcTo.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.endX, otherArcTo.endX) != 0) {
            return false;
        }
        return Float.compare(this.endY, otherArcTo.endY) == 0;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over all seven fields in declaration order, where Boolean.hashCode
        // adds 1231 for true and 1237 for false.
        int hash = Float.hashCode(this.horizontalEllipseRadius);
        int hash2 = ((int) (hash * 31)) + Float.hashCode(this.verticalEllipseRadius);
        // Folds in theta and isMoreThanHalf in one expression, using the same
        // multiply-by-31-then-add step as the other lines.
        int hash3 = ((int) (((int) (((int) (hash2 * 31)) + Float.hashCode(this.theta))) * 31)) + Boolean.hashCode(this.isMoreThanHalf);
        int hash4 = ((int) (hash3 * 31)) + Boolean.hashCode(this.isPositiveArc);
        int hash5 = ((int) (hash4 * 31)) + Float.hashCode(this.endX);
        return ((int) (hash5 * 31)) + Float.hashCode(this.endY);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order.
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append("");
        sb.append(this.endX);
        sb.append("");
        sb.append(this.endY);
        sb.append(")");
        return sb.toString();
    }
}
