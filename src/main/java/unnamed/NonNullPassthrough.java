/*
 * A Passthrough whose transform hands back its input unchanged after IntUtils.requireNonNull
 * checks it.
 */
package unnamed;

public final class NonNullPassthrough extends Passthrough {
   @Override
   public final Object transform(Object value) {
      IntUtils.requireNonNull(value);
      return value;
   }

   public NonNullPassthrough(Continuation continuation) {
      super(continuation);
   }
}
