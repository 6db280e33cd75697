/*
 * Flow collector adapter that passes each emitted value to a suspend handler. The suspension
 * marker is returned as it is, so the caller suspends; any other result is replaced by the unit
 * value. The library-typed emit turns its continuation into a pk, so both entry points share one
 * path.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.pk;
import app.core.z80;

public final class SuspendDelegate implements Environment2 {
   public final SuspendHandler delegate;

   public SuspendDelegate(SuspendHandler handler) {
      this.delegate = handler;
   }

   @Override
   public final Object emit(Object value, pk continuation) {
      value = delegate.handle(value, continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return value == suspended ? value : z80.a;
   }

   /** FlowCollector.emit: a library continuation is seen as a pk. */
   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return emit(value, continuation instanceof pk p ? p : new Continuation2.Handle((kotlin.coroutines.Continuation) continuation));
   }
}
