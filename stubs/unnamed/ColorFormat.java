// Stands in for the restore half of Compose's Offset/value-class saver (CodecTable.pointVectorCodec).
package unnamed;

public final class ColorFormat {
    public static final TypedWriter DEFAULT = new TypedWriter((byte) -1);
}
