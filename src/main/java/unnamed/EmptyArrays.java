/*
 * Exposes one shared zero-length int array; the static block also builds and discards an empty
 * IntCollection.
 */
package unnamed;

public abstract class EmptyArrays {
   public static final int[] EMPTY_INTS;

   static {
      // instance not kept
      new IntCollection(0);
      EMPTY_INTS = new int[0];
   }
}
