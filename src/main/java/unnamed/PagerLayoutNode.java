/*
 * Layout node that keeps a PagerNode and a pending animation attached as child nodes. Which target
 * drives both is chosen by useAlternate: alternateTarget when it is set, primaryTarget otherwise.
 * updateParams pushes new settings in, onAttach creates the PagerNode once, and onDetach detaches
 * only the animation. A change of the CURRENT_KEY local clears the alternate target and rebuilds
 * the animation. A change of layout direction re-runs updateParams so that isLtr reaches the
 * PagerNode.
 */
package unnamed;

public final class PagerLayoutNode extends LayoutNode implements NodeListener, LocalReceiver {
   public Target primaryTarget;
   public boolean useAlternate;
   public Target alternateTarget;
   /**
    * Animation currently attached as a child node; null when none is attached or after a reset.
    */
   public Animation pendingAnimation;
   public PagerNode activeNode;
   public Orientation orientation;
   public Direction direction;
   public boolean enabled;
   public Density density;
   public MotionScheme motionScheme;
   public Insets insets;
   public ControllerKey currentKey;
   /**
    * Cached result of isVerticalOrLtr, handed to the PagerNode on creation and on every update.
    */
   public boolean isLtr;

   @Override
   public final boolean isOverscrollEnabled() {
      return false;
   }

   @Override
   public final void onAttach() {
      // Recomputed first because the node is now attached, so the real layout direction can be
      // read instead of the Ltr default.
      this.isLtr = this.isVerticalOrLtr();
      this.ensureAnimation();
      // The PagerNode is made only once; onDetach does not clear it, so a later attach reuses it
      // without updating it.
      if (this.activeNode == null) {
         Orientation orientation = this.orientation;
         Target target;
         if (this.useAlternate) {
            target = this.alternateTarget;
         } else {
            target = this.primaryTarget;
         }

         Density density = this.density;
         Direction direction = this.direction;
         boolean enabled = this.enabled;
         boolean isLtr = this.isLtr;
         MotionScheme motionScheme = this.motionScheme;
         Insets insets = this.insets;
         PagerNode node = new PagerNode(target, density, motionScheme, direction, orientation, insets, enabled, isLtr);
         this.attachNode(node);
         this.activeNode = node;
      }

   }

   @Override
   public final void onDetach() {
      // Only the animation is detached; activeNode is kept for a later attach.
      Animation animation = this.pendingAnimation;
      if (animation != null) {
         this.detachNode(animation);
      }

   }

   @Override
   public final void onKeyChanged() {
      // Equal keys leave everything untouched; only a different key resets the alternate target
      // and the animation.
      ControllerKey key = (ControllerKey)ModifierUtils.getLocalValue(this, LocalKeys.CURRENT_KEY);
      if(!ObjectUtils.areEqual(key, this.currentKey)) {
         this.currentKey = key;
         this.alternateTarget = null;
         Animation animation = this.pendingAnimation;
         if(animation != null) {
            this.detachNode(animation);
         }

         // The animation is cleared before ensureAnimation runs, so a new spec is taken from the
         // current target instead of the old animation being re-attached.
         this.pendingAnimation = null;
         this.ensureAnimation();
         PagerNode node = this.activeNode;
         if(node != null) {
            Orientation orientation = this.orientation;
            Direction direction = this.direction;
            Target target;
            if(this.useAlternate) {
               target = this.alternateTarget;
            } else {
               target = this.primaryTarget;
            }

            boolean enabled = this.enabled;
            boolean isLtr = this.isLtr;
            node.update(target, this.density, this.motionScheme, direction, orientation, this.insets, enabled, isLtr);
         }
      }

   }

   /**
    * With no pending animation, it posts a DeferredAction when the alternate target is in use,
    * then attaches the current target's animation spec if it is not finished and records it. A
    * null target attaches nothing. With a pending animation, it only re-attaches that animation
    * while its state is unfinished.
    */
   public final void ensureAnimation() {
      Animation animation = this.pendingAnimation;
      Target target;
      if(animation == null) {
         if(this.useAlternate) {
            Node.post(this, new DeferredAction(this, (byte)1));
         }

         if(this.useAlternate) {
            target = this.alternateTarget;
         } else {
            target = this.primaryTarget;
         }

         if(target != null) {
            AnimationSpec spec = target.animation;
            if(!spec.state.finished) {
               this.attachNode(spec);
               this.pendingAnimation = spec;
            }
         }
      } else if(!((AnimationSpec)animation).state.finished) {
         this.attachNode(animation);
      }

   }

   /**
    * Unattached nodes assume Ltr. The result is false only for Rtl layout with a non-vertical
    * direction, for example Rtl plus Horizontal gives false and Rtl plus Vertical gives true.
    */
   public final boolean isVerticalOrLtr() {
      LayoutDirectionValue layoutDirection;
      if(this.attached) {
         layoutDirection = ModifierUtils.getLayoutInfo(this).layoutDirection;
      } else {
         layoutDirection = LayoutDirectionValue.Ltr;
      }

      Direction direction = this.direction;
      return layoutDirection != LayoutDirectionValue.Rtl || direction == Direction.Vertical;
   }

   /**
    * Orientation and direction are stored first because isVerticalOrLtr below reads the new
    * direction.
    */
   public final void updateParams(Target target, Density density, MotionScheme motionScheme, Direction direction, Orientation orientation, Insets insets, boolean useAlternate, boolean enabled) {
      this.orientation = orientation;
      this.direction = direction;
      boolean alternateChanged;
      if(this.useAlternate != useAlternate) {
         this.useAlternate = useAlternate;
         alternateChanged = true;
      } else {
         alternateChanged = false;
      }

      boolean targetChanged;
      if(!ObjectUtils.areEqual(this.primaryTarget, target)) {
         this.primaryTarget = target;
         targetChanged = true;
      } else {
         targetChanged = false;
      }

      // && binds tighter than ||, so the animation resets when useAlternate flips, or when the
      // primary target changed while it is in use. For example, a new primary target with
      // useAlternate true keeps the current animation.
      if(alternateChanged || targetChanged && !useAlternate) {
         Animation animation = this.pendingAnimation;
         if(animation != null) {
            this.detachNode(animation);
         }

         this.pendingAnimation = null;
         this.ensureAnimation();
      }

      this.enabled = enabled;
      this.density = density;
      this.motionScheme = motionScheme;
      this.insets = insets;
      boolean isLtr = this.isVerticalOrLtr();
      this.isLtr = isLtr;
      PagerNode node = this.activeNode;
      if(node != null) {
         Target current;
         if(this.useAlternate) {
            current = this.alternateTarget;
         } else {
            current = this.primaryTarget;
         }

         // The node gets the target chosen by the same useAlternate rule as everywhere else in
         // this class.
         node.update(current, density, motionScheme, direction, orientation, insets, enabled, isLtr);
      }

   }

   @Override
   public final void onDirectionChanged() {
      boolean isLtr = this.isVerticalOrLtr();
      // Acts only when the result flips. The current fields are passed back unchanged, so
      // updateParams resets no animation and only pushes the new isLtr to the node.
      if(this.isLtr != isLtr) {
         this.isLtr = isLtr;
         Orientation orientation = this.orientation;
         Direction direction = this.direction;
         boolean useAlternate = this.useAlternate;
         // updateParams takes the primary target; the alternate one stays as it is.
         Target target = this.primaryTarget;
         boolean enabled = this.enabled;
         this.updateParams(target, this.density, this.motionScheme, direction, orientation, this.insets, useAlternate, enabled);
      }

   }
}
