/*
 * A remember hook that calls owner.flushPending when the value leaves the composition, whether
 * forgotten or abandoned. Being remembered does nothing.
 */
package app.core;

public final class OwnerCallbacks implements RememberHook {
   public final OwnerContext owner;

   public OwnerCallbacks(OwnerContext owner) {
      this.owner = owner;
   }

   @Override
   public final void onForgotten() {
      this.owner.flushPending();
   }

   @Override
   public final void onRemembered() {
   }

   @Override
   public final void onAbandoned() {
      this.owner.flushPending();
   }
}
