// Stands in for material3 ShapeKeyTokens, with each token's corner size in dp (CornerFull is a circle).
package unnamed;

public enum ShapeToken {
    CornerFull(-1f);

    public final float corner;

    ShapeToken(float corner) { this.corner = corner; }
}
