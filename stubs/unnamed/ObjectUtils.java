// Stands in for kotlin.jvm.internal.Intrinsics (areEqual, throwUninitializedPropertyAccessException).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
