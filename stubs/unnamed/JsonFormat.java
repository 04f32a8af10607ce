// Stands in for kotlinx.serialization.json.Json: a configured kotlinx Json that decodes and encodes through a Serializer.
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public class JsonFormat {
    public final SerialModule module;
    public final Json json;

    public JsonFormat(PrintOptions o, SerialModule module) {
        this.module = module;
        this.json = JsonKt.Json(Json.Default, b -> {
            b.setIgnoreUnknownKeys(o.ignoreUnknownKeys);
            b.setExplicitNulls(o.explicitNulls);
            b.setEncodeDefaults((o.flags & 1) != 0);
            b.setPrettyPrint((o.flags & 2) != 0);
            if ((o.flags & 2) != 0) b.setPrettyPrintIndent(o.indent);
            b.setCoerceInputValues((o.flags & 4) != 0);
            b.setClassDiscriminator(o.discriminator);
            b.setClassDiscriminatorMode(ClassDiscriminatorMode.valueOf(o.newlineStyle.name()));
            b.setAllowSpecialFloatingPointValues(o.allowSpecialValues);
            b.setLenient(o.lenient);
            b.setSerializersModule(module.module);
            return Unit.INSTANCE;
        });
    }

    /** decodeFromString: the value that {@code text} holds, as the serializer reads it. */
    public Object decode(Serializer serializer, String text) {
        return json.decodeFromString(serializer.kserializer, text);
    }

    /** encodeToString: the JSON text of {@code value}. */
    public String encode(Serializer serializer, Object value) {
        return json.encodeToString(serializer.kserializer, value);
    }
}
