/*
 * Composable content lambda that draws one chat message bubble. A padded column holds a full-width
 * centred row with the sender callsign and timestamp. Below it come an optional reply quote card,
 * the message text and an optional reaction bar. Colours come from the current theme and switch on
 * whether the message reports itself as the user's own. The tap callback goes to the quote card
 * and the long-press callback to the reaction bar; beyond its constructor values the class keeps
 * no state.
 */
package app.core;

import androidx.compose.ui.Modifier;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.core.A2;
import app.core.Ev;
import app.core.HO;
import app.core.Nf;
import app.core.fj;
import app.core.g6;
import app.core.lu;
import app.core.n40;
import app.core.oj;
import app.core.xW;
import app.core.yW;

public final class MessageBubble2 implements Function2 {
    public final boolean isMine;
    public final com.nordeza.app.comms.CommsMessage message;
    public final ClickAction2 onLongPress;
    public final ClickAction2 onTap;
    public final String timestamp;
    public final String title;

    public MessageBubble2(com.nordeza.app.comms.CommsMessage message, boolean isMine, ClickAction2 onTap, String title, ClickAction2 onLongPress, String timestamp) {
        this.message = message;
        this.isMine = isMine;
        this.onTap = onTap;
        this.title = title;
        this.onLongPress = onLongPress;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        fj composer = (fj) composerArg;
        // When the low two bits of changedFlags equal 2 and composer.B() is true, only
        // composer.P() runs and no layout is emitted; otherwise the full bubble is built. Either
        // way the result is Unit.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = androidx.compose.foundation.layout.b.j(companion, 11, 7);
            Object arrangement = Arrangements.INSTANCE;
            var columnPolicy = ColumnPolicyFactory.create(new g6(4), Alignments.START, composer, 6);
            int compoundKey = composer.P;
            HO localMap = composer.m();
            Modifier materializedModifier = ComposeHelper.applyModifier(composer, paddedModifier);
            oj constructor = ComposeDefaults.constructor;
            // Opens the column node: composer.O chooses between l(constructor) and h0(). After
            // that come the measure policy, local map, compound key and modifier setters, a
            // sequence the row at 184 repeats with its own values.
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            A2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            ComposerSetter.set(columnPolicy, composer, setMeasurePolicy);
            A2 setDensity = ComposeDefaults.setDensity;
            ComposerSetter.set(localMap, composer, setDensity);
            A2 setLayoutDirection = ComposeDefaults.setLayoutDirection;
            // The compound key is rewritten only when composer.O is set or the value from K()
            // differs from it, so a key that has not changed skips the update.
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compoundKey))) {
                JsonUtils.updateCompoundKey(compoundKey, composer, compoundKey, setLayoutDirection);
            }
            A2 setModifier = ComposeDefaults.setModifier;
            ComposerSetter.set(materializedModifier, composer, setModifier);
            Modifier fullWidthModifier = androidx.compose.foundation.layout.c.d(companion, 1.0f);
            yW rowPolicy = xW.b(Arrangements.CENTER, Alignments.CENTER, composer, 6);
            int compoundKey2 = composer.P;
            HO localMap2 = composer.m();
            Modifier materializedModifier2 = ComposeHelper.applyModifier(composer, fullWidthModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            ComposerSetter.set(rowPolicy, composer, setMeasurePolicy);
            ComposerSetter.set(localMap2, composer, setDensity);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compoundKey2))) {
                JsonUtils.updateCompoundKey(compoundKey2, composer, compoundKey2, setLayoutDirection);
            }
            ComposerSetter.set(materializedModifier2, composer, setModifier);
            com.nordeza.app.comms.CommsMessage chatMessage = this.message;
            // Colours follow message.isMine(), but the quote card and reaction bar below receive
            // the isMine constructor field. If a caller passes a value that disagrees with the
            // message, the two can differ.
            boolean messageIsMine = chatMessage.isMine();
            HashMap cache = UiCaches.map;
            long nameColor = messageIsMine ? ThemeManager.currentTheme().scheme.onPrimary : ThemeManager.currentTheme().scheme.textPrimary;
            Ev fontFamily = n40.c;
            lu fontWeight = lu.O;
            // Text sizes are packed with TaskUtils.packInt: 10 for the name, 9 for the time, 12
            // for the body.
            long nameSize = TaskUtils.packInt(10);
            Text.render(chatMessage.getFromCallsign(), null, nameColor, nameSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
            // Own messages show the time in onPrimary at 0.85 alpha; other messages use textMuted.
            long timeColor = messageIsMine ? Color4.withAlpha(0.85f, ThemeManager.currentTheme().scheme.onPrimary) : ThemeManager.currentTheme().scheme.textMuted;
            long timeSize = TaskUtils.packInt(9);
            Text.render(this.timestamp, null, timeColor, timeSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            composer.p(true);
            composer.V(-805140107);
            boolean mine = this.isMine;
            String replyToId = chatMessage.getReplyToId();
            // The quote card appears only when both replyToId and replyToCallsign are non-null and
            // not blank. The preview falls back so the card never shows empty text: null becomes
            // "", and a blank value then becomes "Message".
            if (!(replyToId == null || StringUtils.isBlank(replyToId))) {
                String replyToCallsign = chatMessage.getReplyToCallsign();
                if (!(replyToCallsign == null || StringUtils.isBlank(replyToCallsign))) {
                    String preview = chatMessage.getReplyToPreview();
                    if (preview == null) {
                        preview = "";
                    }
                    if (StringUtils.isBlank(preview)) {
                        preview = "Message";
                    }
                    long accent = ThemeManager.currentTheme().scheme.primary;
                    composer.V(-805124740);
                    ClickAction2 tapAction = this.onTap;
                    // The handler is rebuilt and stored with e0 only when f or h report a change
                    // to the tap callback or the message, or when K() returns ComposerEmpty.
                    // Otherwise the NameSetterAction (variant 1) already stored is reused.
                    boolean changed = composer.f(tapAction) | composer.h(chatMessage);
                    Object rememberedValue = composer.K();
                    if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new NameSetterAction(tapAction, chatMessage, 1);
                        composer.e0(rememberedValue);
                    }
                    ContentSupplier onQuoteClick = (ContentSupplier) rememberedValue;
                    composer.p(false);
                    ChatComposables.showReplyQuoteCard(chatMessage.getReplyToCallsign(), preview, accent, mine, true, onQuoteClick, null, (Composer) composer, 24576, 64);
                }
            }
            composer.p(false);
            long bodyColor = messageIsMine ? ThemeManager.currentTheme().scheme.onPrimary : ThemeManager.currentTheme().scheme.textSecondary;
            long bodySize = TaskUtils.packInt(12);
            Text.render(chatMessage.getText(), null, bodyColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.V(-805114634);
            // The reaction bar is drawn only for a message with at least one reaction; the title
            // and the long-press callback are passed to it.
            if (!chatMessage.getReactions().isEmpty()) {
                UiModifier reactionsModifier = androidx.compose.foundation.layout.b.m(companion, 0.0F, 2, 0.0F, 0.0F, 13);
                ChatComposables.showReactionBar(chatMessage.getReactions(), this.title, this.onLongPress, mine, reactionsModifier, (Composer) composer, 24576, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
