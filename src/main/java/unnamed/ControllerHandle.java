/*
 * Wraps a ControllerState so that release() switches it inactive; the owner argument is accepted
 * but not stored.
 */
package unnamed;

public final class ControllerHandle {
   public final ControllerState controller;

   public ControllerHandle(ControllerOwner owner, ControllerState controller) {
      this.controller = controller;
   }

   public final void release() {
      this.controller.setActive(false);
   }
}
