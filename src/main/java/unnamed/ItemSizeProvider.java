/*
 * Supplies density and font scale for measuring by reading them from the density holder's current
 * state on every call. It also keeps the Renderable most recently made by attachContent.
 */
package unnamed;

public final class ItemSizeProvider implements MeasureParams {
   public DensityHolder density;
   public Renderable renderable;

   public ItemSizeProvider() {
      this.density = TransferHandler.NONE;
   }

   /**
    * Each call creates a new Renderable and replaces the stored one, so only the latest content
    * stays reachable from this provider.
    */
   public final Renderable attachContent(ContentSource source) {
      Renderable created = new Renderable((byte)10, false);
      created.content = source;
      this.renderable = created;
      return created;
   }

   @Override
   public final float getDensity() {
      return this.density.getState().getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.density.getState().getFontScale();
   }
}
