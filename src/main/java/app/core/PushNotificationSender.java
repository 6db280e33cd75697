/*
 * Coroutine body that sends one push request to a relay. invoke clones the instance through create
 * and runs invokeSuspend directly. invokeSuspend builds a JSON body from the stored targets,
 * sender fields, message id, thread key, preview, extra object and timestamp, then posts it to the
 * relay's "/push" path. Exceptions from building or posting reach the caller unchanged.
 */
package app.core;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PushNotificationSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PushRelayClient relayClient;
    public final List targets;
    public final String kind;
    public final String fromId;
    public final String fromCallsign;
    public final String fromUsername;
    public final String msgId;
    public final String threadKey;
    public final String preview;
    public final JSONObject extra;
    /**
     * Sent as "ts". Its unit is whatever the caller supplies.
     */
    public final long timestamp;

    public PushNotificationSender(PushRelayClient relayClient, List targets, String kind, String fromId, String fromCallsign, String fromUsername, String msgId, String threadKey, String preview,
            JSONObject extra, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.relayClient = relayClient;
        this.targets = targets;
        this.kind = kind;
        this.fromId = fromId;
        this.fromCallsign = fromCallsign;
        this.fromUsername = fromUsername;
        this.msgId = msgId;
        this.threadKey = threadKey;
        this.preview = preview;
        this.extra = extra;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy carries all eleven captured values and completes through the given
        // continuation.
        PushNotificationSender sender = (PushNotificationSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JSONObject extraObject = this.extra;
        long ts = this.timestamp;
        return new PushNotificationSender(this.relayClient, this.targets, this.kind, this.fromId, this.fromCallsign, this.fromUsername, this.msgId, this.threadKey, this.preview, extraObject, ts, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            KotlinHelpers.throwOnFailure(obj);
            JSONObject jSONObject = new JSONObject();
            // new JSONArray copies the list's elements as they are at this moment.
            jSONObject.put("targets", new JSONArray(this.targets));
            jSONObject.put("kind", this.kind);
            // Android's JSONObject.put with a null value removes the key, so null sender or thread
            // fields are left out of the body.
            jSONObject.put("fromId", this.fromId);
            jSONObject.put("fromCallsign", this.fromCallsign);
            jSONObject.put("fromUsername", this.fromUsername);
            jSONObject.put("msgId", this.msgId);
            jSONObject.put("threadKey", this.threadKey);
            // The preview is passed through StringUtils.take with a limit of 400 before sending.
            jSONObject.put("preview", StringUtils.take(400, this.preview));
            jSONObject.put("extra", this.extra);
            jSONObject.put("ts", this.timestamp);
            // The post runs inline with no suspension point, so the coroutine finishes once this
            // call returns.
            PushRelayClient.postToRelay(this.relayClient, "/push", jSONObject);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException from put, propagates unchanged. The
            // throw of the result is never reached because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original throwable object is thrown as it is.
        throw (E) thrown;
    }
}
