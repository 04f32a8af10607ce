// Stands in for kotlinx.serialization.json.ClassDiscriminatorMode (an enum of JsonConfiguration).
package unnamed;

public enum NewlineStyle { NONE, ALL_JSON_OBJECTS, POLYMORPHIC }
