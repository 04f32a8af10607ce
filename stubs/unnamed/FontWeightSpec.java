// Stands in for androidx.compose.ui.text.font.FontWeight.
package unnamed;

public final class FontWeightSpec {
    public final int weight;

    public FontWeightSpec(int weight) { this.weight = weight; }

    @Override public boolean equals(Object o) { return o instanceof FontWeightSpec && ((FontWeightSpec) o).weight == weight; }

    @Override public int hashCode() { return weight; }
}
