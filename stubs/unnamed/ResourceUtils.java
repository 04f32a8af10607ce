// Stands in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
package unnamed;

public final class ResourceUtils {
    /** For a restart call: each 3-bit parameter state "Different" becomes "Same"; "Static" and the force bit stay. */
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492, high = flags & 0x24924924;
        return (flags & 0xc9249249) | low | (high >> 1) | ((low << 1) & high);
    }
}
