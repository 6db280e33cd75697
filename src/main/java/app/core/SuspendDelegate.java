package app.core;

import app.core.fl;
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
      fl suspended = fl.COROUTINE_SUSPENDED;
      // The suspension marker passes through unchanged; any finished result is replaced by z80.a.
      return value == suspended ? value : z80.a;
   }
}
