// Stands in for kotlinx.serialization ListSerializer(element): a list of the element's values.
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ListDeserializer extends Serializer {
    public ListDeserializer(Serializer element) {
        super(BuiltinSerializersKt.ListSerializer(element.kserializer));
    }
}
