package app.core;
import com.nordeza.app.webrtc.TurnConfig;

import android.content.Context;
import android.graphics.DashPathEffect;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless holder of screen functions. Each takes a UiComposer plus one or two int flag words
 * last, and wraps its body in a restart group that is closed on both the skip and the draw path.
 */
public abstract class ComposeScreens {

    /**
     * Sheet built from two flag lists and a set. The first ContentSupplier serves both as the
     * sheet's first argument and as the close button's content.
     */
    public static final void showRoster(boolean z, boolean z2, List list, List list2, Set set, ContentSupplier contentSupplier, ContentSupplier contentSupplier2, ContentSupplier contentSupplier3, ClickAction2 clickAction2, ClickAction2 clickAction22, UiComposer composer, int i) {
        UiComposer composer2 = composer;
        composer2.startRestartGroup(1110958739);
        // Each argument contributes two bits: "changed" or "unchanged" since the last composition.
        int i2 = (i & 6) == 0 ? (composer2.changedBoolean(z) ? 4 : 2) | i : i;
        // Each argument owns a three-bit slot: 6, 48, 384, 3072 and so on are 0b110 shifted left
        // by three per argument. A nonzero slot in i means the caller already supplied that
        // argument's state, so the composer is asked only when the slot is empty.
        if ((i & 48) == 0) {
            i2 |= composer2.changedBoolean(z2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedInstance(list) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.changedInstance(list2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer2.changedInstance(set) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer2.changedInstance(contentSupplier) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer2.changedInstance(contentSupplier2) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer2.changedInstance(contentSupplier3) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composer2.changedInstance(clickAction2) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i2 |= composer2.changedInstance(clickAction22) ? 536870912 : 268435456;
        }
        // 306783378 is 2 in each of the ten slots (2 × (8^10 − 1) / 7). The extra bit 0 in the
        // mask must be clear. The body is skipped only when every argument reported unchanged, bit
        // 0 of i is off and the composer allows skipping.
        if ((i2 & 306783379) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape cardShape = CornerShapes.rounded(22);
            HashMap hashMap = BrushPalette.cache;
            long s = ThemeManager.currentTheme().scheme.textPrimary;
            // ((i2 >> 15) & 14) moves contentSupplier's slot (bits 16 and 17) down to bits 1 and
            // 2, which is the sheet's first-argument slot, because contentSupplier is passed
            // first.
            ComposeHelper.sheet(contentSupplier, ComposableLambdas.composableLambda(1667147995, new CloseButtonContent(contentSupplier, 8), composer2), null, null, null, ThemeTokens2.rosterSlot, ComposableLambdas.composableLambda(-255184928, new RosterContent(list, z, list2, set, clickAction22, clickAction2, contentSupplier2, z2, contentSupplier3), composer2), cardShape, s, 0L, 0L, 0L, 0.0f, null, composer, ((i2 >> 15) & 14) | 1769520, 0, 15900);
        }
        // endRestartGroup can return null, so completion is only attached when a scope exists.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the caller's original i, not i2, so the change flags are computed
            // afresh when the function re-runs.
            scope.completion = new RosterRestart(z, z2, list, list2, set, contentSupplier, contentSupplier2, contentSupplier3, clickAction2, clickAction22, i);
        }
    }

    /**
     * Looping ring indicator tinted by j. The pulse (0 to 1) and the spin (0 to 360) are driven by
     * one shared transition.
     */
    public static final void openMicIndicator(long j, UiComposer composer, int i) {
        int i2;
        UiComposer composer2 = composer;
        composer2.startRestartGroup(-479718729);
        if ((i & 6) == 0) {
            i2 = i | (composer2.changedLong(j) ? 4 : 2);
        } else {
            i2 = i;
        }
        // One argument, so the test is bit 1 set ("unchanged") and bit 0 clear.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LoopTransition transition = CenterMath.rememberTransition("openMicAnim", composer, 0);
            FloatAnimState floatTransition = CenterMath.animateFloat(transition, 0.0f, 1.0f, AnimationSpecs.repeatable(AnimationSpecs.tween(1650, 0, Easings.standard, 2), 2, 4), "openPulse", composer, 29112, 0);
            FloatAnimState floatTransition2 = CenterMath.animateFloat(transition, 0.0f, 360.0f, AnimationSpecs.repeatable(AnimationSpecs.tween(7000, 0, Easings.linear, 2), 1, 4), "spinSlow", composer, 29112, 0);
            composer2.startReplaceableGroup(865215241);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = SlotSentinel.empty;
            // The dash effect is built only when the slot is empty, so one DashPathEffect (26 on,
            // 13 off, phase 0) survives every frame of the animation.
            if (rememberedValue == empty) {
                float[] fArr = {26.0f, 13.0f};
                rememberedValue = new PathEffectHolder(new DashPathEffect(fArr, 0.0f));
                composer2.updateRememberedValue(rememberedValue);
            }
            PathEffectHolder dashEffect = (PathEffectHolder) rememberedValue;
            composer.endReplaceableGroup(false);
            FillElement fill = androidx.compose.foundation.layout.c.c;
            composer2.startReplaceableGroup(865219823);
            // (i2 & 14) == 4 reads j's "changed" value from the flags already gathered instead of
            // asking the composer again.
            boolean changed = composer2.changed(floatTransition) | (i2 & 14) == 4 | composer2.changed(floatTransition2) | composer2.changedInstance(dashEffect);
            Object rememberedValue2 = composer.rememberedValue();
            // The draw callback is rebuilt when either animation state, the colour or the dash
            // effect changes; otherwise the remembered one is reused.
            if (changed || rememberedValue2 == empty) {
                RingDrawer drawer = new RingDrawer(floatTransition, j, floatTransition2, dashEffect, 1);
                composer2.updateRememberedValue(drawer);
                rememberedValue2 = drawer;
            }
            ClickAction2 clickAction2 = (ClickAction2) rememberedValue2;
            composer.endReplaceableGroup(false);
            CenterMath.canvas(fill, clickAction2, composer, 6);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.completion = new IndicatorRestart(j, i, 1);
        }
    }

    /**
     * stats is dereferenced unguarded, so it must not be null.
     */
    public static final void channelBackground(ChannelStats stats, ContentSupplier contentSupplier, ContentSupplier contentSupplier2, UiComposer composer, int i) {
        int i2;
        UiComposer composer2 = composer;
        composer2.startRestartGroup(-2017650242);
        if ((i & 6) == 0) {
            i2 = i | (composer2.changed(stats) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changedInstance(contentSupplier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedInstance(contentSupplier2) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color;
            // The accent colour follows stats.active. The card fill is that colour at 0.13 alpha,
            // and the 1.3 border uses it at full strength.
            if (stats.active) {
                HashMap hashMap = BrushPalette.cache;
                color = ThemeManager.currentTheme().scheme.primary;
            } else {
                HashMap hashMap2 = BrushPalette.cache;
                color = ThemeManager.currentTheme().scheme.textMuted;
            }
            CornerShape cardShape = CornerShapes.rounded(14);
            long copy = ColorUtils.withAlpha(0.13f, color);
            androidx.compose.foundation.BorderStroke border = ComposeHelper.border(1.3f, color);
            Surfaces.surface(androidx.compose.foundation.layout.c.d(BaseModifier.instance, 1.0f), cardShape, copy, 0.0f, 0.0f, border, ComposableLambdas.composableLambda(316285379, new ChannelCardContent(stats, color, contentSupplier2, contentSupplier), composer), composer, 12582918, 56);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.completion = new ChannelCardRestart(stats, contentSupplier, contentSupplier2, i, 2);
        }
    }

    /**
     * peerInfo is dereferenced unguarded, so it must not be null. list is read for its size on
     * every composition.
     */
    public static final void userListItem(PeerInfo peerInfo, String str, List list, ContentSupplier contentSupplier, BiCallback function2, BiCallback function22, UiComposer composer, int i) {
        int i2;
        UiComposer composer2 = composer;
        composer2.startRestartGroup(1275434161);
        if ((i & 6) == 0) {
            i2 = i | (composer2.changed(peerInfo) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedInstance(list) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.changedInstance(contentSupplier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer2.changedInstance(function2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer2.changedInstance(function22) ? 131072 : 65536;
        }
        // 74898 is 2 in each of the six slots, with bit 0 required clear.
        if ((i2 & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer2.startReplaceableGroup(1673427748);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = SlotSentinel.empty;
            EqualityPolicy policy = EqualityPolicy.structural;
            // The draft text is keyed only on an empty slot, so it is kept when peerInfo.id
            // changes. The selection and anchor states are reset on such a change.
            if (rememberedValue == empty) {
                rememberedValue = States.mutable("", policy);
                composer2.updateRememberedValue(rememberedValue);
            }
            ValueState draftText = (ValueState) rememberedValue;
            composer.endReplaceableGroup(false);
            composer2.startReplaceableGroup(1673429537);
            String peerId = peerInfo.id;
            boolean peerChanged = composer2.changed(peerId);
            Object rememberedValue2 = composer.rememberedValue();
            if (peerChanged || rememberedValue2 == empty) {
                rememberedValue2 = States.mutable(null, policy);
                composer2.updateRememberedValue(rememberedValue2);
            }
            ValueState selectionState = (ValueState) rememberedValue2;
            // lastActivity is also created once and not tied to the peer, so an open dialog
            // outlives a peer switch.
            Object rememberedValue3 = ComposeUtils.nextGroupValue(composer2, false, 1673432148);
            if (rememberedValue3 == empty) {
                rememberedValue3 = States.mutable(null, policy);
                composer2.updateRememberedValue(rememberedValue3);
            }
            ValueState lastActivity = (ValueState) rememberedValue3;
            composer.endReplaceableGroup(false);
            composer2.startReplaceableGroup(1673434492);
            boolean peerChanged2 = composer2.changed(peerId);
            Object rememberedValue4 = composer.rememberedValue();
            if (peerChanged2 || rememberedValue4 == empty) {
                rememberedValue4 = States.mutable(null, policy);
                composer2.updateRememberedValue(rememberedValue4);
            }
            ValueState pttMessageId = (ValueState) rememberedValue4;
            composer.endReplaceableGroup(false);
            ListScrollState listState = ListScrollStates.remember(composer2);
            Object rememberedValue5 = composer.rememberedValue();
            // The coroutine scope is created on first composition only and kept inside a
            // ScopeHolder. Later compositions reuse the same scope.
            if (rememberedValue5 == empty) {
                CoroutineScopeHandle created = ChannelValidator.createScope(composer2);
                ScopeHolder holder = new ScopeHolder(created);
                composer2.updateRememberedValue(holder);
                rememberedValue5 = holder;
            }
            CoroutineScopeHandle coroutineScope = ((ScopeHolder) rememberedValue5).scope;
            ClipboardAccess localClipboardManager = (ClipboardAccess) composer2.consume(Locals.clipboard);
            String chatAnchor = (String) pttMessageId.getValue();
            composer2.startReplaceableGroup(1673441845);
            boolean anchorChanged = composer2.changed(pttMessageId);
            Object rememberedValue6 = composer.rememberedValue();
            if (anchorChanged || rememberedValue6 == empty) {
                rememberedValue6 = new AnchorEffect(pttMessageId, null);
                composer2.updateRememberedValue(rememberedValue6);
            }
            BiCallback function23 = (BiCallback) rememberedValue6;
            composer.endReplaceableGroup(false);
            // The effect is keyed on the anchor's current value, so it restarts whenever
            // pttMessageId holds a new id, including back to null.
            ChannelValidator.launchedEffect(chatAnchor, composer2, function23);
            // The scroll effect is keyed on the element count, not the contents. Replacing the
            // list with another of equal size does not restart it.
            Integer size = list.size();
            composer2.startReplaceableGroup(1673446585);
            boolean listChanged = composer2.changedInstance(list) | composer2.changed(listState);
            Object rememberedValue7 = composer.rememberedValue();
            if (listChanged || rememberedValue7 == empty) {
                rememberedValue7 = new ScrollToEndEffect(list, listState, null);
                composer2.updateRememberedValue(rememberedValue7);
            }
            BiCallback function24 = (BiCallback) rememberedValue7;
            composer.endReplaceableGroup(false);
            ChannelValidator.launchedEffect(size, composer2, function24);
            CornerShape cardShape = CornerShapes.rounded(22);
            HashMap hashMap = BrushPalette.cache;
            long s = ThemeManager.currentTheme().scheme.textPrimary;
            ComposableContent lambda1 = ComposableLambdas.composableLambda(1121166585, new CloseButtonContent(contentSupplier, 9), composer2);
            ComposableContent lambda2 = ComposableLambdas.composableLambda(1974275581, new TitleContent(8, peerInfo), composer2);
            ComposableContent content = ComposableLambdas.composableLambda(40069182, new ChatContent(listState, list, peerInfo, str, pttMessageId, localClipboardManager, function22, coroutineScope, lastActivity, selectionState, function2, draftText), composer2);
            // ((i2 >> 9) & 14) moves contentSupplier's slot (bits 10 and 11) into the sheet's
            // first-argument slot.
            ComposeHelper.sheet(contentSupplier, lambda1, null, null, null, lambda2, content, cardShape, s, 0L, 0L, 0L, 0.0f, null, composer, ((i2 >> 9) & 14) | 1769520, 0, 15900);
            // Read after the sheet is emitted, so the message dialog is composed above it whenever
            // lastActivity holds a message.
            ChatMessage headerMsg = (ChatMessage) lastActivity.getValue();
            if (headerMsg != null) {
                boolean fromSelf = headerMsg.fromSelf;
                String sender = headerMsg.sender;
                // Own messages are labelled with a "YOU (...)" prefix.
                String label = fromSelf ? ComposeUtils.concat("YOU (", sender, ")") : sender;
                composer2.startReplaceableGroup(-1343398413);
                // 458752 spans function22's slot (bits 16 to 18). The test is true only when that
                // slot holds 4 (131072), meaning the callback reported changed.
                boolean markReadChanged = (i2 & 458752) == 131072;
                boolean actionChanged = composer2.changedInstance(headerMsg) | markReadChanged;
                Object rememberedValue8 = composer.rememberedValue();
                if (actionChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new MessageAction(function22, headerMsg, 1);
                    composer2.updateRememberedValue(rememberedValue8);
                }
                ClickAction2 clickAction2 = (ClickAction2) rememberedValue8;
                composer.endReplaceableGroup(false);
                composer2.startReplaceableGroup(-1343396164);
                boolean selectChanged = composer2.changed(selectionState) | composer2.changedInstance(headerMsg);
                Object rememberedValue9 = composer.rememberedValue();
                if (selectChanged || rememberedValue9 == empty) {
                    rememberedValue9 = new MessageSelectAction(headerMsg, selectionState, 1);
                    composer2.updateRememberedValue(rememberedValue9);
                }
                ContentSupplier contentSupplier2 = (ContentSupplier) rememberedValue9;
                Object rememberedValue10 = ComposeUtils.nextGroupValue(composer2, false, -1343394568);
                // Created once, since it captures only the lastActivity state, which never changes
                // identity.
                if (rememberedValue10 == empty) {
                    rememberedValue10 = new ClearStateAction(lastActivity, 8);
                    composer2.updateRememberedValue(rememberedValue10);
                }
                ContentSupplier contentSupplier3 = (ContentSupplier) rememberedValue10;
                composer.endReplaceableGroup(false);
                Map extras = headerMsg.extras;
                String body = headerMsg.body;
                // body is passed twice. ((i2 << 9) & 57344) lifts str's slot (bits 4 and 5) to
                // bits 13 and 14, the fifth-argument slot, where str sits.
                ChatComposables.messageDialog(label, body, body, extras, str, clickAction2, contentSupplier2, null, contentSupplier3, composer, ((i2 << 9) & 57344) | 100663296, 128);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.completion = new ChatRestart(peerInfo, str, list, contentSupplier, function2, function22, i);
        }
    }

    /**
     * Same structure as openMicIndicator with a faster spin, a 36/12 dash and the other RingDrawer
     * variant. Keep both in step when changing either.
     */
    public static final void pttTransmitIndicator(long j, UiComposer composer, int i) {
        int i2;
        UiComposer composer2 = composer;
        composer2.startRestartGroup(-1009724320);
        if ((i & 6) == 0) {
            i2 = i | (composer2.changedLong(j) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LoopTransition transition = CenterMath.rememberTransition("pttTxAnim", composer, 0);
            FloatAnimState floatTransition = CenterMath.animateFloat(transition, 0.0f, 1.0f, AnimationSpecs.repeatable(AnimationSpecs.tween(1200, 0, Easings.standard, 2), 1, 4), "sonarPhase", composer, 29112, 0);
            FloatAnimState floatTransition2 = CenterMath.animateFloat(transition, 0.0f, 360.0f, AnimationSpecs.repeatable(AnimationSpecs.tween(2400, 0, Easings.linear, 2), 1, 4), "spinFast", composer, 29112, 0);
            composer2.startReplaceableGroup(-1206399840);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = SlotSentinel.empty;
            if (rememberedValue == empty) {
                float[] fArr = {36.0f, 12.0f};
                rememberedValue = new PathEffectHolder(new DashPathEffect(fArr, 0.0f));
                composer2.updateRememberedValue(rememberedValue);
            }
            PathEffectHolder dashEffect = (PathEffectHolder) rememberedValue;
            composer.endReplaceableGroup(false);
            FillElement fill = androidx.compose.foundation.layout.c.c;
            composer2.startReplaceableGroup(-1206395226);
            boolean changed = composer2.changed(floatTransition) | (i2 & 14) == 4 | composer2.changed(floatTransition2) | composer2.changedInstance(dashEffect);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                RingDrawer drawer = new RingDrawer(floatTransition, j, floatTransition2, dashEffect, 0);
                composer2.updateRememberedValue(drawer);
                rememberedValue2 = drawer;
            }
            ClickAction2 clickAction2 = (ClickAction2) rememberedValue2;
            composer.endReplaceableGroup(false);
            CenterMath.canvas(fill, clickAction2, composer, 6);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.completion = new IndicatorRestart(j, i, 0);
        }
    }

    /**
     * Seventeen arguments need two flag words. One int holds only ten three-bit slots (30 bits),
     * so i covers the first ten and i2 the remaining seven.
     */
    public static final void mainScreen(RadioUiState radioUiState, EntitlementState entitlementState, ContentSupplier contentSupplier, ClickAction2 clickAction2, BiCallback function2, BiCallback function22, ClickAction2 clickAction22, ContentSupplier contentSupplier2, ClickAction2 clickAction23, ClickAction2 clickAction24, ContentSupplier contentSupplier3, ClickAction2 clickAction25, ClickAction2 clickAction26, BiCallback function23, ClickAction2 clickAction27, ContentSupplier contentSupplier4, ClickAction2 clickAction28, UiComposer composer, int i, int i2) {
        int i3;
        int i4;
        UiComposer composer2 = composer;
        composer2.startRestartGroup(120457357);
        if ((i & 6) == 0) {
            i3 = (composer2.changedInstance(radioUiState) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer2.changed(entitlementState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer2.changedInstance(contentSupplier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer2.changedInstance(clickAction2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer2.changedInstance(function2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composer2.changedInstance(function22) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= composer2.changedInstance(clickAction22) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i3 |= composer2.changedInstance(contentSupplier2) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i3 |= composer2.changedInstance(clickAction23) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i3 |= composer2.changedInstance(clickAction24) ? 536870912 : 268435456;
        }
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer2.changedInstance(contentSupplier3) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer2.changedInstance(clickAction25) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer2.changedInstance(clickAction26) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer2.changedInstance(function23) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composer2.changedInstance(clickAction27) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i4 |= composer2.changedInstance(contentSupplier4) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i4 |= composer2.changedInstance(clickAction28) ? 1048576 : 524288;
        }
        // Both words must show "unchanged" everywhere. 599186 is 2 in each of i2's seven slots.
        if ((i3 & 306783379) == 306783378 && (i4 & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context current = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
            boolean darkTheme = ThemeManager.currentTheme().scheme.isStealth;
            float volume = radioUiState.volume;
            composer2.startReplaceableGroup(1115156670);
            boolean volumeChanged = composer2.changedFloat(volume);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = SlotSentinel.empty;
            // The local volume state is rebuilt whenever radioUiState.volume changes, so a new
            // incoming value replaces any unsaved local edit.
            if (volumeChanged || rememberedValue == empty) {
                rememberedValue = AnimationSpecs.floatState(radioUiState.volume);
                composer2.updateRememberedValue(rememberedValue);
            }
            FloatHolder volumeState = (FloatHolder) rememberedValue;
            composer.endReplaceableGroup(false);
            composer2.startReplaceableGroup(1115159609);
            // config is dereferenced unguarded. url, username and credential are reseeded together
            // whenever config reports changed, discarding edits in all three fields.
            TurnConfig config = radioUiState.iceConfig;
            boolean configChanged = composer2.changed(config);
            Object rememberedValue2 = composer.rememberedValue();
            EqualityPolicy policy = EqualityPolicy.structural;
            if (configChanged || rememberedValue2 == empty) {
                rememberedValue2 = States.mutable(config.getUrl(), policy);
                composer2.updateRememberedValue(rememberedValue2);
            }
            ValueState uh = (ValueState) rememberedValue2;
            composer.endReplaceableGroup(false);
            composer2.startReplaceableGroup(1115162430);
            boolean configChanged2 = composer2.changed(config);
            Object rememberedValue3 = composer.rememberedValue();
            if (configChanged2 || rememberedValue3 == empty) {
                rememberedValue3 = States.mutable(config.getUsername(), policy);
                composer2.updateRememberedValue(rememberedValue3);
            }
            ValueState uh2 = (ValueState) rememberedValue3;
            composer.endReplaceableGroup(false);
            composer2.startReplaceableGroup(1115165408);
            boolean configChanged3 = composer2.changed(config);
            Object rememberedValue4 = composer.rememberedValue();
            if (configChanged3 || rememberedValue4 == empty) {
                rememberedValue4 = States.mutable(config.getCredential(), policy);
                composer2.updateRememberedValue(rememberedValue4);
            }
            ValueState uh3 = (ValueState) rememberedValue4;
            // The widget appearance is loaded from the Context only on first composition. Later
            // changes are not re-read here.
            Object rememberedValue5 = ComposeUtils.nextGroupValue(composer2, false, 1115168641);
            if (rememberedValue5 == empty) {
                rememberedValue5 = States.mutable(WidgetAppearance.load(current), policy);
                composer2.updateRememberedValue(rememberedValue5);
            }
            ValueState uh4 = (ValueState) rememberedValue5;
            composer.endReplaceableGroup(false);
            CornerShape cardShape = CornerShapes.rounded(22);
            HashMap brushes = BrushPalette.cache;
            long onSurface = ThemeManager.currentTheme().scheme.textPrimary;
            // ((i3 >> 6) & 14) forwards contentSupplier's slot, the third argument at bits 7 and
            // 8, into the sheet's first-argument slot.
            ComposeHelper.sheet(contentSupplier, ComposableLambdas.composableLambda(-1643769531, new CloseButtonContent(contentSupplier, 10), composer2), null, null, null, ThemeTokens2.settingsSlot, ComposableLambdas.composableLambda(-975834976, new SettingsContent(entitlementState, function23, clickAction27, contentSupplier4, clickAction28, clickAction2, clickAction22, radioUiState, function2, function22, volumeState, clickAction23, current, clickAction24, uh, clickAction25, uh2, uh3, darkTheme, contentSupplier2, contentSupplier3, uh4, clickAction26), composer2), cardShape, onSurface, 0L, 0L, 0L, 0.0f, null, composer, ((i3 >> 6) & 14) | 1769520, 0, 15900);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Both original flag words are captured, so a restart recomputes every slot.
            scope.completion = new SettingsRestart(radioUiState, entitlementState, contentSupplier, clickAction2, function2, function22, clickAction22, contentSupplier2, clickAction23, clickAction24, contentSupplier3, clickAction25, clickAction26, function23, clickAction27, contentSupplier4, clickAction28, i, i2);
        }
    }
}
