// Stands in for kotlinx.serialization.KSerializer: wraps a real kotlinx serializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public class Serializer {
    public final KSerializer kserializer;

    public Serializer(KSerializer kserializer) {
        this.kserializer = kserializer;
    }
}
