// Stands in for kotlinx.serialization.modules.SerializersModule (the module of a Json instance).
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public class SerialModule {
    public final SerializersModule module;

    public SerialModule(SerializersModule module) {
        this.module = module;
    }
}
