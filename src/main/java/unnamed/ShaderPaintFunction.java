/*
 * Stores painting arguments and, when invoked with a UiComposer, hands them to ShaderPainter.paint
 * and returns Unit.INSTANCE. The second invoke argument and the constructor's flags parameter are
 * not used.
 */
package unnamed;

import kotlin.Unit;

public final class ShaderPaintFunction implements BinaryFunction {
   public final ShaderPainter painter;
   public final Brush brush;
   public final float startX;
   public final float endX;
   public final ColorStops colorStops;
   public final long offset;

   public ShaderPaintFunction(ShaderPainter painter, Brush brush, float startX, float endX, ColorStops colorStops, long offset, int flags) {
      this.painter = painter;
      this.brush = brush;
      this.startX = startX;
      this.endX = endX;
      this.colorStops = colorStops;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object context, Object changed) {
      UiComposer pageContext = (UiComposer)context;
      // The changed flags are the fixed value 196609 passed through updateChangedFlags, not
      // derived from any stored field.
      this.painter.paint(this.brush, this.startX, this.endX, this.colorStops, this.offset, pageContext, ResourceUtils.updateChangedFlags(196609));
      return Unit.INSTANCE;
   }
}
