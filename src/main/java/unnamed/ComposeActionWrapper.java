package unnamed;

import kotlin.Unit;

/**
 * Adapts stored arguments into a two-argument call for IconDrawing.icon; the second invoke
 * argument is ignored and the result is always Unit.INSTANCE.
 */
public final class ComposeActionWrapper implements BinaryFunction {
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
      UiComposer pageContext = (UiComposer)context;
      // Bit 0 is set on a copy of the flags for each call; the stored field never changes.
      IconDrawing.icon(this.owner, this.label, this.style, this.seed, pageContext, ResourceUtils.updateChangedFlags(this.flags | 1), this.alignment);
      return Unit.INSTANCE;
   }
}
