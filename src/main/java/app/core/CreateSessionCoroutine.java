/*
 * Coroutine block that makes a fresh session id from a random UUID and asks the engine to create a
 * comms session with the stored tag and contact. create copies the captured engine, tag and
 * contact into a new instance bound to the given continuation, and j runs that copy from its
 * start. The block never suspends on its own; it returns whatever createCommsSession returns.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import java.util.UUID;

import app.core.H20;
import app.core.O20;
import app.core.cv;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.pk;
import app.core.z80;

public final class CreateSessionCoroutine extends SuspendBlock implements cv {
   public final SavedContact config;
   public final String tag;
   public final NordeZaEngine store;

   public CreateSessionCoroutine(NordeZaEngine engine, String sessionTag, SavedContact contact, pk continuation) {
      super(2, continuation);
      this.store = engine;
      this.tag = sessionTag;
      this.config = contact;
   }

   @Override
   public final pk create(Object value, pk continuation) {
      // The incoming value is overwritten, so the new instance always reuses this instance's tag.
      value = this.tag;
      SavedContact config = this.config;
      return new CreateSessionCoroutine(store, (String)value, config, continuation);
   }

   @Override
   public final Object j(Object value, Object continuation) {
      return ((CreateSessionCoroutine)this.create(value, (pk)continuation)).invokeSuspend(z80.a);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure delivered as the resume value is rethrown before any id is generated.
      ResultKt.throwOnFailure(value);
      value = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
      // The UUID string is passed through O20.r and H20.J to form the session id. The true flag is
      // passed on unchanged to createCommsSession.
      String sessionId = H20.J(12, O20.r((String)value, "-", ""));
      return NordeZaEngine.createCommsSession(store, sessionId, tag, config, true);
   }
}
