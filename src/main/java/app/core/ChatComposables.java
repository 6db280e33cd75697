/*
 * Draws chat message interactions in Jetpack Compose: an overlay for replying to or reacting on a
 * message, a wrapping row of reaction chips, a reply banner and a reply quote card. All four
 * functions follow the same composer protocol. Each opens a restart group and folds per-parameter
 * change checks into a bit mask. It skips to the group end when every input is unchanged and the
 * composer allows skipping; otherwise it emits content. Finally it registers an update object that
 * calls the same function again with the original arguments and masks. The second mask, where
 * present, marks parameters left at their defaults.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ChatComposables {
    /**
     * Seven emoji kept as the quick reaction set.
     */
    public static final List quickReactions = ListBuilders.listOf(new String[]{"👍", "❤️", "😂", "😮", "😢", "🔥", "🫡"});
    /**
     * Twelve further emoji kept apart from the quick set.
     */
    public static final List extraReactions = ListBuilders.listOf(new String[]{"👏", "🎉", "💯", "👀", "🙏", "⚡", "📻", "✅", "❌", "🤔", "😎", "🚀"});

    /**
     * Shows the reply-and-react overlay for one message. Only the listed parameters are
     * null-checked, so str3 and the second supplier may be null, and bit 128 of i12 means the
     * second supplier was omitted and becomes null. Switch.showOverlay gets onDismiss directly
     * plus a composable lambda over GroupedListContent, which receives every input together with
     * the clipboard manager and a remembered toggle.
     */
    public static final void showReplyMessage(String str, String str2, String str3, Map map, String str4, ClickAction2 clickAction2, ContentSupplier contentSupplier, ContentSupplier contentSupplier2, ContentSupplier contentSupplier3, Composer composer, int i11, int i12) {
        int i13;
        Intrinsics.checkNotNullParameter(str, "senderCallsign");
        Intrinsics.checkNotNullParameter(str2, "messagePreview");
        Intrinsics.checkNotNullParameter(map, "currentReactions");
        Intrinsics.checkNotNullParameter(str4, "localCallsign");
        Intrinsics.checkNotNullParameter(clickAction2, "onReact");
        Intrinsics.checkNotNullParameter(contentSupplier, "onReply");
        Intrinsics.checkNotNullParameter(contentSupplier3, "onDismiss");
        composer.startRestartGroup(1652241404);
        // Each parameter owns a slot in i11; when the caller left a slot empty, the composer is
        // asked whether the value differs from last time and the slot gets a changed or same bit.
        // Strings go through changed, while maps and callbacks go through changedInstance, which
        // compares by identity, so a new map with equal entries still counts as changed.
        if ((i11 & 6) == 0) {
            i13 = i11 | (composer.changed((Object) str) ? 4 : 2);
        } else {
            i13 = i11;
        }
        if ((i11 & 48) == 0) {
            i13 |= composer.changed((Object) str2) ? 32 : 16;
        }
        if ((i11 & 384) == 0) {
            i13 |= composer.changed((Object) str3) ? 256 : 128;
        }
        if ((i11 & 3072) == 0) {
            i13 |= composer.changedInstance(map) ? 2048 : 1024;
        }
        if ((i11 & 24576) == 0) {
            i13 |= composer.changed((Object) str4) ? 16384 : 8192;
        }
        if ((196608 & i11) == 0) {
            i13 |= composer.changedInstance(clickAction2) ? 131072 : 65536;
        }
        if ((1572864 & i11) == 0) {
            i13 |= composer.changedInstance(contentSupplier) ? 1048576 : 524288;
        }
        // An omitted second supplier has its slot filled without any change check, and its value
        // is replaced by null only once the function decides to run.
        if ((i12 & 128) != 0) {
            i13 |= 12582912;
        } else if ((12582912 & i11) == 0) {
            i13 |= composer.changedInstance(contentSupplier2) ? 8388608 : 4194304;
        }
        if ((100663296 & i11) == 0) {
            i13 |= composer.changedInstance(contentSupplier3) ? 67108864 : 33554432;
        }
        // Content is rebuilt unless every checked slot reads same and the composer currently
        // allows skipping; the skip branch reads and emits nothing.
        if ((38347923 & i13) != 38347922 || !composer.getSkipping()) {
            if ((i12 & 128) != 0) {
                contentSupplier2 = null;
            }
            ClipboardManager clipboard = (ClipboardManager) composer.consume(Locals.clipboard);
            // The boolean state starting at false is created only on first composition at this
            // position and is then returned from the slot table on each recomposition, so the
            // toggle survives redraws of the overlay.
            composer.startReplaceableGroup(1251944869);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.VALUE) {
                rememberedValue = TextBase.mutableStateOf(Boolean.FALSE, VerticalAlignmentKey.policy);
                composer.updateRememberedValue(rememberedValue);
            }
            ToggleState mutableState = (ToggleState) rememberedValue;
            composer.endReplaceableGroup(false);
            // Only onDismiss's change bits are shifted down into the callee's first slot; the
            // remaining flags passed are fixed.
            Switch.showOverlay(contentSupplier3, null, ComposableLambda.composableLambda(1666345043, new GroupedListContent(contentSupplier3, contentSupplier, str3, clipboard, contentSupplier2, str, str2, map, clickAction2, str4, mutableState, 1), composer), composer, (i13 >> 24 & 14) | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeHolder endRestartGroup = composer.endRestartGroup();
        // When the composer returns a scope, it stores an update object that reruns this function
        // with the original i11 and i12 rather than the derived i13, so the change checks are
        // redone on the rerun.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ReplyMessageUpdate(str, str2, str3, map, str4, clickAction2, contentSupplier, contentSupplier2, contentSupplier3, i11, i12);
        }
    }

    /**
     * Shows the reactions map as chips in a wrapping group, handing the map, z2, the toggle
     * callback and localCallsign to FlowRowContent. Bit 8 of i12 means z2 was omitted and it
     * defaults to false.
     */
    public static final void showReactionBar(Map map, String str, ClickAction2 clickAction2, boolean z2, Combiner combiner, Composer composer, int i11, int i12) {
        int i13;
        Intrinsics.checkNotNullParameter(map, "reactions");
        Intrinsics.checkNotNullParameter(str, "localCallsign");
        Intrinsics.checkNotNullParameter(clickAction2, "onToggleReaction");
        composer.startRestartGroup(-587257761);
        if ((i11 & 6) == 0) {
            i13 = i11 | (composer.changedInstance(map) ? 4 : 2);
        } else {
            i13 = i11;
        }
        if ((i11 & 48) == 0) {
            i13 |= composer.changed((Object) str) ? 32 : 16;
        }
        if ((i11 & 384) == 0) {
            i13 |= composer.changedInstance(clickAction2) ? 256 : 128;
        }
        if ((i12 & 8) != 0) {
            i13 |= 3072;
        } else if ((i11 & 3072) == 0) {
            i13 |= composer.changed(z2) ? 2048 : 1024;
        }
        if ((i11 & 24576) == 0) {
            i13 |= composer.changed((Object) combiner) ? 16384 : 8192;
        }
        if ((i13 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((i12 & 8) != 0) {
                z2 = false;
            }
            // An empty map emits nothing, but the restart group must still be closed and an update
            // registered before the early return, or the composer's group nesting would not match.
            // The trailing 0 and 1 arguments tell the two update objects apart.
            if (map.isEmpty()) {
                ScopeHolder endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ReactionBarUpdate(map, str, clickAction2, z2, combiner, i11, i12, 0);
                }
                return;
            }
            ArrangementSpec arrangementSpec = Arrangements.INSTANCE;
            // The modifier's change bits move into the callee's first slot, and the two
            // SpacedArrangement values, 5 and 4, are handed to the chip group as its gaps.
            ChipGroup.show(combiner, new SpacedArrangement(5), new SpacedArrangement(4), 0, 0, null, ComposableLambda.composableLambda(-954015910, new FlowRowContent(map, z2, clickAction2, str), composer), composer, ((i13 >> 12) & 14) | 1573296);
        }
        ScopeHolder endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ReactionBarUpdate(map, str, clickAction2, z2, combiner, i11, i12, 1);
        }
    }

    /**
     * Shows the reply banner as a surface tinted with the current theme's primary colour, whose
     * content ReplyQuoteContent builds from the accent colour j11, the cancel callback and both
     * texts.
     */
    public static final void showReplyQuote(String str, String str2, long j11, ContentSupplier contentSupplier, Combiner combiner, Composer composer, int i11) {
        Combiner combiner2;
        Intrinsics.checkNotNullParameter(str, "replyToCallsign");
        Intrinsics.checkNotNullParameter(str2, "replyToPreview");
        Intrinsics.checkNotNullParameter(contentSupplier, "onCancel");
        composer.startRestartGroup(157969253);
        int i12;
        if ((i11 & 6) == 0) {
            i12 = i11 | (composer.changed((Object) str) ? 4 : 2);
        } else {
            i12 = i11;
        }
        if ((i11 & 48) == 0) {
            i12 |= composer.changed((Object) str2) ? 32 : 16;
        }
        if ((i11 & 384) == 0) {
            i12 |= composer.changed(j11) ? 256 : 128;
        }
        if ((i11 & 3072) == 0) {
            i12 |= composer.changedInstance(contentSupplier) ? 2048 : 1024;
        }
        // The modifier slot is OR-ed in as same, so only the first four parameters decide whether
        // the banner is rebuilt.
        if (((i12 | 24576) & 9363) != 9362 || !composer.getSkipping()) {
            // Defaults are resolved between startDefaults and endDefaults: when the lowest bit of
            // i11 is set and defaults are still valid, the passed modifier is kept; otherwise
            // Modifier.companion is used.
            composer.startDefaults();
            if ((i11 & 1) == 0 || composer.getDefaultsInvalid()) {
                combiner2 = Modifier.companion;
            } else {
                composer.skipToGroupEnd();
                combiner2 = combiner;
            }
            composer.endDefaults();
            HashMap themeEntries = BrushPalette.cache;
            long j12 = ThemeManager.currentTheme().scheme.primary;
            Surface2.surface(androidx.compose.foundation.layout.c.d(combiner2, 1.0f), null, j12, 0.0f, 0.0f, null, ComposableLambda.composableLambda(-505950720, new ReplyQuoteContent(j11, contentSupplier, str, str2), composer), composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
            combiner2 = combiner;
        }
        ScopeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun receives the resolved modifier in place of the caller's argument.
            endRestartGroup.block = new ReplyQuoteUpdate(str, str2, j11, contentSupplier, combiner2, i11);
        }
    }

    /**
     * Shows a quoted message as a row: an optional accent marker when z3 is true, then a rounded,
     * bordered surface holding the name and preview text. z2 selects a white-on-dark palette. Bits
     * 8 and 64 of i12 mark z2 and the modifier as omitted, which then default to false and
     * Modifier.companion.
     */
    public static final void showReplyQuoteCard(String str, String str2, long j11, boolean z2, boolean z3, ContentSupplier contentSupplier, Combiner combiner, Composer composer, int i11, int i12) {
        int i13;
        Intrinsics.checkNotNullParameter(str, "replyToCallsign");
        composer.startRestartGroup(-597073868);
        if ((i11 & 6) == 0) {
            i13 = i11 | (composer.changed((Object) str) ? 4 : 2);
        } else {
            i13 = i11;
        }
        if ((i11 & 48) == 0) {
            i13 |= composer.changed((Object) str2) ? 32 : 16;
        }
        if ((i11 & 384) == 0) {
            i13 |= composer.changed(j11) ? 256 : 128;
        }
        int i14 = i12 & 8;
        if (i14 != 0) {
            i13 |= 3072;
        } else if ((i11 & 3072) == 0) {
            i13 |= composer.changed(z2) ? 2048 : 1024;
        }
        if ((i11 & 24576) == 0) {
            i13 |= composer.changed(z3) ? 16384 : 8192;
        }
        if ((196608 & i11) == 0) {
            i13 |= composer.changedInstance(contentSupplier) ? 131072 : 65536;
        }
        int i15 = i12 & 64;
        Combiner combiner2 = combiner;
        if (i15 != 0) {
            i13 |= 1572864;
        } else if ((i11 & 1572864) == 0) {
            i13 |= composer.changed((Object) combiner) ? 1048576 : 524288;
        }
        if ((i13 & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            Modifier modifier = Modifier.companion;
            if ((i11 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (i14 != 0) {
                    z2 = false;
                }
                if (i15 != 0) {
                    combiner2 = modifier;
                }
            }
            composer.endDefaults();
            long backgroundColor;
            // With z2, every colour comes from fixed black or white at set alphas and j11 is
            // ignored. Without it, accent and name use j11 directly, the border uses j11 at 35%
            // alpha, the background uses the theme primary at 90%, and the preview uses the
            // theme's secondary text colour.
            if (z2) {
                backgroundColor = Color4.withAlpha(0.18f, Color4.BLACK);
            } else {
                HashMap themeEntries = BrushPalette.cache;
                backgroundColor = Color4.withAlpha(0.9f, ThemeManager.currentTheme().scheme.primary);
            }
            long borderColor = z2 ? Color4.withAlpha(0.28f, Color4.WHITE) : Color4.withAlpha(0.35f, j11);
            long accentColor;
            if (z2) {
                accentColor = Color4.withAlpha(0.9f, Color4.WHITE);
            } else {
                accentColor = j11;
            }
            long nameColor = z2 ? Color4.WHITE : j11;
            long previewColor;
            if (z2) {
                previewColor = Color4.withAlpha(0.86f, Color4.WHITE);
            } else {
                HashMap themeEntries = BrushPalette.cache;
                previewColor = ThemeManager.currentTheme().scheme.textSecondary;
            }
            Combiner fullWidth = androidx.compose.foundation.layout.c.d(combiner2, 1.0f);
            // A null contentSupplier leaves the full-width modifier as it is; otherwise a.f wraps
            // that modifier together with the supplier.
            Combiner rowModifier = contentSupplier != null ? androidx.compose.foundation.a.f(7, null, contentSupplier, fullWidth, false) : fullWidth;
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            ArrangementSpec arrangementSpec = Arrangements.INSTANCE;
            // The row's layout node is emitted by hand from here. The code opens a reusable node,
            // creates it on insertion or reuses the existing one, then writes measure policy,
            // composition locals, key hash and modifier. The node closes at
            // endReplaceableGroup(true) after the surface, so the marker and the card become its
            // children.
            LayoutPolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(4), verticalAlignment, composer, 54);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Combiner materialized = ComposeUtils.materializeModifier(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowMeasurePolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            NodeUpdater.set(localMap, composer, UiNodeOps.SET_LOCALS);
            KeyHashSetter keyHashSetter = UiNodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids a node update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeyHash.update(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
            }
            NodeUpdater.set(materialized, composer, UiNodeOps.SET_MODIFIER);
            composer.startReplaceableGroup(767775358);
            // Optional accent marker drawn before the quoted text
            if (z3) {
                Combiner markerModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.o(modifier, 14), 22);
                composer.startReplaceableGroup(767780494);
                // The marker's draw action is rebuilt only when accentColor changes; otherwise the
                // remembered instance is reused, so the canvas sees the same object across
                // recompositions.
                boolean changed = composer.changed(accentColor);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerEmpty.VALUE) {
                    rememberedValue = new ColorDrawAction(accentColor, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                ClickAction2 drawAction = (ClickAction2) rememberedValue;
                composer.endReplaceableGroup(false);
                CenterMath.canvas(markerModifier, drawAction, composer, 6);
            }
            composer.endReplaceableGroup(false);
            CornerShape cornerShape = CornerShapes.rounded(8);
            BorderStroke borderStroke = ComposeUtils.borderStroke((float) 0.8, borderColor);
            // Weight 1 inside the row makes the card fill the width left after the marker. It has
            // corners rounded at 8 and a border 0.8 wide in borderColor.
            Surface2.surface(RowScopeModifiers.weight(1.0f), cornerShape, backgroundColor, 0.0f, 0.0f, borderStroke, ComposableLambda.composableLambda(-982751275, new ReplyQuoteCardContent(accentColor, str2, previewColor, nameColor, str), composer), composer, 12582912, 56);
            composer.endReplaceableGroup(true);
        }
        ScopeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun receives the defaulted z2 and modifier along with the original masks.
            endRestartGroup.block = new ReplyQuoteCardUpdate(str, str2, j11, z2, z3, contentSupplier, combiner2, i11, i12);
        }
    }
}
