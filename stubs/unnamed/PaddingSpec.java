// Stands in for androidx.compose.foundation.layout.PaddingValues.
package unnamed;

public final class PaddingSpec {
    public final float start, top, end, bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
