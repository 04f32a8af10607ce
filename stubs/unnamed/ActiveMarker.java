// Stands in for kotlinx.coroutines.Active (the 'active' state of a CancellableContinuationImpl).
package unnamed;

public final class ActiveMarker {
    public static final Object INSTANCE;

    static {
        try {
            java.lang.reflect.Field field = Class.forName("kotlinx.coroutines.Active").getField("INSTANCE");
            field.setAccessible(true);
            INSTANCE = field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
