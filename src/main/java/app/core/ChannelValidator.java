package app.core;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.core.content.ContextCompat;
import com.nordeza.app.service.RadioForegroundService;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged helper bag under the name ChannelValidator: Compose effects (LaunchedEffect, DisposableEffect,
 * SideEffect, rememberCoroutineScope) and HorizontalDivider in compiled form, plus the app's radio/call foreground
 * service start/stop and the custom-channel check against the engine's preset channels.
 */
public final class ChannelValidator {
    /** HorizontalDivider-9IZ8Weo(modifier, thickness, color, composer, changed, default): mangled, so by handle. */
    private static final MethodHandle DIVIDER;

    static {
        try {
            DIVIDER = MethodHandles.publicLookup().findStatic(androidx.compose.material3.DividerKt.class,
                    "HorizontalDivider-9IZ8Weo", MethodType.methodType(void.class, Modifier.class, float.class,
                            long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ChannelValidator() {
    }

    /** HorizontalDivider(modifier, thickness, color); a null modifier takes the default. */
    public static void HorizontalDivider(Object modifier, float thickness, long color, Object composer, int changed) {
        try {
            DIVIDER.invokeExact((androidx.compose.ui.Modifier) (modifier instanceof Modifier ? UiModifier.unwrap(modifier) : Modifier.Companion),
                    thickness, color, (Composer) composer, changed, modifier == null ? 1 : 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static void horizontalDivider(Object modifier, float thickness, long color, Object composer, int changed) {
        HorizontalDivider(modifier, thickness, color, composer, changed);
    }

    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        HorizontalDivider(modifier, thickness, color, composer, changed);
    }

    /** The divider's restart entry (same arguments). */
    public static void render(Object modifier, float thickness, long color, Object composer, int changed) {
        HorizontalDivider(modifier, thickness, color, composer, changed);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, Object composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, (Composer) composer, 0);
    }

    /** LaunchedEffect(key, block), composer before block. */
    public static void launchedEffect1(Object key, Object composer, Object block) {
        EffectsKt.LaunchedEffect(key, (Function2) block, (Composer) composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect2(Object key1, Object key2, Object block, Object composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, (Composer) composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffect3(Object key1, Object key2, Object key3, Object block, Object composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, (Composer) composer, 0);
    }

    /** LaunchedEffect(title, subtitle, imageUrl, block): MainScreen's account-header effect (TrackRunnable). */
    public static void accountHeader(Object key1, Object key2, Object key3, Object block, Object composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, (Composer) composer, 0);
    }

    /** LaunchedEffect(vararg keys, block). */
    public static void bindKeys(Object[] keys, Object block, Object composer) {
        EffectsKt.LaunchedEffect(keys, (Function2) block, (Composer) composer, 0);
    }

    public static void observe(Object[] keys, Object block, Object composer) {
        EffectsKt.LaunchedEffect(keys, (Function2) block, (Composer) composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void callEffect(Object key1, Object key2, Object block, Object composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, (Composer) composer, 0);
    }

    /** LaunchedEffect(key, block), composer before block. */
    public static void eventEffect(Object key, Object composer, Object block) {
        EffectsKt.LaunchedEffect(key, (Function2) block, (Composer) composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Object effect, Object composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, (Composer) composer, 0);
    }

    /** DisposableEffect(key, effect): MainScreen's effect keyed on the active flag (AccountRunnable). */
    public static void bindState(Object key, Object effect, Object composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, (Composer) composer, 0);
    }

    /** SideEffect(effect). */
    public static void sideEffect(Object effect, Object composer) {
        Function0 block = effect instanceof Function0 ? (Function0) effect
                : () -> ((ContentSupplier) effect).getContent();
        EffectsKt.SideEffect(block, (Composer) composer, 0);
    }

    /** rememberCoroutineScope() inlined: a remembered composition-scoped CoroutineScope. */
    @SuppressWarnings("unchecked")
    public static <T> T rememberCoroutineScope(Object composer) {
        Composer c = (Composer) composer;
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new CompositionScopedCoroutineScopeCanceller(
                    EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, c));
            c.updateRememberedValue(value);
        }
        return (T) ((CompositionScopedCoroutineScopeCanceller) value).getCoroutineScope();
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer) as an AppScope; the caller remembers it in a ScopeHolder. */
    @SuppressWarnings("unchecked")
    public static <T> T rememberScope(Object composer) {
        kotlinx.coroutines.CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, (Composer) composer);
        AppScope adapted = scope::getCoroutineContext;
        return (T) adapted;
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): the caller remembers it itself. */
    @SuppressWarnings("unchecked")
    public static <T> T createScope(Object composer) {
        return (T) EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, (Composer) composer);
    }

    /**
     * Whether [channel] is a custom channel, i.e. not one of the engine's preset channels (the callers then gate
     * it behind the "Custom Encrypted Channels" plan check).
     */
    public static boolean isPresetChannel(String channel) {
        for (Object preset : NordeZaEngine.DEFAULT_CHANNELS) {
            if (channel.equals(preset) || channel.equals(String.valueOf(preset))) {
                return false;
            }
        }
        return true;
    }

    private static Intent serviceIntent(Context context) {
        return new Intent(context, RadioForegroundService.class);
    }

    /** Starts the radio foreground service for [channel] (extra_channel). */
    public static void startService(Object context, String channel) {
        Context c = (Context) context;
        ContextCompat.startForegroundService(c, serviceIntent(c).putExtra("extra_channel", channel));
    }

    public static void startRadioService(Context context, String channel) {
        startService(context, channel);
    }

    /** Starts the foreground service for a comms call's room channel. */
    public static void startCallService(Context context, String channel) {
        startService(context, channel);
    }

    /** Stops the radio foreground service. */
    public static void stopService(Object context) {
        Context c = (Context) context;
        c.stopService(serviceIntent(c));
    }

    public static void stopRadioService(Context context) {
        stopService(context);
    }

    /** Tells the foreground service the call [callId] was answered, so it stops ringing for it. */
    public static void onCallAnswered(Context context, Object callId) {
        Intent intent = serviceIntent(context).setAction("com.nordeza.app.CALL_ANSWERED")
                .putExtra("extra_call_id", String.valueOf(callId));
        ContextCompat.startForegroundService(context, intent);
    }
}
