package unnamed;

/**
 * Adapts stored arguments into a two-argument call for ActionRunner.run; the second invoke
 * argument is ignored and the result is always Unit.INSTANCE.
 */
public final class ComposeActionWrapper implements SuspendFunction2 {
   public final ComposeOwner owner;
   public final String label;
   public final Brush style;
   public final long seed;
   public final int flags;
   public final byte alignment;

   public ComposeActionWrapper(ComposeOwner owner, String label, Brush style, long seed, int flags, int alignment) {
      this.owner = owner;
      this.label = label;
      this.style = style;
      this.seed = seed;
      this.flags = flags;
      this.alignment = (byte)alignment;
   }

   @Override
   public final Object invoke(Object context, Object changed) {
      PageContext pageContext = (PageContext)context;
      // Bit 0 is set on a copy of the flags for each call; the stored field never changes.
      ActionRunner.run(this.owner, this.label, this.style, this.seed, pageContext, IntUtils.normalize(this.flags | 1), this.alignment);
      return Unit.INSTANCE;
   }
}
