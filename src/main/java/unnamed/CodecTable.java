/*
 * Holds a fixed table of shared Codec and PairCodec instances, most built from a reader and a
 * writer that each take a byte code. All Codec entries pass (byte)28 as their third argument,
 * while PairCodec takes only a reader and a writer. Static initialisers and field initialisers run
 * in textual order, so the anonymous blocks build two Codec instances that are thrown away.
 * resolveOrFalse decodes a value through a DecodeContext and falls back to Boolean.FALSE.
 */
package unnamed;

public abstract class CodecTable {
   static {
      // instance not kept
      new Codec(new ConstantReader((byte)26), new ConstantWriter((byte)29), (byte)28);
   }

   /**
    * The reader and writer of one entry take different byte codes (3 and 11 here), so a code on
    * one side says nothing about the other side.
    */
   public static final Codec booleanCodec = new Codec(new TypedReader((byte)3), new TypedWriter((byte)11), (byte)28);
   public static final Codec byteCodec = new Codec(new TypedReader((byte)15), new TypedWriter((byte)23), (byte)28);
   public static final Codec shortCodec = new Codec(new TypedReader((byte)22), new TypedWriter((byte)25), (byte)28);
   public static final Codec intCodec = new Codec(new TypedReader((byte)24), new TypedWriter((byte)26), (byte)28);
   public static final Codec longCodec = new Codec(new TypedReader((byte)1), new TypedWriter((byte)8), (byte)28);
   public static final Codec floatCodec = new Codec(new TypedReader((byte)12), new TypedWriter((byte)19), (byte)28);
   public static final Codec doubleCodec = new Codec(new TypedReader((byte)23), new TypedWriter((byte)27), (byte)28);
   public static final Codec charCodec = new Codec(new TypedReader((byte)25), new TypedWriter((byte)28), (byte)28);
   /**
    * The reader and writer kinds can be mixed: stringCodec reads with a TypedReader but writes
    * with a ConstantWriter.
    */
   public static final Codec stringCodec = new Codec(new TypedReader((byte)26), new ConstantWriter((byte)28), (byte)28);
   /**
    * bytesCodec, listCodec and mapCodec do the reverse, reading with a ConstantReader and writing
    * with a TypedWriter.
    */
   public static final Codec bytesCodec = new Codec(new ConstantReader((byte)27), new TypedWriter((byte)0), (byte)28);
   public static final Codec listCodec = new Codec(new ConstantReader((byte)28), new TypedWriter((byte)1), (byte)28);
   public static final Codec mapCodec = new Codec(new ConstantReader((byte)29), new TypedWriter((byte)2), (byte)28);
   public static final Codec pointCodec = new Codec(new TypedReader((byte)0), new TypedWriter((byte)3), (byte)28);
   public static final Codec rectCodec = new Codec(new TypedReader((byte)2), new TypedWriter((byte)4), (byte)28);

   static {
      // instance not kept
      new Codec(new TypedReader((byte)4), new TypedWriter((byte)5), (byte)28);
   }

   public static final Codec colorCodec = new Codec(new TypedReader((byte)5), new TypedWriter((byte)6), (byte)28);
   /**
    * These final fields have no initialiser here; the static block below assigns each one exactly
    * once, after colorCodec has been built.
    */
   public static final PairCodec pointVectorCodec;
   public static final PairCodec sizeVectorCodec;
   public static final PairCodec offsetVectorCodec;
   public static final PairCodec rectVectorCodec;
   public static final Codec insetCodec;
   public static final Codec matrixCodec;
   public static final PairCodec pathCodec;
   public static final PairCodec regionCodec;
   public static final PairCodec shapeCodec;
   public static final Codec layerCodec;
   public static final Codec brushCodec;
   public static final Codec penCodec;
   public static final PairCodec fontCodec;
   public static final PairCodec paintCodec;
   public static final PairCodec textCodec;

   static {
      // pointVectorCodec is the only entry built from format defaults instead of a TypedReader and
      // TypedWriter pair.
      pointVectorCodec = new PairCodec(PointFormat.DEFAULT, ColorFormat.DEFAULT);
      sizeVectorCodec = new PairCodec(new TypedReader((byte)6), new TypedWriter((byte)7));
      offsetVectorCodec = new PairCodec(new TypedReader((byte)7), new TypedWriter((byte)9));
      rectVectorCodec = new PairCodec(new TypedReader((byte)8), new TypedWriter((byte)10));
      insetCodec = new Codec(new TypedReader((byte)9), new TypedWriter((byte)12), (byte)28);
      matrixCodec = new Codec(new TypedReader((byte)10), new TypedWriter((byte)13), (byte)28);
      pathCodec = new PairCodec(new TypedReader((byte)11), new TypedWriter((byte)14));
      regionCodec = new PairCodec(new TypedReader((byte)13), new TypedWriter((byte)15));
      shapeCodec = new PairCodec(new TypedReader((byte)14), new TypedWriter((byte)16));
      layerCodec = new Codec(new TypedReader((byte)16), new TypedWriter((byte)17), (byte)28);
      brushCodec = new Codec(new TypedReader((byte)17), new TypedWriter((byte)18), (byte)28);
      penCodec = new Codec(new TypedReader((byte)18), new TypedWriter((byte)20), (byte)28);
      fontCodec = new PairCodec(new TypedReader((byte)19), new TypedWriter((byte)21));
      paintCodec = new PairCodec(new TypedReader((byte)20), new TypedWriter((byte)22));
      textCodec = new PairCodec(new TypedReader((byte)21), new TypedWriter((byte)24));
   }

   /**
    * Returns the decoded object only when both the input and the decode result are non-null. A
    * null value never reaches context.decode, so a null value and a failed decode both give
    * Boolean.FALSE, and callers cannot tell them apart.
    */
   public static final Object resolveOrFalse(Object value, DecodeContext context, DecodeKey key) {
      if(value != null) {
         Object decoded = context.decode(key, value);
         if(decoded != null) {
            return decoded;
         }
      }

      return Boolean.FALSE;
   }
}
