// Stands in for foundation-layout Spacer(modifier): an empty node.
package unnamed;

public final class Spacers {
    public static void spacer(UiComposer c, UiModifier modifier) { Surfaces.node(c, modifier, null, null); }
}
