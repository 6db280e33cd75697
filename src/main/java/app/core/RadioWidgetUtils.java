/*
 * Routes home-screen widget taps to the radio engine and redraws every widget from the engine's
 * current state, alongside a set of colour, matrix, Compose and platform-compatibility helpers.
 * Taps arrive as action strings in handleWidgetAction, which reads the engine's latest
 * RadioUiState, calls the matching engine method and then calls updateAllWidgets.
 * updateRadioWidget rebuilds one widget's RemoteViews from that same state and wires its buttons
 * to PendingIntents from createWidgetBroadcast, createMainActivityIntent and
 * createTunePendingIntent, so each later tap re-enters handleWidgetAction or opens an activity.
 * Colours are handled as packed longs whose high 32 bits carry an ARGB int for sRGB values, and
 * several helpers convert between those longs, ARGB ints and L*, XYZ or Oklab values. Shared state
 * is limited to the lazily built icon cache and constant tables; the widget code does nothing
 * unless the application context is a RadioApplication.
 */
package app.core;
import androidx.compose.foundation.ScrollState;
import kotlinx.coroutines.flow.SharedFlowImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import android.Manifest;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RemoteViews;

import com.nordeza.app.MainActivity;
import com.nordeza.app.R;
import com.nordeza.app.RadioApplication;
import com.nordeza.app.service.RadioForegroundService;
import com.nordeza.app.widget.RadioAppWidgetProvider;
import com.nordeza.app.widget.RadioLargeWidgetProvider;
import com.nordeza.app.widget.RadioMiniWidgetProvider;
import com.nordeza.app.widget.WidgetTuneActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class RadioWidgetUtils {
    public static ImageVector cachedVector;
    public static boolean reflectionChecked;
    public static Method reflectedMethod;
    public static final float[][] xyzToCam16Rgb = {
        new float[]{0.401288f, 0.650173f, -0.051461f},
        new float[]{-0.250268f, 1.204414f, 0.045854f},
        new float[]{-0.002079f, 0.048952f, 0.953127f}
    };
    public static final float[][] cam16RgbToXyz = {
        new float[]{1.8620678f, -1.0112547f, 0.14918678f},
        new float[]{0.38752654f, 0.62144744f, -0.00897398f},
        new float[]{-0.0158415f, -0.03412294f, 1.0499644f}
    };
    /**
     * Reference white as X, Y, Z with Y normalised to 100; lstarToArgb multiplies its relative x,
     * y and z by these three entries in that order.
     */
    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};
    /**
     * Row-major; the middle row holds the same 0.2126, 0.7152 and 0.0722 weights that
     * relativeLuminance applies to linear red, green and blue, so multiplying by that row yields
     * Y.
     */
    public static final float[][] srgbToXyzMatrix = {
        new float[]{0.41233894f, 0.35762063f, 0.18051042f},
        new float[]{0.2126f, 0.7152f, 0.0722f},
        new float[]{0.01932141f, 0.11916382f, 0.9503448f}
    };
    public static final FloatPair unitPair = new FloatPair(1.0f, 1.0f);
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final NamedSymbol noValue = new NamedSymbol("NO_VALUE", 2);

    public static FontWeightHolder getDefaultInstance() {
        return FontWeightHolder.DEFAULT;
    }

    /**
     * Builds a session around a fresh config, lets the factory fill it in and always returns the
     * session, even when the factory throws.
     */
    public static CameraSession buildFromFactory(ContentFactory factory) {
        FactoryConfig config = new FactoryConfig();
        config.callbacks = androidx.concurrent.futures.ResolvableFuture.create();
        CameraSession session = new CameraSession(config);
        // The session is linked into the config before create runs, so the factory can reach the
        // session through the config it receives.
        config.session = session;
        config.target = factory.getClass();
        try {
            Object result = factory.create(config);
            // A null result leaves target as the factory's class, which was set above as the
            // default.
            if (result != null) config.target = result;
        } catch (Exception e) {
            // Failures are only logged to the session's logger; the caller still gets a session
            // whose config may be half filled.
            session.logger.log(e);
        }
        return session;
    }

    /**
     * Only the key code feeds the id, so the down and up events of one key, and any modifier or
     * repeat state, all map to the same value.
     */
    public static final long toKeyId(KeyEvent keyEvent) {
        return RadioComposeKt.packIntToLong(keyEvent.getKeyCode());
    }

    public static ImageVector notificationsOffIcon;

    /**
     * Built once and cached in notificationsOffIcon; later calls return the cached vector without
     * rebuilding the path.
     */
    public static final ImageVector getNotificationsOffIcon() {
        ImageVector vector = notificationsOffIcon;
        if (vector != null) return vector;
        // Declares a 24 by 24 size and a 24 by 24 viewport, so the path coordinates below are in
        // 0–24 units.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.NotificationsOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidBrush fillBrush = new SolidBrush(ColorValue.DEFAULT_COLOR);
        // Three closed subpaths are recorded into one shape list, starting at the moveTo calls,
        // and become a single filled path below.
        ShapeList sl = new ShapeList(0);
        sl.moveTo(20.0f, 18.69f);
        sl.lineTo(7.84f, 6.14f);
        sl.lineTo(5.27f, 3.49f);
        sl.lineTo(4.0f, 4.76f);
        sl.lineToRelative(2.8f, 2.8f);
        sl.verticalLineToRelative(0.01f);
        sl.curveToRelative(-0.52f, 0.99f, -0.8f, 2.16f, -0.8f, 3.42f);
        sl.verticalLineToRelative(5.0f);
        sl.lineToRelative(-2.0f, 2.0f);
        sl.verticalLineToRelative(1.0f);
        sl.horizontalLineToRelative(13.73f);
        sl.lineToRelative(2.0f, 2.0f);
        sl.lineTo(21.0f, 19.72f);
        sl.lineToRelative(-1.0f, -1.03f);
        sl.close();
        sl.moveTo(12.0f, 22.0f);
        sl.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
        sl.horizontalLineToRelative(-4.0f);
        sl.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
        sl.close();
        sl.moveTo(18.0f, 14.68f);
        sl.lineTo(18.0f, 11.0f);
        sl.curveToRelative(0.0f, -3.08f, -1.64f, -5.64f, -4.5f, -6.32f);
        sl.lineTo(13.5f, 4.0f);
        sl.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
        sl.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
        sl.verticalLineToRelative(0.68f);
        sl.curveToRelative(-0.15f, 0.03f, -0.29f, 0.08f, -0.42f, 0.12f);
        sl.curveToRelative(-0.1f, 0.03f, -0.2f, 0.07f, -0.3f, 0.11f);
        sl.horizontalLineToRelative(-0.01f);
        sl.curveToRelative(-0.01f, 0.0f, -0.01f, 0.0f, -0.02f, 0.01f);
        sl.curveToRelative(-0.23f, 0.09f, -0.46f, 0.2f, -0.68f, 0.31f);
        sl.curveToRelative(0.0f, 0.0f, -0.01f, 0.0f, -0.01f, 0.01f);
        sl.lineTo(18.0f, 14.68f);
        sl.close();
        // One solid brush fills the whole path; the subpaths are not styled separately.
        ImageVectorBuilder.addPath(builder, sl.shapes, fillBrush);
        ImageVector built = builder.build();
        notificationsOffIcon = built;
        return built;
    }

    /**
     * KeyEvent action 0 (down) maps to 2, action 1 (up) maps to 1, and any other action, such as
     * multiple, maps to 0.
     */
    public static final int getKeyActionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        return action != 0 ? (action != 1 ? 0 : 1) : 2;
    }

    /**
     * Dispatches one widget action string to the engine and then always redraws all widgets; an
     * unknown action changes nothing but still triggers the redraw.
     */
    public static void handleWidgetAction(Context context, String action) {
        Intrinsics.checkNotNullParameter(context, "context");
        RadioApplication app;
        Context appCtx = context.getApplicationContext();
        if (appCtx instanceof RadioApplication) {
            app = (RadioApplication) appCtx;
        } else {
            app = null;
        }
        // Without a RadioApplication there is no engine to act on, so the method returns before
        // even the widget redraw.
        if (app == null) return;
        NordeZaEngine engine = app.getRadioEngine();
        var events = engine.connectionEvents;
        // This state snapshot is taken before any engine call; branches that need the post-call
        // state read the source again rather than trusting it.
        RadioUiState state = (RadioUiState) ((ObservableStateSource) events.source).getValue();
        
        switch (action) {
            case "com.nordeza.app.widget.POWER_TOGGLE":
                // Powering off stops the engine and the foreground service; powering on needs
                // RECORD_AUDIO, and without it the main activity opens instead so the user can
                // grant it.
                if (state.isPoweredOn) {
                    engine.leaveOrStop();
                    int notificationId = RadioForegroundService.NOTIFICATION_ID;
                    ChannelValidator.stopRadioService(context);
                } else {
                    if (ButtonComposable.checkPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        engine.joinChannel(state.channel, state.passphrase);
                        int notificationId = RadioForegroundService.NOTIFICATION_ID;
                        ChannelValidator.startRadioService(context, state.channel);
                    } else {
                        openMainActivity(context, null);
                    }
                }
                break;
            // When powered off, one tap joins the saved channel, starts the service and opens the
            // mic, so the user goes straight to talking.
            case "com.nordeza.app.widget.MIC_TOGGLE":
                if (!state.isPoweredOn) {
                    if (ButtonComposable.checkPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        engine.joinChannel(state.channel, state.passphrase);
                        int notificationId = RadioForegroundService.NOTIFICATION_ID;
                        ChannelValidator.startRadioService(context, state.channel);
                        // State is re-read after joinChannel because the join may already have
                        // changed the transmitting flag; the mic is only enabled if it is not
                        // already transmitting.
                        if (!((RadioUiState) ((ObservableStateSource) events.source).getValue()).isTransmitting) {
                            engine.setMicEnabled(true);
                        }
                    } else {
                        openMainActivity(context, null);
                    }
                } else {
                    // When powered on: if the mic is live or open-mic mode is on, this turns it
                    // off, leaving open-mic mode if that is on; otherwise it turns it on, entering
                    // open-mic mode instead when VOX is enabled.
                    boolean isTransmitting = state.isTransmitting;
                    boolean isAlwaysOn = state.isAlwaysOnVoice;
                    if (isTransmitting || isAlwaysOn) {
                        if (isAlwaysOn) engine.toggleAlwaysOnVoice();
                        else engine.setMicEnabled(false);
                    } else {
                        if (state.isVoxEnabled) engine.toggleAlwaysOnVoice();
                        else engine.setMicEnabled(true);
                    }
                }
                break;
            case "com.nordeza.app.widget.PTT_TOGGLE":
                if (!state.isPoweredOn) {
                    if (ButtonComposable.checkPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        engine.joinChannel(state.channel, state.passphrase);
                        int notificationId = RadioForegroundService.NOTIFICATION_ID;
                        ChannelValidator.startRadioService(context, state.channel);
                    } else {
                        openMainActivity(context, null);
                    }
                } else {
                    // PTT flips the plain mic state, but in open-mic mode it leaves that mode
                    // instead of touching the mic directly.
                    if (!state.isAlwaysOnVoice) {
                        engine.setMicEnabled(!state.isTransmitting);
                    } else {
                        engine.toggleAlwaysOnVoice();
                    }
                }
                break;
            // After cycling, the state is re-read so the service restart gets the new channel, not
            // the one in the snapshot taken above.
            case "com.nordeza.app.widget.NEXT_CHANNEL":
                engine.cycleChannel(1);
                RadioUiState nextState = (RadioUiState) ((ObservableStateSource) events.source).getValue();
                if (nextState.isPoweredOn) {
                    int notificationId = RadioForegroundService.NOTIFICATION_ID;
                    ChannelValidator.startRadioService(context, nextState.channel);
                }
                break;
            case "com.nordeza.app.widget.PREV_CHANNEL":
                engine.cycleChannel(-1);
                RadioUiState prevState = (RadioUiState) ((ObservableStateSource) events.source).getValue();
                if (prevState.isPoweredOn) {
                    int notificationId = RadioForegroundService.NOTIFICATION_ID;
                    ChannelValidator.startRadioService(context, prevState.channel);
                }
                break;
            // Starting the radar needs BLE permissions; without them the main activity opens on
            // its radar section instead of starting a scan.
            case "com.nordeza.app.widget.RADAR_TOGGLE":
                boolean isRadarActive = state.isRadarActive;
                var bleRadar = engine.bleRadar;
                if (isRadarActive) {
                    engine.stopDiscovery();
                } else {
                    if (bleRadar.hasBlePermissions()) {
                        engine.startBleRadar();
                    } else {
                        openMainActivity(context, "radar");
                    }
                }
                break;
            // With no dual-watch pairing in place, this steps the dual-watch channel through a
            // slot list; with both dual-watch fields set it rejoins the channel instead.
            case "com.nordeza.app.widget.DUAL_WATCH_CYCLE":
                String dualActivity = state.dualWatchActivity;
                String dualChannel = state.dualWatchChannel;
                if (dualActivity == null || dualChannel == null) {
                    List targetList = CenterMath.createList(null);
                    Iterable sourceList = NordeZaEngine.DEFAULT_CHANNELS;
                    ArrayList result = new ArrayList();
                    // Every default channel except the current one (by TextMatch.sameName) is a
                    // candidate, appended after the leading list from CenterMath.createList.
                    for (Object element : sourceList) {
                        if (!TextMatch.sameName((String) element, state.channel)) {
                            result.add(element);
                        }
                    }
                    List<String> slots = ListOps.concatLists(targetList, result);
                    
                    int activeIndex = -1;
                    for (int i = 0; i < slots.size(); i++) {
                        String s = slots.get(i);
                        // Matching ignores case, and a null slot matches a null dual-watch
                        // channel, so a null entry in the slot list can be the current position.
                        boolean strEqAct = (s == null && dualChannel == null) || (s != null && s.equalsIgnoreCase(dualChannel));
                        if (strEqAct) {
                            activeIndex = i;
                            break;
                        }
                    }
                    
                    // Wraps around: with 4 slots and the match at index 3, (3 + 1) % 4 gives 0;
                    // with no match activeIndex stays -1 and the first slot, index 0, is chosen.
                    int nextIndex = (activeIndex + 1) % slots.size();
                    engine.setDualWatch(slots.get(nextIndex));
                } else {
                    // The service is restarted with the channel from the state read after
                    // rejoinChannel, and only while powered on.
                    engine.rejoinChannel();
                    RadioUiState newState = (RadioUiState) ((ObservableStateSource) events.source).getValue();
                    if (newState.isPoweredOn) {
                        int notificationId = RadioForegroundService.NOTIFICATION_ID;
                        ChannelValidator.startRadioService(context, newState.channel);
                    }
                }
                break;
            // These four toggles take no state check or permission; the engine flips its own
            // setting.
            case "com.nordeza.app.widget.VOX_TOGGLE":
                engine.toggleVox();
                break;
            case "com.nordeza.app.widget.ROGER_TOGGLE":
                engine.toggleRogerBeep();
                break;
            case "com.nordeza.app.widget.SPEAKER_TOGGLE":
                engine.toggleSpeakerphone();
                break;
            case "com.nordeza.app.widget.ALWAYS_ON_TOGGLE":
                engine.toggleAlwaysOnVoice();
                break;
        }
        // Every widget is redrawn after any action so all instances reflect the same engine state.
        updateAllWidgets(context);
    }

    /**
     * Combines the given modifier with an enabled horizontal scroll bound to the given
     * ScrollState.
     */
    public static Combiner withBorder(Combiner modifier, ScrollState border) {
        return ComposeHelper.applyModifier(modifier, androidx.compose.foundation.ScrollKt.horizontalScroll(androidx.compose.ui.Modifier.Companion, border, true, null, false));
    }

    /**
     * Converts an L* lightness to a grey ARGB colour by rebuilding CIE XYZ with x and z equal to y
     * and scaling by the reference white.
     */
    public static int lstarToArgb(float lstar) {
        // Out-of-range inputs short-circuit: below 1 returns -16777216 (0xFF000000) and above 99
        // returns -1 (0xFFFFFFFF) without any XYZ maths.
        if (lstar < 1.0f) return -16777216;
        if (lstar > 99.0f) return -1;
        float fy = (lstar + 16.0f) / 116.0f;
        float y;
        if (lstar > 8.0f) {
            y = fy * fy * fy;
        } else {
            y = lstar / 903.2963f;
        }
        float x, z;
        // x and z use the same fy for both tests, so they always come out equal; for L* 50, fy =
        // 66/116 ≈ 0.569, fy³ ≈ 0.184, giving X ≈ 17.51, Y ≈ 18.42, Z ≈ 20.06.
        boolean cond = fy * fy * fy > 0.008856452f;
        if (cond) {
            x = fy * fy * fy;
        } else {
            x = (fy * 116.0f - 16.0f) / 903.2963f;
        }
        if (cond) {
            z = fy * fy * fy;
        } else {
            z = (fy * 116.0f - 16.0f) / 903.2963f;
        }
        return ColorUtils.xyzToArgb((x * whitePointD65[0]), (y * whitePointD65[1]), (z * whitePointD65[2]));
    }

    /**
     * Opens the main activity from a non-activity context, passing route as the
     * extra_widget_section extra when it is non-null.
     */
    public static void openMainActivity(Context context, String route) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required to start an activity from a widget or receiver context; CLEAR_TOP
        // with SINGLE_TOP reuses an existing instance rather than stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (route != null) {
            intent.putExtra("extra_widget_section", route);
        }
        context.startActivity(intent);
    }

    /**
     * Interpolates two colours in Oklab and returns the result in the colour space of stop, so
     * start's own space only matters for the first conversion.
     */
    public static final long lerpColor(long start, long stop, float fraction) {
        androidx.compose.ui.graphics.colorspace.ColorSpace interpolationSpace = androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getOklab();
        long s = ColorValue.convert(start, interpolationSpace);
        long e = ColorValue.convert(stop, interpolationSpace);
        
        float aStart = ColorValue.alpha(s);
        float rStart = ColorValue.red(s);
        float gStart = ColorValue.green(s);
        float bStart = ColorValue.blue(s);
        
        float aEnd = ColorValue.alpha(e);
        float rEnd = ColorValue.red(e);
        float gEnd = ColorValue.green(e);
        float bEnd = ColorValue.blue(e);
        
        float interpolatedFraction = fraction;
        // Fraction is clamped to 0–1, so 1.5 returns stop's colour and -0.2 returns start's colour
        // converted to stop's space.
        if (interpolatedFraction < 0.0f) interpolatedFraction = 0.0f;
        if (interpolatedFraction > 1.0f) interpolatedFraction = 1.0f;
        
        float rInterp = CenterMath.lerp(rStart, rEnd, interpolatedFraction);
        float gInterp = CenterMath.lerp(gStart, gEnd, interpolatedFraction);
        float bInterp = CenterMath.lerp(bStart, bEnd, interpolatedFraction);
        float aInterp = CenterMath.lerp(aStart, aEnd, interpolatedFraction);
        
        // Components are packed unchecked in Oklab, then converted to stop's space; all four
        // channels, alpha included, use the same clamped fraction.
        long composed = packFloatColor(rInterp, gInterp, bInterp, aInterp, interpolationSpace);
        return ColorValue.convert(composed, ColorValue.colorSpaceOf(stop));
    }

    /**
     * Linearises one 0–255 sRGB channel and scales it to 0–100.
     */
    public static float channelToLinear(int value) {
        float c = value / 255.0f;
        // Values at or below 0.04045 use the linear segment: 10 gives c ≈ 0.0392 and ≈ 0.30 after
        // scaling; 255 gives c = 1, pow 1 and 100.
        float linear = c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4000000953674316);
        return linear * 100.0f;
    }

    /**
     * Computes luminance from the colour space's own transfer function, so only RGB-model colour
     * spaces are accepted; any other space throws IllegalArgumentException.
     */
    public static final float relativeLuminance(long c) {
        androidx.compose.ui.graphics.colorspace.ColorSpace sSpace = ColorValue.colorSpaceOf(c);
        if (!(sSpace instanceof androidx.compose.ui.graphics.colorspace.Rgb)) {
            throw new IllegalArgumentException("The specified color must be encoded in an RGB color space. The supplied color space is " + sSpace.getName());
        }
        
        androidx.compose.ui.graphics.colorspace.Rgb rgbSpace = (androidx.compose.ui.graphics.colorspace.Rgb) sSpace;
        double r = ColorValue.red(c);
        androidx.compose.ui.graphics.colorspace.DoubleFunction transferFunction = rgbSpace.getEotfOrig$ui_graphics_release();
        
        double rl = transferFunction.invoke(r);
        double gl = transferFunction.invoke(ColorValue.green(c));
        double bl = transferFunction.invoke(ColorValue.blue(c));
        
        // The three linear channels are weighted 0.2126, 0.7152 and 0.0722, and the sum is clamped
        // to 0–1 because extended-range spaces can produce values outside it.
        float result = (float) (bl * 0.0722 + (gl * 0.7152 + rl * 0.2126));
        if (result < 0.0f) result = 0.0f;
        return result > 1.0f ? 1.0f : result;
    }

    /**
     * Distinct request codes keep routes apart: Android treats intents that differ only in extras
     * as the same PendingIntent, so with a shared code FLAG_UPDATE_CURRENT would let the last
     * route overwrite the others.
     */
    public static PendingIntent createMainActivityIntent(int requestCode, Context context, String route) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (route != null) intent.putExtra("extra_widget_section", route);
        // FLAG_IMMUTABLE stops the receiving side from altering the intent; FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing matching PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(pi, "getActivity(...)");
        return pi;
    }

    /**
     * Remembers the initial-value supplier in the composition, then restores or creates a
     * ScrollState through the saveable store using ScrollState's own saver.
     */
    public static final ScrollState rememberVector(Composer composer) {
        boolean isChanged = composer.changed(0);
        Object nextSlot = composer.rememberedValue();
        // composer.changed(0) compares a constant, so in practice the supplier is only built on
        // the first composition, when the slot is empty.
        if (isChanged || nextSlot == ComposerEmpty.EMPTY) {
            nextSlot = new ListenerFactory(0);
            composer.updateRememberedValue(nextSlot);
        }
        return (ScrollState) SaveableStore.rememberValue(new Object[0], ScrollState.Companion.getSaver(), (ContentSupplier) nextSlot, composer, 0, 4);
    }

    /**
     * Reads a 16-entry array laid out as written by expandToMatrix4 and loads its 2-D part into
     * matrix, picking entries 0, 4, 12 / 1, 5, 13 / 3, 7, 15 into the first nine slots.
     */
    public static final void transposeMatrixValues(Matrix matrix, float[] values) {
        float v0 = values[0], v1 = values[1], v2 = values[2];
        float v3 = values[3], v4 = values[4], v5 = values[5];
        float v6 = values[6], v7 = values[7], v8 = values[8];
        float v12 = values[12], v13 = values[13], v15 = values[15];
        
        values[0] = v0; values[1] = v4; values[2] = v12;
        values[3] = v1; values[4] = v5; values[5] = v13;
        values[6] = v3; values[7] = v7; values[8] = v15;
        
        // The first nine entries are restored afterwards, so the caller's array is unchanged when
        // the method returns; the array must hold at least 16 floats.
        matrix.setValues(values);
        
        values[0] = v0; values[1] = v1; values[2] = v2;
        values[3] = v3; values[4] = v4; values[5] = v5;
        values[6] = v6; values[7] = v7; values[8] = v8;
    }

    /**
     * Expands matrix's 3x3 values into a transposed 4x4 layout, with the extra z row and column
     * set to identity; the array must hold at least 16 floats.
     */
    public static final void expandToMatrix4(Matrix matrix, float[] values) {
        matrix.getValues(values);
        float v0 = values[0], v1 = values[1], v2 = values[2], v3 = values[3];
        float v4 = values[4], v5 = values[5], v6 = values[6], v7 = values[7], v8 = values[8];
        
        // A pure translation whose x offset sits at matrix index 2 ends up at index 12, which is
        // where transposeMatrixValues reads it back from, so the two methods round-trip.
        values[0] = v0; values[1] = v3; values[2] = 0.0f; values[3] = v6;
        values[4] = v1; values[5] = v4; values[6] = 0.0f; values[7] = v7;
        values[8] = 0.0f; values[9] = 0.0f; values[10] = 1.0f; values[11] = 0.0f;
        values[12] = v2; values[13] = v5; values[14] = 0.0f; values[15] = v8;
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalStateFailure(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Converts to sRGB and keeps the high 32 bits, which hold the ARGB int in that encoding; the
     * low word is discarded.
     */
    public static final int toArgbInt(long c) {
        float[] matrix = ColorSpaceDefaults.XYZ_MATRIX;
        long converted = ColorValue.convert(c, ColorSpaceDefaults.SRGB);
        return (int) (converted >>> 32);
    }

    /**
     * Flattens a tree of callbacks depth first into out: fan-out nodes recurse into each delegate
     * in order, wrappers contribute their inner capture callback, and anything else is wrapped in
     * an adapter.
     */
    public static void flattenBrushes(ResultCallback callback, ArrayList out) {
        if (callback instanceof FanOutListener) {
            FanOutListener fanOut = (FanOutListener) callback;
            for (ResultCallback delegate : (ArrayList<ResultCallback>) fanOut.delegates) {
                flattenBrushes(delegate, out);
            }
        } else if (callback instanceof CaptureCallbackWrapper) {
            out.add(((CaptureCallbackWrapper) callback).captureCallback);
        } else {
            out.add(new CallbackAdapter(callback));
        }
    }

    /**
     * Opens the tune activity; unlike createMainActivityIntent it omits SINGLE_TOP, so an existing
     * top instance is not reused via onNewIntent.
     */
    public static PendingIntent createTunePendingIntent(Context context, int requestCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, WidgetTuneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pi = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(pi, "getActivity(...)");
        return pi;
    }

    /**
     * Each widget size is registered under its own provider class, so each is queried separately
     * and redrawn by its own updater.
     */
    public static void updateAllWidgets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        
        AppWidgetManager geometryWidgetManager = AppWidgetManager.getInstance(context);
        int[] coreWidgets = geometryWidgetManager.getAppWidgetIds(new ComponentName(context, RadioAppWidgetProvider.class));
        // A provider with no placed widgets returns an empty array and its loop is skipped.
        if (coreWidgets != null && coreWidgets.length != 0) {
            for (int wid : coreWidgets) {
                updateRadioWidget(context, geometryWidgetManager, wid);
            }
        }
        
        int miniId = RadioMiniWidgetProvider.DEFAULT_ID;
        AppWidgetManager miniWidgetManager = AppWidgetManager.getInstance(context);
        int[] miniWidgets = miniWidgetManager.getAppWidgetIds(new ComponentName(context, RadioMiniWidgetProvider.class));
        if (miniWidgets != null && miniWidgets.length != 0) {
            for (int wid : miniWidgets) {
                RadioComposeKt.updateMiniWidget(context, miniWidgetManager, wid);
            }
        }
        
        int largeId = RadioLargeWidgetProvider.DEFAULT_ID;
        AppWidgetManager largeWidgetManager = AppWidgetManager.getInstance(context);
        int[] largeWidgets = largeWidgetManager.getAppWidgetIds(new ComponentName(context, RadioLargeWidgetProvider.class));
        if (largeWidgets != null && largeWidgets.length != 0) {
            for (int wid : largeWidgets) {
                WidgetHelpers.updateLargeWidget(context, largeWidgetManager, wid);
            }
        }
    }

    /**
     * Rebuilds one standard widget's RemoteViews from the engine's current state and pushes them
     * for appWidgetId; the whole view set is replaced on each call.
     */
    public static void updateRadioWidget(Context context, AppWidgetManager manager, int appWidgetId) {
        RadioApplication app;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Context appCtx = context.getApplicationContext();
        if (appCtx instanceof RadioApplication) app = (RadioApplication) appCtx;
        else app = null;
        // Returns without touching the widget when the application is not a RadioApplication, so
        // the widget keeps whatever it last showed.
        if (app == null) return;
        RadioUiState state = (RadioUiState) ((ObservableStateSource) app.getRadioEngine().connectionEvents.source).getValue();
        
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_radio);
        boolean isTransmitting = state.isTransmitting;
        boolean isActive = state.isPoweredOn;
        
        // Transmitting takes priority over powered on, so a live TX always shows the TX accent
        // even though TX implies power.
        int accentRes = isTransmitting ? R.drawable.widget_accent_tx : (isActive ? R.drawable.widget_accent_on : R.drawable.widget_accent_off);
        views.setImageViewResource(R.id.widget_accent_bar, accentRes);
        
        // Opacity is read per widget id, so two instances of the same widget can have different
        // backgrounds.
        WidgetAppearance.applyOpacity(views, R.id.widget_bg_layer, WidgetAppearance.getConfig(context, appWidgetId), R.id.widget_accent_bar);

        int lcdBg = isTransmitting ? R.drawable.widget_oled_tx_bg : R.drawable.widget_oled_bg;
        views.setInt(R.id.widget_lcd_area, "setBackgroundResource", lcdBg);
        
        // A non-blank passphrase adds a fixed suffix to the channel name; a blank or absent one
        // leaves the name bare.
        boolean hasKey = !TextChecks.isBlank(state.passphrase);
        String keySuffix = hasKey ? " \uD83D\uDD12" : "";
        views.setTextViewText(R.id.widget_channel_text, state.channel + keySuffix);
        
        // Counts only peers whose link state is DIRECT_P2P; this count appears in the status line.
        List peers = state.peers;
        int directPeersCount = 0;
        if (peers == null || !peers.isEmpty()) {
            Iterator iterator = peers.iterator();
            while (iterator.hasNext()) {
                PeerInfo pi = (PeerInfo) iterator.next();
                if (pi.linkState == ConnectionState.DIRECT_P2P) {
                    directPeersCount++;
                    // The counter would only go negative after int overflow, which is reported
                    // through ListBuilders instead of showing a wrong count.
                    if (directPeersCount < 0) {
                        ListBuilders.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        
        boolean isDual = state.isCustomChannel;
        String dualStr = isDual ? "CUSTOM • " : "";
        boolean isHands = state.isAlwaysOnVoice;
        
        String statusMsg;
        // Status priority is off, then open mic, then TX, then RX; an RX caller sign replaces the
        // whole line, dropping the CUSTOM prefix and peer count.
        if (!isActive) {
            statusMsg = dualStr + "OFF • TAP PWR";
        } else if (isHands) {
            statusMsg = dualStr + "OPEN MIC • " + directPeersCount + " P2P";
        } else if (isTransmitting) {
            statusMsg = dualStr + "TX LIVE • " + directPeersCount + " P2P";
        } else {
            String rxSign = state.activeSpeakerCallsign;
            statusMsg = rxSign != null ? ("RX: " + rxSign) : dualStr + "LIVE • " + directPeersCount + " P2P";
        }
        views.setTextViewText(R.id.widget_status_text, statusMsg);
        
        int inactiveChannelColor = Color.parseColor("#FF677E99");
        int txLiveColor = Color.parseColor("#FFFF6B82");
        int customModeColor = Color.parseColor("#FFC4A6FF");
        int liveActiveGreen = Color.parseColor("#FF00F59B");
        
        // Channel colour priority is off, then TX, then custom channel, then the live colour, so a
        // transmitting custom channel shows the TX colour.
        int channelTextColor;
        if (!isActive) {
            channelTextColor = inactiveChannelColor;
        } else if (isTransmitting) {
            channelTextColor = txLiveColor;
        } else if (isDual) {
            channelTextColor = customModeColor;
        } else {
            channelTextColor = liveActiveGreen;
        }
        views.setTextColor(R.id.widget_channel_text, channelTextColor);
        
        views.setInt(R.id.widget_btn_always_on, "setBackgroundResource", isHands ? R.drawable.widget_btn_active_green : R.drawable.widget_btn_bg);
        views.setTextColor(R.id.widget_btn_always_on, isHands ? Color.parseColor("#FF00F59B") : Color.parseColor("#FF9BB0C9"));
        views.setTextViewText(R.id.widget_btn_always_on, isHands ? "OPEN✓" : "OPEN");
        
        views.setInt(R.id.widget_btn_power, "setBackgroundResource", isActive ? R.drawable.widget_btn_active_green : R.drawable.widget_btn_power_off);
        views.setTextColor(R.id.widget_btn_power, isActive ? Color.parseColor("#FF00F59B") : Color.parseColor("#FFFF5A75"));
        views.setTextViewText(R.id.widget_btn_power, isActive ? "ON" : "OFF");
        
        // The open-mic PTT look needs power as well, while the TX look only checks the
        // transmitting flag.
        int pttBgRes = isTransmitting ? R.drawable.widget_ptt_tx : ((isHands && isActive) ? R.drawable.widget_ptt_open : R.drawable.widget_ptt_idle);
        views.setInt(R.id.widget_btn_ptt, "setBackgroundResource", pttBgRes);
        
        String pttText;
        if (!isActive) {
            pttText = "TAP TO POWER & TALK";
        } else if (isHands) {
            pttText = "OPEN MIC LIVE";
        } else if (isTransmitting) {
            pttText = "TX LIVE • TAP END";
        } else {
            pttText = "TAP TO TALK";
        }
        views.setTextViewText(R.id.widget_btn_ptt, pttText);
        
        // The vault label shows the file count only when there is at least one file.
        int vaultCount = state.channelFiles.size();
        views.setTextViewText(R.id.widget_btn_vault, vaultCount > 0 ? NumberText.wrap(vaultCount, "VAULT (", ")") : "VAULT");
        
        int reqCount = state.pendingFriendRequests.size();
        int pinCount = state.contacts.size();
        // Pending friend requests win over contacts: any request switches to the amber style and a
        // request count, and the contact count is shown only when there are none.
        views.setInt(R.id.widget_btn_friends, "setBackgroundResource", reqCount > 0 ? R.drawable.widget_btn_active_amber : R.drawable.widget_btn_active_green);
        views.setTextColor(R.id.widget_btn_friends, Color.parseColor(reqCount > 0 ? "#FFFFB74D" : "#FF00F59B"));
        views.setTextViewText(R.id.widget_btn_friends, reqCount > 0 ? NumberText.append(reqCount, "FRIENDS +") : (pinCount > 0 ? NumberText.wrap(pinCount, "FRIENDS (", ")") : "FRIENDS"));
        
        // Each clickable view gets its own request code, 10 to 18, so none of these PendingIntents
        // replaces another; the action buttons broadcast back to handleWidgetAction via the widget
        // provider.
        views.setOnClickPendingIntent(R.id.widget_lcd_area, createMainActivityIntent(10, context, null));
        views.setOnClickPendingIntent(R.id.widget_btn_tune, createTunePendingIntent(context, 11));
        views.setOnClickPendingIntent(R.id.widget_btn_vault, createMainActivityIntent(12, context, "vault"));
        views.setOnClickPendingIntent(R.id.widget_btn_friends, createMainActivityIntent(13, context, "friends"));
        views.setOnClickPendingIntent(R.id.widget_btn_always_on, createWidgetBroadcast(14, context, "com.nordeza.app.widget.ALWAYS_ON_TOGGLE"));
        views.setOnClickPendingIntent(R.id.widget_btn_power, createWidgetBroadcast(15, context, "com.nordeza.app.widget.POWER_TOGGLE"));
        views.setOnClickPendingIntent(R.id.widget_btn_prev, createWidgetBroadcast(16, context, "com.nordeza.app.widget.PREV_CHANNEL"));
        views.setOnClickPendingIntent(R.id.widget_btn_next, createWidgetBroadcast(17, context, "com.nordeza.app.widget.NEXT_CHANNEL"));
        views.setOnClickPendingIntent(R.id.widget_btn_ptt, createWidgetBroadcast(18, context, "com.nordeza.app.widget.PTT_TOGGLE"));
        
        manager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Delegates to Compose's Color factory; packFloatColor below uses the unchecked variant
     * instead.
     */
    public static final long composeColor(float red, float green, float blue, float alpha, androidx.compose.ui.graphics.colorspace.ColorSpace space) {
        return androidx.compose.ui.graphics.ColorKt.Color(red, green, blue, alpha, space);
    }

    /**
     * Same as withBorder but with an enabled vertical scroll bound to the given ScrollState.
     */
    public static Combiner withFill(Combiner modifier, ScrollState border) {
        return ComposeHelper.applyModifier(modifier, androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.ui.Modifier.Companion, border, true, null, false));
    }

    /**
     * Places the ARGB int in the high 32 bits and leaves the low word zero; 0xFF123456 becomes
     * 0xFF12345600000000.
     */
    public static final long intToColorLong(int argb) {
        int hashSeed = ColorValue.HASH_SEED;
        return ((long) argb) << 32;
    }

    /**
     * Snaps tiny float error to the unit interval: -5e-7 becomes 0 and 1.0000005 becomes 1, while
     * -0.01 or 1.1 become NaN; in-range values are stored unchanged.
     */
    public static final int clampToUnitInterval(float value, float[] out, int index) {
        float valRes = value;
        if (value < 0.0f) {
            valRes = value >= -8.34465e-07f ? 0.0f : Float.NaN;
        } else if (value > 1.0f) {
            valRes = value <= 1.0000008f ? 1.0f : Float.NaN;
        }
        out[index] = valRes;
        // Returns 1 when the stored value is usable and 0 when it is NaN; a NaN input passes both
        // range checks, is stored as NaN and returns 0.
        return (Float.isNaN(valRes) ? 1 : 0) ^ 1;
    }

    /**
     * Shifts the whole long left by 32, so only the low 32 bits of input survive, in the high
     * word.
     */
    public static final long shiftColorHigh(long input) {
        int hashSeed = ColorValue.HASH_SEED;
        return input << 32;
    }

    /**
     * Evaluates the L*-to-Y curve at L* 50: (66/116)³ × 100 ≈ 18.42.
     */
    public static float getMidToneLuminance() {
        return (float) Math.pow((50.0f + 16.0d) / 116.0d, 3.0d) * 100.0f;
    }

    /**
     * Alpha is forced to 0xFF and each channel is masked to 8 bits; r 0x12, g 0x34, b 0x56 give
     * the int 0xFF123456, then moved to the high word.
     */
    public static long packRgbColor(int r, int g, int b) {
        int rByte = (r & 255) << 16;
        int gByte = (g & 255) << 8;
        int bByte = b & 255;
        long rgbaVal = (-16777216) | rByte | gByte | bByte;
        return intToColorLong((int) rgbaVal);
    }

    public static SharedFlowImpl createSharedFlow(int replay, int bufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int i) {
        // Bits in i mark omitted arguments: bit 1 resets replay to 0 and bit 2 resets
        // bufferCapacity to 0.
        if ((i & 1) != 0) replay = 0;
        if ((i & 2) != 0) bufferCapacity = 0;
        if (replay < 0) throw new IllegalArgumentException(NumberText.append(replay, "replay cannot be negative, but was ").toString());
        if (bufferCapacity < 0) throw new IllegalArgumentException(NumberText.append(bufferCapacity, "extraBufferCapacity cannot be negative, but was ").toString());
        // A non-SUSPEND overflow strategy needs somewhere to drop values, so it is rejected when
        // both replay and extra capacity are zero.
        if (replay <= 0 && bufferCapacity <= 0 && onBufferOverflow != kotlinx.coroutines.channels.BufferOverflow.SUSPEND) {
            throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow).toString());
        }
        
        // The total can overflow int: replay 1 plus extra Integer.MAX_VALUE wraps negative and is
        // capped to Integer.MAX_VALUE.
        boolean overflow = (bufferCapacity + replay) < 0;
        int finalBufferCapacity = bufferCapacity + replay;
        if (overflow) finalBufferCapacity = Integer.MAX_VALUE;
        
        return new SharedFlowImpl(replay, finalBufferCapacity, onBufferOverflow);
    }

    /**
     * Packs components without range checks; lerpColor and blendColors rely on this for Oklab and
     * blended values.
     */
    public static final long packFloatColor(float r, float g, float b, float a, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
        return androidx.compose.ui.graphics.ColorKt.UncheckedColor(r, g, b, a, colorSpace);
    }

    /**
     * Compose restartable group: it computes which of the four arguments changed, skips the body
     * when none did, and registers a RecomposeBlock so the group can be re-run alone.
     */
    public static final void renderWithContent(ContentHolder contentHolder, Object content, int index, Object scope, Composer composer, int changedCode) {
        composer.startRestartGroup(1439843069);
        int mask = changedCode;
        // Each argument owns a 3-bit slot in changedCode; a zero slot means unknown, so the
        // composer is asked and the slot gets its changed or same bit.
        if ((changedCode & 6) == 0) {
            int bits = 4;
            if (!composer.changed(contentHolder)) bits = 2;
            mask |= bits;
        }
        int contentMask = changedCode & 48;
        if (contentMask == 0) {
            boolean ch = composer.changed(content);
            mask |= ch ? 32 : 16;
        }
        int indexMask = changedCode & 384;
        if (indexMask == 0) {
            boolean ch = composer.changed(index);
            mask |= ch ? 256 : 128;
        }
        int scopeMask = changedCode & 0xC00;
        if (scopeMask == 0) {
            boolean ch = composer.changed(scope);
            mask |= ch ? 2048 : 1024;
        }
        
        // 1171 selects the four same bits plus bit 0; equal to 1170 means every argument is
        // unchanged and bit 0 is clear, and skipping is only allowed when the composer permits it.
        if ((mask & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RenderBlock body = new RenderBlock(index, scope, contentHolder);
            ((ContentRenderer) content).renderContent(scope, LambdaFactory.lambdaOf(980966366, body, composer), composer, 48);
        }
        
        // endRestartGroup returns null when nothing read state in this group; otherwise the block
        // re-invokes this method with the original changedCode.
        RestartScope scopeObj = composer.endRestartGroup();
        if (scopeObj != null) {
            RecomposeBlock block = new RecomposeBlock(contentHolder, content, index, scope, changedCode);
            scopeObj.completion = block;
        }
    }

    /**
     * Dot product of row rowIndex of row-major 4x4 matrix1 with column colIndex of matrix2; row 1
     * with column 2 uses indices 4–7 and 2, 6, 10, 14.
     */
    public static final float multiplyMatrixRow(float[] matrix1, int rowIndex, float[] matrix2, int colIndex) {
        int base = rowIndex * 4;
        return matrix1[base + 3] * matrix2[12 + colIndex] + (matrix1[base + 2] * matrix2[8 + colIndex] + (matrix1[base + 1] * matrix2[4 + colIndex] + matrix1[base] * matrix2[colIndex]));
    }

    /**
     * The slot is the key's low 32 bits masked by length - 1, so the table length must be a power
     * of two; key 13 in an 8-slot table lands at 5, and a collision overwrites.
     */
    public static final void putHashed(Object[] table, long key, Object value) {
        table[((int) key) & (table.length - 1)] = value;
    }

    /**
     * Explicit broadcast to the standard widget provider carrying action; the provider passes it
     * on to handleWidgetAction.
     */
    public static PendingIntent createWidgetBroadcast(int requestCode, Context context, String action) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, RadioAppWidgetProvider.class);
        intent.setAction(action);
        PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(pi, "getBroadcast(...)");
        return pi;
    }

    // Half the absolute shoelace sum of three points stored as x0, y0, x1, y1, x2, y2.
    public static float matrixAbsDeterminant(float[] matrix) {
        // Points (0,0), (4,0), (0,3) give (4×3 + 0 + 0 − 0 − 0 − 0) × 0.5 = 6; reversing the point
        // order flips the sign, which the absolute value removes.
        float m00 = matrix[0], m01 = matrix[1];
        float m02 = matrix[2], m10 = matrix[3], m11 = matrix[4], m12 = matrix[5];
        float det = (m02 * m12 + (m01 * m11 + m00 * m10) - m10 * m11 - m01 * m02 - m00 * m12) * 0.5f;
        return det < 0.0f ? -det : det;
    }

    /**
     * Collects flow into Compose state only while the lifecycle is at least STARTED; the returned
     * holder starts at flow's current value.
     */
    public static final StateValueHolder collectAsStateWithLifecycle(ObservableState flow, Composer composer, int i) {
        Object[] deps = new Object[4];
        deps[0] = flow;
        LifecycleOwnerAccessor accessor = (LifecycleOwnerAccessor) composer.consume(LifecycleOwnerLocals.defaultLifecycleOwner);
        LifecycleState minActiveState = LifecycleState.STARTED;
        LifecycleEvent subscription = LifecycleEvent.ANY;
        Object initialValue = flow.getValue();
        LifecycleRef lifecycle = accessor.lifecycle();
        deps[1] = lifecycle;
        deps[2] = minActiveState;
        deps[3] = subscription;
        
        // Re-packs the caller's changed bits so the minActiveState slot can tell whether that
        // argument is known changed, known same or unknown.
        int shifted = i << 3;
        int mask = shifted & 0xe000 | (i & 0xe | shifted & 0x1c00);
        boolean changedLifecycle = composer.changedInstance(lifecycle);
        
        boolean shouldBlockRebuild = false;
        if (((mask & 7168) ^ 3072) > 2048 && composer.changed(minActiveState)) {
            shouldBlockRebuild = true;
        } else if ((mask & 3072) == 2048) {
            shouldBlockRebuild = true;
        }
        
        changedLifecycle = shouldBlockRebuild | changedLifecycle;
        changedLifecycle = changedLifecycle | composer.changedInstance(subscription);
        changedLifecycle = changedLifecycle | composer.changedInstance(flow);
        
        Object liveDataHandle = composer.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        // The collecting coroutine is rebuilt whenever the lifecycle, min state, subscription or
        // flow instance changes, or on first composition.
        if (changedLifecycle || liveDataHandle == empty) {
            liveDataHandle = new LifecycleEffectCoroutine(lifecycle, minActiveState, subscription, flow, null);
            composer.updateRememberedValue(liveDataHandle);
        }
        SuspendBlock block = (SuspendBlock) liveDataHandle;
        Object stateStore = composer.rememberedValue();
        // The state holder is created once from the initial value and never reset, so a new flow
        // keeps showing the old value until its first emission.
        if (stateStore == empty) {
            stateStore = TextBase.createState(initialValue, VerticalAlignmentKey.DEFAULT_POLICY);
            composer.updateRememberedValue(stateStore);
        }
        StateValueHolder uiState = (StateValueHolder) stateStore;
        Object[] reactiveDeps = Arrays.copyOf(deps, 4);
        
        boolean blockChanged = composer.changedInstance(block);
        Object cachedResult = composer.rememberedValue();
        // The forwarder copying emissions into uiState is recreated only when the collecting block
        // itself changes.
        if (blockChanged || cachedResult == empty) {
            cachedResult = new StreamForwarder(block, uiState, null);
            composer.updateRememberedValue(cachedResult);
        }
        // The four dependencies key the effect, so a change in any of them restarts collection.
        ChannelValidator.observe(reactiveDeps, (SuspendBlock) cachedResult, composer);
        return uiState;
    }

    /**
     * Values with a non-zero low word sort before those with a zero one; within a group the high
     * 32 bits are compared as floats.
     */
    public static final int compareColors(long first, long second) {
        boolean firstIsColor = (int) (first & 4294967295L) != 0;
        boolean secondIsColor = (int) (4294967295L & second) != 0;
        
        if (firstIsColor != secondIsColor) {
            return firstIsColor ? -1 : 1;
        }
        
        float valFirst = Float.intBitsToFloat((int) (first >> 32));
        float valSecond = Float.intBitsToFloat((int) (second >> 32));
        float diff = valFirst - valSecond;
        // The float difference gives -1, 0 or 1; a NaN difference becomes 0 after the int cast.
        return (int) Math.signum(diff);
    }

    /**
     * Composites in src's colour space, with dest converted there first and weighted by its own
     * alpha; channels are un-premultiplied by the combined alpha.
     */
    public static final long blendColors(long dest, long src) {
        long dContext = ColorValue.convert(dest, ColorValue.colorSpaceOf(src));
        float aSrc = ColorValue.alpha(src);
        float aDst = ColorValue.alpha(dContext);
        float iSrc = 1.0f - aDst;
        // aDst 1 gives alpha 1 and iSrc 0, so dest wins; aDst 0.5 over opaque src gives alpha 1
        // and each channel half src, half dest.
        float finalAlpha = (aSrc * iSrc) + aDst;
        
        float rDst = ColorValue.red(dContext);
        float rSrc = ColorValue.red(src);
        float finalRed = 0.0f;
        // Fully transparent results, with both alphas 0, get zero channels instead of dividing by
        // zero.
        if (finalAlpha != 0.0f) {
            finalRed = ((rSrc * aSrc * iSrc) + (rDst * aDst)) / finalAlpha;
        }
        
        float gDst = ColorValue.green(dContext);
        float gSrc = ColorValue.green(src);
        float finalGreen = 0.0f;
        if (finalAlpha != 0.0f) {
            finalGreen = ((gSrc * aSrc * iSrc) + (gDst * aDst)) / finalAlpha;
        }
        
        float bDst = ColorValue.blue(dContext);
        float bSrc = ColorValue.blue(src);
        float finalBlue = 0.0f;
        if (finalAlpha != 0.0f) {
            finalBlue = ((bSrc * aSrc * iSrc) + (bDst * aDst)) / finalAlpha;
        }
        
        return packFloatColor(finalRed, finalGreen, finalBlue, finalAlpha, ColorValue.colorSpaceOf(src));
    }

    /**
     * Throws only when fromIndex is greater than toIndex; equal indices pass.
     */
    public static final void checkToIndex(int fromIndex, int toIndex) {
        if (fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("toIndex (" + fromIndex + ") is greater than size (" + toIndex + ").");
        }
    }

    /**
     * Returns a Handler whose messages are asynchronous, so they are not held back by the looper's
     * sync barriers.
     */
    public static Handler createHandlerCompat(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return HandlerFactory.createAsync(looper);
        }
        // Below API 28 the async Handler constructor is reached by reflection, passing true for
        // the async flag.
        try {
            Class[] classes = {Looper.class, Handler.Callback.class, Boolean.TYPE};
            return (Handler) Handler.class.getDeclaredConstructor(classes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ex) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", ex);
            return new Handler(looper);
        } catch (InvocationTargetException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * For a = 3, b = 1, c = 2, d = 4 this gives 12 − 2 = 10.
     */
    public static float determinant2x2(float a, float b, float c, float d) {
        return (a * d) - (b * c);
    }

    public static final boolean areIntsEqual(int a, int b) {
        return a == b;
    }

    /**
     * On API 28 and above this does nothing and returns false; below it, it looks up a per-view
     * record of which view registered for the event's key code.
     */
    public static boolean dispatchUnhandledKey(View view, KeyEvent event) {
        Field tagField = ReflectionHolder.TAG_FIELD;
        boolean found = false;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList pendingManagers = UnhandledKeyManager.pending;
            // The manager lives in a view tag and is created lazily on first use.
            UnhandledKeyManager unhandledKeyManager = (UnhandledKeyManager) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference targetRef = null;
            if (unhandledKeyManager == null) {
                unhandledKeyManager = new UnhandledKeyManager();
                unhandledKeyManager.lastView = null;
                unhandledKeyManager.listeners = null;
                unhandledKeyManager.lastEvent = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyManager);
            }
            Reference lastEventRef = unhandledKeyManager.lastEvent;
            // The same event object is processed once: a weak reference to the last event lets
            // repeated dispatch of one event skip the lookup and return false.
            if (lastEventRef == null || lastEventRef.get() != event) {
                unhandledKeyManager.lastEvent = new WeakReference<>(event);
                if (unhandledKeyManager.listeners == null) {
                    unhandledKeyManager.listeners = new SparseArray<>();
                }
                SparseArray listeners = unhandledKeyManager.listeners;
                // On key up (action 1) the entry for the key code is removed as well as read, so
                // each down/up pair is consumed once.
                if (event.getAction() == 1) {
                    int indexOfKey = listeners.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        targetRef = (WeakReference) listeners.valueAt(indexOfKey);
                        listeners.removeAt(indexOfKey);
                    }
                }
                if (targetRef == null) {
                    targetRef = (WeakReference) listeners.get(event.getKeyCode());
                }
                if (targetRef != null) {
                    View targetView = (View) targetRef.get();
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        ArrayList keyListeners = (ArrayList) targetView.getTag(R.id.tag_unhandled_key_listeners);
                        if (keyListeners != null) {
                            int last = keyListeners.size() - 1;
                            if (last >= 0) {
                                keyListeners.get(last).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    // Returns true whenever a target reference was found for the key code, even
                    // when that view is gone or detached.
                    found = true;
                }
            }
        }
        return found;
    }

    public static final boolean isSameInt(int a, int b) {
        return a == b;
    }

    /**
     * Fills the brush's shape at full alpha with the given colour; rectangles, rounded rectangles
     * and paths each use the matching draw call.
     */
    public static void drawBrush(DrawTarget drawScope, ValueProvider brush, long drawDrawScope) {
        FillStyle style = FillStyle.FILL;
        if (brush instanceof RectBrush) {
            FloatRect rect = ((RectBrush) brush).rect;
            float top = rect.top;
            drawScope.drawRect(drawDrawScope, RadioComposeKt.packFloats(rect.left, top), UserProfileParser.packSize(rect.width(), rect.height()), 1.0f, style, null, 3);
        } else if (brush instanceof RoundRectBrush) {
            RoundRectBrush roundBrush = (RoundRectBrush) brush;
            PathShapeHolder predefinedPath = roundBrush.path;
            // A rounded rectangle without a prebuilt path is drawn with the top-left corner's x
            // radius for every corner and both axes.
            if (predefinedPath == null) {
                RoundRectBounds roundRect = roundBrush.roundRect;
                float r = CornerRadii.radiusX(roundRect.topLeftRadius);
                float top = roundRect.top;
                drawScope.drawRoundRect(drawDrawScope, RadioComposeKt.packFloats(roundRect.left, top), UserProfileParser.packSize(roundRect.width(), roundRect.height()), RadiusPacking.pack(r, r), style, 1.0f, null, 3);
                return;
            }
            drawScope.drawPath(predefinedPath, drawDrawScope, 1.0f, style, null, 3);
        } else if (brush instanceof PathBrush) {
            drawScope.drawPath(((PathBrush) brush).path, drawDrawScope, 1.0f, style, null, 3);
        } else {
            // Any other brush type throws, so every new brush subtype needs a branch here.
            throw new NoBranchMatched(0);
        }
    }

    /**
     * Wraps the given constants in an EnumEntryList; a null array fails the not-null check first.
     */
    public static final EnumEntryList createEnumEntries(Enum[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        return new EnumEntryList(enumArr);
    }

    /**
     * Abstract hooks left to subclasses; none of the static helpers in this class call them.
     */
    public abstract int handleEvent(int fromIndex, IndexSource toIndex);

    public abstract boolean canMerge(MutationPolicy old, TaskNode current, TaskNode next);

    public abstract boolean canReplace(MutationPolicy first, WaiterNode second, WaiterNode third);

    public abstract boolean isEqualValue(MutationPolicy first, Object second, Object third);

    public abstract void onStateChanged(WaiterNode old, WaiterNode current);

    public abstract void onTaskStarted(WaiterNode old, Thread current);
}
