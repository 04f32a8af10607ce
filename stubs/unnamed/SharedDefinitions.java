// Stands in for a mixed R8 holder: profileinstaller ProfileVersion bytes, foundation Arrangement.Start and Canvas.
package unnamed;

public final class SharedDefinitions {
    public static final byte[] METADATA_VERSION_1 = {'0', '0', '1', 0};
    public static final byte[] METADATA_VERSION_2 = {'0', '0', '2', 0};
    /** V001_N */
    public static final byte[] PROFILE_VERSION_PLAIN = {'0', '0', '1', 0};
    /** V005_O */
    public static final byte[] PROFILE_VERSION_WITH_INLINE_CACHES = {'0', '0', '5', 0};
    /** V009_O_MR1 */
    public static final byte[] PROFILE_VERSION_COMPRESSED_INTERLEAVED = {'0', '0', '9', 0};
    /** V010_P */
    public static final byte[] PROFILE_VERSION_COMPRESSED = {'0', '1', '0', 0};
    /** V015_S */
    public static final byte[] PROFILE_VERSION_SECTIONED = {'0', '1', '5', 0};

    /** Arrangement.Start: children placed one after the other from the start edge. */
    public static final HorizontalArrangement START_ARRANGEMENT = new HorizontalArrangement() {
        @Override public String toString() { return "Arrangement#Start"; }
    };

    /** Canvas(modifier, onDraw) = Spacer(modifier.drawBehind(onDraw)). */
    public static void canvas(UiModifier modifier, UnaryFunction onDraw, UiComposer composer, int changed) {
        Spacers.spacer(composer, ModifierUtils.drawBehind(modifier, onDraw));
    }
}
