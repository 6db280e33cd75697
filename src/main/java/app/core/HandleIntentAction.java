/*
 * Runs one intent action that a broadcast receiver handed off together with its PendingResult, as
 * a coroutine body that never suspends. The constructor captures the action, the intent, the
 * application, a context and the PendingResult. create copies them with a new continuation, and
 * invoke runs create and then invokeSuspend. invokeSuspend switches on the action to answer or
 * decline a call, join or drop a ping, or accept or decline a friend, working through the
 * application's radio engine and starting activities or the foreground service. The PendingResult
 * is finished however the switch ends.
 */
package app.core;
import kotlin.ResultKt;
import com.nordeza.app.comms.ActiveCommsCall;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nordeza.app.MainActivity;
import com.nordeza.app.RadioApplication;
import com.nordeza.app.service.RadioForegroundService;
import com.nordeza.app.ui.IncomingCallActivity;

public final class HandleIntentAction extends LambdaRenderBase implements Function2 {
    public final String $action;
    public final Intent $intent;
    public final RadioApplication $app;
    public final Context $appContext;
    /**
     * PendingResult of the receiver that started this work; each invokeSuspend run finishes it
     * once, in its finally block.
     */
    public final BroadcastReceiver.PendingResult $pending;

    public HandleIntentAction(String str, Intent intent, RadioApplication radioApplication, Context context, BroadcastReceiver.PendingResult pendingResult, Continuation continuation) {
        super(2, continuation);
        this.$action = str;
        this.$intent = intent;
        this.$app = radioApplication;
        this.$appContext = context;
        this.$pending = pendingResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once with Unit as
        // the prior result; the scope argument is only cast, never stored.
        return ((HandleIntentAction) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HandleIntentAction(this.$action, this.$intent, this.$app, this.$appContext, this.$pending, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; the body has no suspension point, so
        // this is its only resume check.
        ResultKt.throwOnFailure(obj);
        try {
            Unit unit = Unit.INSTANCE;
            // An action not listed here has no effect, and the PendingResult is still finished.
            switch (this.$action) {
                case "com.nordeza.app.ACTION_ANSWER_COMMS_CALL":
                    // The lock state decides where an answered call opens; a missing service, or
                    // one that is not a KeyguardManager, counts as unlocked.
                    Object systemService = this.$appContext.getSystemService("keyguard");
                    KeyguardManager keyguardManager = systemService instanceof KeyguardManager ? (KeyguardManager) systemService : null;
                    boolean z = keyguardManager != null && keyguardManager.isKeyguardLocked();
                    // The engine also receives the lock state; on a null result no service or
                    // activity is started.
                    ActiveCommsCall call = this.$app.getRadioEngine().answerCall(z);
                    if (call != null) {
                        boolean z2 = call.isVideo();
                        int serviceFlags = RadioForegroundService.DEFAULT_FLAGS;
                        // The foreground service starts for the call's room channel before either
                        // activity opens.
                        ChannelValidator.startService(this.$appContext, call.getRoomChannel());
                        // When locked, IncomingCallActivity is shown with the call id; otherwise
                        // MainActivity opens the call's thread, and a video call sets both the
                        // auto-video and fullscreen-video extras to true.
                        if (z) {
                            Intent intent = new Intent(this.$appContext, (Class<?>) IncomingCallActivity.class);
                            intent.addFlags(872415232);
                            intent.putExtra("extra_incoming_call_id", call.getCallId());
                            this.$appContext.startActivity(intent);
                        } else {
                            Intent intent2 = new Intent(this.$appContext, (Class<?>) MainActivity.class);
                            intent2.addFlags(872415232);
                            intent2.putExtra("extra_open_comms_thread", call.getThreadKey());
                            intent2.putExtra("extra_comms_auto_video", z2);
                            intent2.putExtra("extra_open_fullscreen_video", z2);
                            this.$appContext.startActivity(intent2);
                        }
                    }
                    break;
                case "com.nordeza.app.ACTION_DECLINE_COMMS_CALL":
                    this.$app.getRadioEngine().sendDecline();
                    break;
                case "com.nordeza.app.ACTION_JOIN_PING":
                    String stringExtra2 = this.$intent.getStringExtra("extra_ping_channel");
                    // A ping without a channel extra is ignored entirely, so resetState2 is not
                    // called either.
                    if (stringExtra2 != null) {
                        String stringExtra3 = this.$intent.getStringExtra("extra_ping_pass");
                        // A missing passcode becomes an empty string, so joinChannel receives a
                        // string rather than null.
                        if (stringExtra3 == null) {
                            stringExtra3 = "";
                        }
                        boolean booleanExtra = this.$intent.getBooleanExtra("extra_ping_needs_passcode", false);
                        // resetState2 runs before both branches, whether the join happens now or
                        // is deferred for a passcode.
                        this.$app.getRadioEngine().resetState2();
                        if (booleanExtra) {
                            RemoteMediaStorageKt stateFlow = this.$app.getRadioEngine().radioStateFlow;
                            // If another writer changes the state between getValue and
                            // compareAndSet, the swap fails and the loop rebuilds the copy from
                            // the newer value; this branch does not join, it only opens
                            // MainActivity.
                            Object value;
                            // Atomically store the pinged channel in the UI state
                            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                    RadioUiState.copy((RadioUiState) value, false, null, null, false, null, null, null, null, null,
                                    false, false, false, 0.0F, false, false, false, false, null, null, null,
                                    null, null, false, false, null, null, null, stringExtra2, false, false, null,
                                    false, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, -268435457, 32767))) {
                            }
                            Intent intent3 = new Intent(this.$appContext, (Class<?>) MainActivity.class);
                            intent3.addFlags(872415232);
                            this.$appContext.startActivity(intent3);
                        } else {
                            // Without a passcode requirement the engine joins at once with the
                            // given or empty passcode, and then the service is started for that
                            // channel.
                            this.$app.getRadioEngine().joinChannel(stringExtra2, stringExtra3);
                            int serviceFlags = RadioForegroundService.DEFAULT_FLAGS;
                            ChannelValidator.startService(this.$appContext, stringExtra2);
                            Intent intent4 = new Intent(this.$appContext, (Class<?>) MainActivity.class);
                            intent4.addFlags(872415232);
                            this.$appContext.startActivity(intent4);
                        }
                    }
                    break;
                case "com.nordeza.app.ACTION_DECLINE_PING":
                    this.$app.getRadioEngine().resetState2();
                    break;
                case "com.nordeza.app.ACTION_ACCEPT_FRIEND":
                    // The callsign extra is null when absent and is passed on as it is, here and
                    // in the decline branch.
                    String stringExtra4 = this.$intent.getStringExtra("extra_friend_callsign");
                    this.$app.getRadioEngine().acknowledgeFriend(stringExtra4);
                    break;
                case "com.nordeza.app.ACTION_DECLINE_FRIEND":
                    String stringExtra5 = this.$intent.getStringExtra("extra_friend_callsign");
                    this.$app.getRadioEngine().removeChatsFrom(stringExtra5);
                    break;
            }
            return unit;
        } finally {
            // Runs on success, on an exception from any branch and on an unmatched action, so the
            // broadcast is released in every case.
            this.$pending.finish();
        }
    }
}
