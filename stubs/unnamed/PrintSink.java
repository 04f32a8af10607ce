// Stands in for kotlinx.serialization.modules.SerializersModule as handed to the Json constructor (same thing as SerialModule).
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class PrintSink extends SerialModule {
    public PrintSink(SerializersModule module) {
        super(module);
    }
}
