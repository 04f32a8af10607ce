// Stands in for the R8-merged lambda (kind 0) that yields the default serializers module.
package unnamed;

public final class DefaultFactory implements Thunk {
    public DefaultFactory(byte kind) {
    }

    @Override
    public Object invoke() {
        return PrinterOptions.DEFAULT.sink;
    }
}
