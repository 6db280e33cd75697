/*
 * Coroutine body that posts an unregister request, carrying a token and a list of aliases, to the
 * push relay's /unregister path. invoke builds a fresh copy bound to the given continuation and
 * runs it straight through. With no suspension point it completes in one step and returns the unit
 * value. Failures from the post or from JSON building reach the caller unwrapped.
 */
package app.core;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UnregisterRequestCoroutine extends LambdaRenderBase implements CoroutineBody {
    public final PushRelayClient repository;
    public final String token;
    public final List aliases;

    public UnregisterRequestCoroutine(PushRelayClient pushRelayClient, String str, List list, TaskContinuation continuation) {
        super(2, continuation);
        this.repository = pushRelayClient;
        this.token = str;
        this.aliases = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnregisterRequestCoroutine) create((CoroutineScope2) obj, (TaskContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new UnregisterRequestCoroutine(this.repository, this.token, this.aliases, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the coroutine was resumed with a failure, this rethrows it before any request is
            // built.
            KotlinChecks.throwOnFailure(obj);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("token", this.token);
            // The aliases list becomes a JSON array, giving the body {token, aliases}.
            jSONObject.put("aliases", new JSONArray(this.aliases));
            PushRelayClient.postToRelay(this.repository, "/unregister", jSONObject);
            return UnitValue.INSTANCE;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
