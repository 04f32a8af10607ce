// Stands in for the save half of Compose's Offset/value-class saver (CodecTable.pointVectorCodec).
package unnamed;

public final class PointFormat {
    public static final TypedReader DEFAULT = new TypedReader((byte) -1);
}
