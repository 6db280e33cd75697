/*
 * Holds Compose UI for license entry, several bounds and comparison helpers, a parser for JSON
 * signaling lines, and Android trace helpers. The two composables follow the same pattern. They
 * check their parameters for changes, skip when nothing changed, remember a coroutine scope and
 * three pieces of dialog state, and then hand everything to a content lambda. The trace helpers
 * share three static fields. On API levels below 29 these are filled lazily by reflection, so the
 * first call to `isTraceEnabled` is what sets the trace tag later used by `traceCounter`.
 */
package app.core;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Build;
import android.os.Trace;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.nordeza.app.signaling.SignalType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public final class LicenseHelper {

    /**
     * Draws the license card for an entitlement inside a bordered, rounded Surface, passing the
     * remembered edit state and the callbacks to `PlanLicenseContent`.
     */
    public static final void LicenseCard(final EntitlementState entitlement, final Function2 onActivateKey, final ClickAction2 onRefreshLicense, final ContentSupplier onRemoveLicense, final ClickAction2 onToggleManagedTurn, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(entitlement, "entitlement");
        Intrinsics.checkNotNullParameter(onActivateKey, "onActivateKey");
        Intrinsics.checkNotNullParameter(onRefreshLicense, "onRefreshLicense");
        Intrinsics.checkNotNullParameter(onRemoveLicense, "onRemoveLicense");
        Intrinsics.checkNotNullParameter(onToggleManagedTurn, "onToggleManagedTurn");
        $composer.startRestartGroup(-378021237);
        // Each parameter owns a 3-bit slot in `$changed`. When the caller left the slot undecided,
        // `changed` marks it 4 (differs) or 2 (same); slot 1 uses 32/16, slot 2 uses 256/128, and
        // so on.
        if (($changed & 6) == 0) {
            $dirty = (($composer.changed(entitlement) ? 4 : 2) << 0) | $changed;
        } else {
            $dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onActivateKey) ? 32 : 16;
        }
        int $dirty2 = ($changed & 384) != 0 ? $dirty : $dirty | ($composer.changedInstance(onRefreshLicense) ? 256 : 128);
        int $dirty3 = ($changed & 3072) != 0 ? $dirty2 : $dirty2 | ($composer.changedInstance(onRemoveLicense) ? 2048 : 1024);
        int $dirty4 = ($changed & 24576) != 0 ? $dirty3 : $dirty3 | ($composer.changedInstance(onToggleManagedTurn) ? 16384 : 8192);
        // Mask 9363 keeps bit 0 and the "same" bit of all five slots. 9362 means every parameter
        // was reported unchanged and no forced recomposition is pending, so the whole body can be
        // skipped. For example, if `onRemoveLicense` changed, bit 2048 is set instead of 1024 and
        // the test fails.
        if (($dirty4 & 9363) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The scope holder is created only on first composition and then remembered.
            // Coroutines launched from the card therefore outlive recompositions and stay tied to
            // this composition.
            Object value$iv$iv$iv$iv = $composer.rememberedValue();
            Object this_$iv$iv$iv$iv = ComposerCompanion.empty;
            if (value$iv$iv$iv$iv == this_$iv$iv$iv$iv) {
                ScopeHolder compositionScopedCoroutineScopeCanceller = new ScopeHolder(ScopeFactory.create($composer));
                $composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
                value$iv$iv$iv$iv = compositionScopedCoroutineScopeCanceller;
            }
            AppScope scope = ((ScopeHolder) value$iv$iv$iv$iv).scope;
            $composer.startReplaceableGroup(1319828375);
            String licenseKey = entitlement.licenseKey;
            // The key text state is keyed on `licenseKey`. When the entitlement reports a
            // different key, the field is reset to it and any unsaved typing is discarded.
            boolean value$iv$iv$iv$iv2 = $composer.changed(licenseKey);
            Object value$iv = $composer.rememberedValue();
            VerticalAlignmentKey companion = VerticalAlignmentKey.Companion;
            if (value$iv$iv$iv$iv2 || value$iv == this_$iv$iv$iv$iv) {
                value$iv = TextBase.mutableStateOf(licenseKey, companion);
                $composer.updateRememberedValue(value$iv);
            }
            MutableState keyText = (MutableState) value$iv;
            // Error starts from `lastError` but is remembered without a key, so later changes to
            // `entitlement.lastError` do not overwrite it. Only the content lambda updates it.
            Object value$iv2 = HashCombiner.cachedValue($composer, false, 1319831422);
            if (value$iv2 == this_$iv$iv$iv$iv) {
                value$iv2 = TextBase.mutableStateOf(entitlement.lastError, companion);
                $composer.updateRememberedValue(value$iv2);
            }
            MutableState error = (MutableState) value$iv2;
            // Starts false, so the key is hidden on first composition.
            Object value$iv3 = HashCombiner.cachedValue($composer, false, 1319833550);
            if (value$iv3 == this_$iv$iv$iv$iv) {
                value$iv3 = TextBase.mutableStateOf(Boolean.FALSE, companion);
                $composer.updateRememberedValue(value$iv3);
            }
            MutableState showKey = (MutableState) value$iv3;
            $composer.endReplaceableGroup(false);
            String plan = entitlement.plan;
            HashMap themes = BrushPalette.cache;
            // Paid and tester plans get the premium accent.
            final long accent = (plan.equals("TESTER") || plan.equals("BUSINESS") || plan.equals("PRO")) ? ThemeManager.currentTheme().scheme.txAmber : ThemeManager.currentTheme().scheme.accentSky;
            $composer.startReplaceableGroup(1319841334);
            long expiresAt = entitlement.expiresAt;
            boolean value$iv4 = $composer.changed(expiresAt);
            Object value$iv5 = $composer.rememberedValue();
            if (value$iv4 || value$iv5 == this_$iv$iv$iv$iv) {
                // The text is recomputed only when `expiresAt` changes. Values at or above
                // 4000000000000 show "Permanent". Positive values show "Valid thru " followed by a
                // MEDIUM-style date from `DateFormat` style 2. Zero or negative values give an
                // empty string.
                value$iv5 = expiresAt >= 4000000000000L ? "Permanent" : expiresAt > 0L ? JsonUtils.concat("Valid thru ", DateFormat.getDateInstance(2).format(new Date(expiresAt))) : "";
                $composer.updateRememberedValue(value$iv5);
            }
            String expiryText = (String) value$iv5;
            $composer.endReplaceableGroup(false);
            CornerShape shape = RoundedCornerDefaults.allCorners(14);
            long containerColor = ThemeManager.currentTheme().scheme.panelBg;
            // Paid entitlements get a 1-unit border in the plan accent at 65% alpha. All others
            // use the theme's neutral panel border.
            androidx.compose.foundation.BorderStroke border = ComposeHelper.border(1, entitlement.isPaid ? Color4.withAlpha(0.65f, accent) : ThemeManager.currentTheme().scheme.panelBorder);
            // The content lambda is created with a fixed key so Compose can reuse it across
            // recompositions. It receives every state holder, so edits made inside it survive
            // while this card stays composed.
            Surface2.Surface(androidx.compose.foundation.layout.c.d(Modifier.companion, 1.0f), shape, containerColor, 0.0f, 0.0f, border, ComposableLambda.composableLambda(1952777488, new PlanLicenseContent((ObservableState) keyText, (CoroutineScopeHolder) scope, onActivateKey, entitlement, context, accent, expiryText, (ObservableState) showKey, (ObservableState) error, onRefreshLicense, onRemoveLicense, onToggleManagedTurn), $composer), $composer, 12582918, 56);
        }
        // When the card is recomposed on its own, the completion re-invokes it with the same
        // arguments and original `$changed` bits.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.completion = new ParameterizedComposable(entitlement, onActivateKey, onRefreshLicense, onRemoveLicense, onToggleManagedTurn, $changed, 3);
        }
    }

    // ── license key dialog ──────────────────────────────────────────────────

    public static final void ExpiryBanner(final String message, final EntitlementState entitlement, final Function2 onActivateKey, final ContentSupplier onDismiss, Composer $composer, final int $changed) {
        // Shows a rounded alert dialog with a message and a key field. Unlike `LicenseCard`, the
        // key text here is remembered once, not re-keyed on `licenseKey`, and the error starts
        // empty rather than at `lastError`. The four parameters use slots masked by 1171, and the
        // body is skipped only when all four report unchanged.
        int $dirty;
        Intrinsics.checkNotNullParameter(entitlement, "entitlement");
        Intrinsics.checkNotNullParameter(onActivateKey, "onActivateKey");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        $composer.startRestartGroup(1867066992);
        if (($changed & 6) == 0) {
            $dirty = (($composer.changed(message) ? 4 : 2) << 0) | $changed;
        } else {
            $dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            $dirty |= ($composer.changed(entitlement) ? 32 : 16) << 0;
        }
        int $dirty2 = ($changed & 384) != 0 ? $dirty : $dirty | ((($composer.changedInstance(onActivateKey) ? 256 : 128) << 0) << 0);
        int $dirty3 = ($changed & 3072) != 0 ? $dirty2 : $dirty2 | ((($composer.changedInstance(onDismiss) ? 2048 : 1024) << 0) << 0);
        if (($dirty3 & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object value$iv$iv$iv$iv = $composer.rememberedValue();
            Object this_$iv$iv$iv$iv = ComposerCompanion.empty;
            if (value$iv$iv$iv$iv == this_$iv$iv$iv$iv) {
                ScopeHolder compositionScopedCoroutineScopeCanceller = new ScopeHolder(ScopeFactory.create($composer));
                $composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
                value$iv$iv$iv$iv = compositionScopedCoroutineScopeCanceller;
            }
            AppScope scope = ((ScopeHolder) value$iv$iv$iv$iv).scope;
            $composer.startReplaceableGroup(2141001610);
            // Remembered without a key, so a changed entitlement after the dialog opens does not
            // reset the field.
            Object keyValue = $composer.rememberedValue();
            VerticalAlignmentKey companion = VerticalAlignmentKey.Companion;
            if (keyValue == this_$iv$iv$iv$iv) {
                keyValue = TextBase.mutableStateOf(entitlement.licenseKey, companion);
                $composer.updateRememberedValue(keyValue);
            }
            MutableState keyText = (MutableState) keyValue;
            Object value$iv = HashCombiner.cachedValue($composer, false, 2141003894);
            if (value$iv == this_$iv$iv$iv$iv) {
                value$iv = TextBase.mutableStateOf("", companion);
                $composer.updateRememberedValue(value$iv);
            }
            MutableState error = (MutableState) value$iv;
            Object value$iv2 = HashCombiner.cachedValue($composer, false, 2141005433);
            if (value$iv2 == this_$iv$iv$iv$iv) {
                value$iv2 = TextBase.mutableStateOf(Boolean.FALSE, companion);
                $composer.updateRememberedValue(value$iv2);
            }
            MutableState showKey = (MutableState) value$iv2;
            $composer.endReplaceableGroup(false);
            CornerShape shape = RoundedCornerDefaults.allCorners(22);
            HashMap themes = BrushPalette.cache;
            long surface = ThemeManager.currentTheme().scheme.panelElevated;
            // `($dirty3 >> 9) & 14` moves `onDismiss`'s slot (bits 10–11) into the first slot of
            // `alertDialog`, which is also `onDismiss`. For example, 2048 becomes 4, "changed".
            // The `LicenseScreenContent` lambda is the one that reads and writes the key,
            // visibility and error states.
            ComposeHelper.alertDialog(onDismiss, ComposableLambda.composableLambda(268935464, new CallbackContent(onDismiss, 12), $composer), null, null, null, ComposableLambda.composableLambda(-953602652, new ScreenContent(message, 12), $composer), ComposableLambda.composableLambda(-1259237181, new LicenseScreenContent(context, scope, onActivateKey, onDismiss, keyText, showKey, error), $composer), shape, surface, 0L, 0L, 0L, 0.0f, null, $composer, ($dirty3 >> 9) & 14 | 1769520, 0, 15900);
        }
        // The completion re-invokes the dialog with its original arguments when it is recomposed
        // independently.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.completion = new ComposableInvoker(message, entitlement, onActivateKey, onDismiss, $changed);
        }
    }

    // ── bounds helpers ───────────────────────────────────────────────────────

    // Narrow rect at the mapped offset; mirrored inside contentLeftX when transformToLocal is set.
    public static final FloatRect insetBounds(Density3 $this$insetBounds, int horizontalPx, MappedText peak, LayoutAnchor parentBounds, boolean transformToLocal, int contentLeftX) {
        // Without parent bounds the base rect is `FloatRect.EMPTY`. The mapped offset then has no
        // effect and only the margin arithmetic shapes the result.
        FloatRect bounds;
        if (parentBounds != null) {
            bounds = parentBounds.rectAt(peak.offsetMap.mapOffset(horizontalPx));
        } else {
            bounds = FloatRect.EMPTY;
        }
        // The margin is the cursor thickness rounded to whole pixels for the receiver's density.
        int marginPx = $this$insetBounds.roundToPx(CursorDefaults.thickness);
        float left = bounds.left;
        // Unmirrored, with left 10 and margin 2, the values passed are 10 and 12. Mirrored with
        // `contentLeftX` 100, they become 88 and 90, so the span keeps the same width on the other
        // side.
        float offsetX = transformToLocal ? contentLeftX - left - marginPx : left;
        float width = transformToLocal ? contentLeftX - left : marginPx + left;
        return new FloatRect(offsetX, bounds.top, width, bounds.bottom);
    }

    /**
     * Plain int equality; `setStrokeJoin2` in `PaintDelegate` uses it to pick a join.
     */
    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    // ── signaling ────────────────────────────────────────────────────────────
    //
    // Parses one JSON signaling line; returns null when it is malformed.

    public static SignalMessage parseSignal(String line) {
        String str;
        Integer numValueOf;
        Boolean boolValueOf;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        try {
            // Any exception aborts the parse and yields null. That includes invalid JSON, a
            // missing "t" or "from", and a non-numeric "mline" or non-boolean "tx".
            JSONObject o = new JSONObject(line);
            String string = o.getString("t");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // `valueOf` needs the exact, case-sensitive constant name. An unknown type throws and
            // the whole line is rejected.
            SignalType signalTypeValueOf = SignalType.valueOf(string);
            String fromIp = o.getString("from");
            // "from" is required, but a missing callsign falls back to "UNIT".
            String callsign = o.optString("cs", "UNIT");
            Intrinsics.checkNotNull(fromIp);
            Intrinsics.checkNotNull(callsign);
            // Each optional field becomes null both when the key is absent and when it holds JSON
            // null. An empty string is kept as an empty string.
            if (!o.has("to") || o.isNull("to")) {
                str = null;
            } else {
                str = o.getString("to");
            }
            String to = str;
            if (!o.has("sdp") || o.isNull("sdp")) {
                str2 = null;
            } else {
                str2 = o.getString("sdp");
            }
            String sdp = str2;
            if (!o.has("cand") || o.isNull("cand")) {
                str3 = null;
            } else {
                str3 = o.getString("cand");
            }
            String candidate = str3;
            if (!o.has("mid") || o.isNull("mid")) {
                str4 = null;
            } else {
                str4 = o.getString("mid");
            }
            String sdpMid = str4;
            if (!o.has("mline") || o.isNull("mline")) {
                numValueOf = null;
            } else {
                numValueOf = Integer.valueOf(o.getInt("mline"));
            }
            if (!o.has("tx") || o.isNull("tx")) {
                boolValueOf = null;
            } else {
                boolValueOf = Boolean.valueOf(o.getBoolean("tx"));
            }
            if (!o.has("msg") || o.isNull("msg")) {
                str5 = null;
            } else {
                str5 = o.getString("msg");
            }
            String text = str5;
            // A line without "ts" is stamped with the local clock at parse time.
            long dateTimeMs = o.optLong("ts", System.currentTimeMillis());
            if (!o.has("id") || o.isNull("id")) {
                str6 = null;
            } else {
                // For the id and reply fields a blank value is also turned into null. A message
                // with `"id": " "` therefore ends up with a null id.
                str6 = o.optString("id", "");
                Intrinsics.checkNotNull(str6);
                if (StringUtils.isBlank(str6)) {
                    str6 = null;
                }
            }
            String id = str6;
            if (!o.has("rid") || o.isNull("rid")) {
                str7 = null;
            } else {
                str7 = o.optString("rid", "");
                Intrinsics.checkNotNull(str7);
                if (StringUtils.isBlank(str7)) {
                    str7 = null;
                }
            }
            String replyId = str7;
            if (!o.has("rcs") || o.isNull("rcs")) {
                str8 = null;
            } else {
                str8 = o.optString("rcs", "");
                Intrinsics.checkNotNull(str8);
                if (StringUtils.isBlank(str8)) {
                    str8 = null;
                }
            }
            String replyCallsign = str8;
            if (!o.has("rtxt") || o.isNull("rtxt")) {
                str9 = null;
            } else {
                str9 = o.optString("rtxt", "");
                Intrinsics.checkNotNull(str9);
                if (StringUtils.isBlank(str9)) {
                    str9 = null;
                }
            }
            String replyText = str9;
            return new SignalMessage(signalTypeValueOf, fromIp, callsign, to, sdp, candidate, sdpMid, numValueOf, boolValueOf, text, dateTimeMs, id, replyId, replyCallsign, replyText);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Generates a sequence starting at the view using `ViewTreeLambdas.parentOf`, maps each
     * element through `ownerOf`, and returns the first non-null result. Returns null if the
     * sequence runs out first.
     */
    public static final SavedStateRegistryOwner findViewTreeOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (SavedStateRegistryOwner) Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generate(view, ViewTreeLambdas.parentOf), ViewTreeLambdas.ownerOf));
    }
    /**
     * Filled on first use below API 29. `traceTagApp` is written only by `isTraceEnabled`, so
     * `traceCounter` passes 0 as the tag until that method has succeeded once.
     */
    public static Method isTagEnabledMethod;
    public static Method traceCounterMethod;
    public static long traceTagApp;

    /**
     * From API 29 the public trace API answers directly. Older levels read the `TRACE_TAG_APP`
     * field and `isTagEnabled` method of `Trace` by reflection.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        try {
            // Lookup happens only while the method handle is null. If `getField` or `getMethod`
            // throws, nothing is cached and the next call tries again.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, new Object[]{Long.valueOf(traceTagApp)})).booleanValue();
        } catch (Exception e) {
            // Lookup or access failures simply report tracing as disabled. An exception thrown by
            // the invoked method itself is rethrown: unwrapped if it is a `RuntimeException`,
            // otherwise wrapped in one.
            if (!(e instanceof InvocationTargetException)) {
                return false;
            }
            Throwable targetException = ((InvocationTargetException) e).getCause();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            throw new RuntimeException(targetException);
        }
    }

    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // The seven values are the `Character` punctuation categories: connector (23), dash (20),
        // end (22), final quote (30), initial quote (29), other (24) and start (21). For example,
        // '(' has type 21 and returns true, while 'a' returns false.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * The counter name is truncated before use on both paths. On the reflection path the
     * `traceCounter` handle is looked up once and cached.
     */
    public static void traceCounter(int i, String countName) {
        if (Build.VERSION.SDK_INT >= 29) {
            TraceApi29.setCounter(i, truncateTraceName(countName));
            return;
        }
        String countName2 = truncateTraceName(countName);
        try {
            // Reflection failures silently skip the counter. Only exceptions from the invoked
            // method propagate, unwrapped or wrapped as in `isTraceEnabled`.
            if (traceCounterMethod == null) {
                traceCounterMethod = Trace.class.getMethod("traceCounter", new Class[]{Long.TYPE, String.class, Integer.TYPE});
            }
            traceCounterMethod.invoke(null, new Object[]{Long.valueOf(traceTagApp), countName2, Integer.valueOf(i)});
        } catch (Exception e) {
            if (!(e instanceof InvocationTargetException)) {
                return;
            }
            Throwable targetException = ((InvocationTargetException) e).getCause();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            throw new RuntimeException(targetException);
        }
    }

    /**
     * Keeps at most 127 characters. A 200-character name becomes its first 127 characters, and a
     * name of 127 or fewer is returned as is.
     */
    public static String truncateTraceName(String traceName) {
        return traceName.length() <= 127 ? traceName : traceName.substring(0, 127);
    }
}
