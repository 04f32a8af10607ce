// Stands in for the element type that ToolbarActions folds into a "[a, b" list text (only toString is read).
package unnamed;

public final class ListingItem {
    public final Object value;

    public ListingItem(Object value) { this.value = value; }

    @Override public String toString() { return String.valueOf(value); }
}
