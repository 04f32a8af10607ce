// Stands in for androidx.compose.ui.text.TextStyle. Colours and text units are packed longs; 0 / null mean unspecified.
package unnamed;

import java.util.Objects;

public final class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final FontWeightSpec fontWeight;
    public final FontFamilySpec fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    public TextStyleSpec(long color, long fontSize, FontWeightSpec fontWeight, FontFamilySpec fontFamily, long letterSpacing, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /** copy$default: unspecified arguments keep base's values; mask bit 0 keeps base's colour. */
    public static TextStyleSpec copyOf(TextStyleSpec base, long color, long fontSize, FontWeightSpec fontWeight, FontFamilySpec fontFamily,
                                       long letterSpacing, long lineHeight, Object unused, int mask) {
        // Goes through merge, so a 0 or null argument keeps base's value; TextStyle.copy stores an
        // Unspecified argument as given.
        return base.merge(new TextStyleSpec((mask & 1) != 0 ? 0L : color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight));
    }

    /** The other style's specified values override this one's. */
    public TextStyleSpec merge(TextStyleSpec o) {
        if (o == null) return this;
        // Colour 0 counts as unspecified here, so a transparent override (packed 0) is dropped;
        // Compose marks unspecified with Color.Unspecified instead.
        return new TextStyleSpec(o.color != 0L ? o.color : color, o.fontSize != 0L ? o.fontSize : fontSize,
                o.fontWeight != null ? o.fontWeight : fontWeight, o.fontFamily != null ? o.fontFamily : fontFamily,
                o.letterSpacing != 0L ? o.letterSpacing : letterSpacing, o.lineHeight != 0L ? o.lineHeight : lineHeight);
    }

    @Override public boolean equals(Object x) {
        if (!(x instanceof TextStyleSpec)) return false;
        TextStyleSpec o = (TextStyleSpec) x;
        return color == o.color && fontSize == o.fontSize && Objects.equals(fontWeight, o.fontWeight)
                && Objects.equals(fontFamily, o.fontFamily) && letterSpacing == o.letterSpacing && lineHeight == o.lineHeight;
    }

    @Override public int hashCode() { return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight); }
}
