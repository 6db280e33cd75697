package app.core;
import com.nordeza.app.comms.CommsMessage;


import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoTrack;

/**
 * Stateless holder of composable screen pieces. Every composable follows one pattern: open a
 * restart group, turn the caller's `changed` bits into `dirty`, skip when nothing differs, and
 * register a restart lambda that repeats the call with the caller's original `changed`.
 */
public abstract class ComposeScreens {

    public static final void showStatusPanel(
            String title,
            String subtitle,
            List content,
            Action recNode,
            ConfirmAction action,
            UiComposer composer,
            int changed
    ) {
        // The group key must stay unique and fixed for this call site, because slots are matched
        // by key and position.
        composer.startRestartGroup(-1716917495);
        int dirty;
        // Each parameter has a 3-bit field in `changed` and `dirty`, starting at bit 1. A nonzero
        // field means the caller already knows the state, so no comparison is made. Otherwise 0x04
        // in the field means different and 0x02 means the same.
        if ((changed & 0x06) == 0) {
            dirty = (composer.changed(title) ? 0x04 : 0x02) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(recNode) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(action) ? 0x4000 : 0x2000;
        }
        // 0x2493 tests bit 0 plus the low bit of each of the five fields. 9362 is 0x2492 = 0x2 +
        // 0x10 + 0x80 + 0x400 + 0x2000. That value means every argument is the same and bit 0 is
        // clear, so the whole body can be skipped.
        if ((dirty & 0x2493) == 9362 && composer.skipping()) {
            composer.skipGroup();
        } else {
            composer.startReplaceable(-613451739);
            // Slots are read in call order. Adding, removing or reordering a `nextSlot` read here
            // shifts every later slot.
            Object titleSlot = composer.nextSlot();
            Object empty = SlotDefaults.EMPTY;
            VerticalAlignmentKey policy = VerticalAlignmentKey.KEY;
            // `EMPTY` marks a slot never written. The title state is therefore seeded only on
            // first composition, and later `title` arguments do not reset it.
            if (titleSlot == empty) {
                titleSlot = StateFactory.fromValue(title, policy);
                composer.updateSlot(titleSlot);
            }
            ComposeState titleState = (ComposeState) titleSlot;
            Object subtitleSlot = InlineHelpers.endThenRemembered(composer, false, -613449656);
            if (subtitleSlot == empty) {
                subtitleSlot = StateFactory.fromValue(subtitle, policy);
                composer.updateSlot(subtitleSlot);
            }
            ComposeState subtitleState = (ComposeState) subtitleSlot;
            composer.endReplaceable(false);
            Dp2 shape = RoundedCornerDefaults.allCorners(22);
            HashMap composeBrush = BrushPalette.cache;
            long sharedMedia = ThemeManager.currentTheme().scheme.panelBg;
            // (dirty >> 9) & 0xE moves `recNode`'s field (mask 0xc00) into the first-parameter
            // field, because `recNode` is the first argument. For example, 0x800 >> 9 = 0x4, which
            // means changed.
            ComposeHelper.contentBlock(recNode, IntRanges.wrap(1482052545, new CallComposables(action, titleState, subtitleState, 7), composer), null, IntRanges.wrap(897280895, new ContentLambda(recNode, 11), composer), null, ThemeTokens2.statusPanelTitle, IntRanges.wrap(20123420, new CallComposables(content, titleState, subtitleState, 8), composer), shape, sharedMedia, 0L, 0L, 0L, 0f, null, composer, ((dirty >> 9) & 0xE) | 0x1B0C30, 0, 0x3E14);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // `endRestartGroup` returns null when the body read no state that could invalidate it. In
        // that case no restart lambda is needed.
        if (endRestartGroup != null) {
            endRestartGroup.completion = new ParameterizedComposable(title, subtitle, content, recNode, action, changed, 2);
        }
    }

    public static final void showInstallProgress(UpdateProgress progress, Action leadingLambda, Action action, UiComposer composer, int changed) {
        composer.startRestartGroup(929633630);
        int dirty;
        if ((changed & 0x06) == 0) {
            // When bit 0x08 of the first field is set, `progress` is compared by identity with
            // `changedInstance`. Otherwise it is compared with `changed`.
            dirty = (((changed & 0x08) == 0 ? composer.changed(progress) : composer.changedInstance(progress)) ? 0x04 : 0x02) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(leadingLambda) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(action) ? 0x100 : 0x80;
        }
        // 0x93 vs 146 (0x92 = 0x2 + 0x10 + 0x80) is the all-same test for three parameters.
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipGroup();
        } else {
            // The install state depends only on whether a file is present. Once `readyApkFile` is
            // set, the progress value is ignored.
            boolean ready = progress.readyApkFile != null;
            String name = progress.versionName;
            // The percentage is truncated, not rounded. For example, 0.427 * 100 = 42.7 gives
            // "(42%)", and 0.999 shows 99%.
            String label = ready ? InlineHelpers.concat3("OpComms v", name, " ready to install") : "Downloading OpComms v" + name + " (" + ((int) (progress.progress * 100)) + "%)";
            Dp2 shape = RoundedCornerDefaults.allCorners(13);
            HashMap composeBrush = BrushPalette.cache;
            long cardBg = ColorValue.withAlpha(0.13f, ThemeManager.currentTheme().scheme.primary);
            androidx.compose.foundation.BorderStroke border = ComposeHelper.borderStroke(1, ThemeManager.currentTheme().scheme.primary);
            Surface2.surface(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 1.0f), shape, cardBg, 0f, 0f, border, IntRanges.wrap(1582581859, new RecoveryKeyScreenLambda(ready, progress, label, leadingLambda, action), composer), composer, 12582918, 56);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.completion = new InstallLambda(progress, leadingLambda, action, changed, 1);
        }
    }

    public static final void renderVideoTrack(String tile, VideoTrack trackFlow, Action inputState, boolean active, Action shadow, Action modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1830246584);
        int dirty;
        if ((changed & 0x06) == 0) {
            dirty = (composer.changed(tile) ? 0x04 : 0x02) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(trackFlow) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(inputState) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(active) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(shadow) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(modifier) ? 0x20000 : 0x10000;
        }
        // 74898 is 0x12492, the all-same pattern for six parameters.
        if ((dirty & 0x12493) == 74898 && composer.skipping()) {
            composer.skipGroup();
        } else {
            Object empty = SlotDefaults.EMPTY;
            composer.startReplaceable(-2033183693);
            Object innerLabel = composer.nextSlot();
            // The EGL context is taken from `inputState` on first composition only. A later
            // `inputState` is not invoked again for this slot.
            if (innerLabel == empty) {
                innerLabel = (EglBase.Context) inputState.invoke();
                composer.updateSlot(innerLabel);
            }
            EglBase.Context context = (EglBase.Context) innerLabel;
            composer.endReplaceable(false);
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier3 clipped = ClipHelper.clip(androidx.compose.foundation.layout.c.o(root, 168).then(androidx.compose.foundation.layout.c.b), RoundedCornerDefaults.allCorners(14));
            long regionBounds = ColorValue.baseColor;
            // The same `shadow` action is attached to the whole tile and to the second overlay
            // button below.
            Modifier3 videoBox = androidx.compose.foundation.a.f(7, null, shadow, androidx.compose.foundation.a.b(clipped, regionBounds, BasicShapes.rectangle), false);
            LayoutPolicy measure = BoxDefaults.measurePolicy(Alignments.topStart, false);
            int boxBase = composer.groupId;
            LocalValues boxLocals = composer.compositionLocals();
            Modifier3 wrappedVideo = ComposeHelper.bindModifier(composer, videoBox);
            DefaultBoundary.DEFAULT.getClass();
            ComposeNodeFactory videoConstructor = ComposeDefaults.nodeFactory;
            composer.beginNode();
            // On first composition a new layout node is created. Afterwards the existing node is
            // reused, and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(videoConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetter videoContent = ComposeDefaults.setMeasurePolicy;
            ComposerSetter.set(measure, composer, videoContent);
            ComposeSetter state = ComposeDefaults.setDensity;
            ComposerSetter.set(boxLocals, composer, state);
            ComposeSetter result = ComposeDefaults.setCompositeKeyHash;
            // The composite key hash is written on insert, or when the stored value differs from
            // the current group id.
            if (composer.inserting || !ObjectEquality.isEqual(composer.nextSlot(), boxBase)) {
                DrawUtils.reconcileGroup(boxBase, composer, boxBase, result);
            }
            ComposeSetter transCfg = ComposeDefaults.setModifier;
            ComposerSetter.set(wrappedVideo, composer, transCfg);
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            RendererCommon.ScalingType fillMode = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
            UiModifier fillMax = androidx.compose.foundation.layout.c.c;
            int f = dirty >> 3;
            // f = dirty >> 3 lines up the fields with `VideoTrackView`'s parameters. 0xE & f takes
            // `trackFlow`'s field (0x30 becomes 0x06), and f & 0x380 takes `active`'s field (0xc00
            // becomes 0x180), for the first and third arguments. 0x36c00 fills the remaining
            // fields with fixed flags.
            CallScreenKt.VideoTrackView(trackFlow, context, active, false, fillMode, fillMax, (ComposerImpl) composer, 0xE & f | 0x36c00 | (f & 0x380));
            HorizontalArrangement startArrangement = Arrangements.start;
            SpacedArrangement overlayPadding = new SpacedArrangement(4);
            Modifier3 overlay = androidx.compose.foundation.layout.b.i(boxScope.a(root, Alignments.topEnd), 5);
            RowLayoutPolicy overlayMeasure = RowPolicies.rowMeasurePolicy(overlayPadding, Alignments.centerVertically, composer, 6);
            int overlayBase = composer.groupId;
            LocalValues overlayState = composer.compositionLocals();
            Modifier3 overlayWrapped = ComposeHelper.bindModifier(composer, overlay);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(videoConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(overlayMeasure, composer, videoContent);
            ComposerSetter.set(overlayState, composer, state);
            if (composer.inserting || !ObjectEquality.isEqual(composer.nextSlot(), overlayBase)) {
                DrawUtils.reconcileGroup(overlayBase, composer, overlayBase, result);
            }
            ComposerSetter.set(overlayWrapped, composer, transCfg);
            float cornerSize = 6;
            Dp2 overlay1Shape = RoundedCornerDefaults.allCorners(cornerSize);
            long overlayBg = ColorValue.withAlpha(0.62f, regionBounds);
            float buttonSize = 24;
            Modifier3 overlay1 = androidx.compose.foundation.a.f(7, null, modifier, androidx.compose.foundation.layout.c.k(root, buttonSize), false);
            Surface2.surface(overlay1, overlay1Shape, overlayBg, 0f, 0f, null, ThemeTokens2.overlayIconPrimary, composer, 12583296, 0x78);
            Dp2 overlay2Shape = RoundedCornerDefaults.allCorners(cornerSize);
            long overlay2Bg = ColorValue.withAlpha(0.62f, regionBounds);
            Modifier3 overlay2 = androidx.compose.foundation.a.f(7, null, shadow, androidx.compose.foundation.layout.c.k(root, buttonSize), false);
            Surface2.surface(overlay2, overlay2Shape, overlay2Bg, 0f, 0f, null, ThemeTokens2.overlayIconSecondary, composer, 12583296, 0x78);
            // This closes the overlay row node. The label surface below must be added to the outer
            // box, not to the row.
            composer.endReplaceable(true);
            Dp2 labelShape = RoundedCornerDefaults.allCorners(cornerSize);
            long labelBg = ColorValue.withAlpha(0.65f, regionBounds);
            Modifier3 labelMod = androidx.compose.foundation.layout.b.i(boxScope.a(root, Alignments.bottomStart), cornerSize);
            Surface2.surface(labelMod, labelShape, labelBg, 0f, 0f, null, IntRanges.wrap(-2055391097, new ScreenContent(tile, 11), composer), composer, 12583296, 0x78);
            // This closes the outer box node opened by the first `beginNode`, so node begins and
            // ends stay paired.
            composer.endReplaceable(true);
        }
        RestartScope remotePeers = composer.endRestartGroup();
        if (remotePeers != null) {
            remotePeers.completion = new DeferredCall(tile, trackFlow, inputState, active, shadow, modifier, changed);
        }
    }

    /**
     * Builds a short channel tag from a free-form label. The rules are checked in this order:
     * "CH-" prefix, "PVT-" prefix, dot, dash, then plain text. Examples: " ch-general " becomes
     * "GEN", "pvt-x" becomes "PVT", "team.alpha" becomes "ALPH", "ops-room" becomes "ROOM",
     * "lobby" becomes "LOBB".
     */
    public static final String formatChannelLabel(String label) {
        String value = TextUtils2.trim(label).toString();
        Locale ROOT = Locale.ROOT;
        Locale localeROOT = ROOT;
        // Locale.ROOT keeps upper-casing independent of the device language, so prefix matching
        // behaves the same everywhere.
        String upperInput = InlineHelpers.toUpperCaseChecked(ROOT, "ROOT", value, localeROOT, "toUpperCase(...)");

        boolean startsWithCh = StringChecks.startsWith(upperInput, "CH-", false);
        String raw;

        // The "CH-" check must come before the dash rule. Otherwise "CH-GENERAL" would take the
        // dash branch and yield "GENE".
        if (startsWithCh) {
            raw = TextUtils2.take(3, TextUtils2.removePrefix(upperInput, "CH-"));
        } else {
            boolean startsWithPvt = StringChecks.startsWith(upperInput, "PVT-", false);
            if (startsWithPvt) {
                raw = "PVT";
            } else {
                // A dot takes precedence over a dash. For example, "A.B-C" gives "B-C".
                boolean containsDot = TextUtils2.containsChar(upperInput, '.');
                if (containsDot) {
                    raw = TextUtils2.take(4, TextUtils2.afterChar(upperInput, '.'));
                } else {
                    boolean containsDash = TextUtils2.containsChar(upperInput, '-');
                    if (containsDash) {
                        raw = TextUtils2.take(4, TextUtils2.afterChar(upperInput, '-'));
                    } else {
                        raw = TextUtils2.take(4, upperInput);
                    }
                }
            }
        }
        String result = raw;
        boolean isEmpty = result.length() == 0;
        // Empty input, "CH-" alone, or a label ending in the separator all produce an empty
        // result. Those cases fall back to "CH".
        return isEmpty ? "CH" : result;
    }

    public static final void showEqualizer(long audioManager, CallRouter onStartGroup, UiComposer composer, int changed) {
        composer.startRestartGroup(-116952204);
        int dirty;
        if ((changed & 0x06) == 0) {
            dirty = (composer.changed(audioManager) ? 0x04 : 0x02) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onStartGroup) ? 0x20 : 0x10;
        }
        // 18 is 0x12, the all-same pattern for two parameters.
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipGroup();
        } else {
            ComposeState audioManager1 = StateCollectors.collectAsState(onStartGroup, composer, (dirty >> 3) & 0x0E);

            // Phase runs through one full turn (2 pi) every 1200 ms, repeating forever
            AnimatedFloat phase = ComposeBinder2.updateTransition(ComposeBinder2.rememberNamed("compactEq", composer, 0), 0.0f, 6.2831855f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1200, 0, Easings.linear, 2), 1, 4), "compactEqPhase", composer, 28728, 0);
            Modifier3 surface = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.o(EmptyModifier.INSTANCE, 44), 12);
            composer.startReplaceable(-1486113665);
            // (dirty & 0x0E) == 0x04 means the first argument differs from last time. The draw
            // block is rebuilt then, or when the phase or the collected state changes, so it never
            // draws with stale captured values.
            boolean invalid = composer.changed(phase) | composer.changed(audioManager1) | (dirty & 0x0E) == 0x04;
            Object poster2 = composer.nextSlot();
            if (invalid || poster2 == SlotDefaults.EMPTY) {
                poster2 = new EqualizerDraw(phase, audioManager1, audioManager);
                composer.updateSlot(poster2);
            }
            ContentSlot drawBlock = (ContentSlot) poster2;
            composer.endReplaceable(false);
            ComposeBinder2.bindDraw(surface, drawBlock, composer, 6);
        }
        RestartScope afterPart = composer.endRestartGroup();
        if (afterPart != null) {
            // The restart repeats the call with the caller's `changed`, not `dirty`.
            afterPart.completion = new FlowAbortException(audioManager, onStartGroup, changed);
        }
    }

    public static final void showListPanel(String title, boolean muted, List content, Action leading, Action content3, Action content5, ContentSlot content2, ContentSlot content4, UiComposer composer, int changed) {
        composer.startRestartGroup(-1243270292);
        int dirty;
        if ((changed & 0x06) == 0) {
            dirty = (composer.changed(title) ? 0x04 : 0x02) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(muted) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(leading) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content3) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(content5) ? 0x20000 : 0x10000;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(content2) ? 0x100000 : 0x80000;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(content4) ? 0x800000 : 0x400000;
        }
        // 4793490 is 0x492492, the all-same pattern for eight parameters.
        if ((dirty & 0x492493) == 4793490 && composer.skipping()) {
            composer.skipGroup();
        } else {
            Dp2 shape = RoundedCornerDefaults.allCorners(22);
            HashMap composeBrush = BrushPalette.cache;
            long sharedMedia = ThemeManager.currentTheme().scheme.panelBg;
            // `leading` is the first argument here too. Its field (0xc00) shifted right by 9 lands
            // in the first-parameter field.
            ComposeHelper.contentBlock(leading, IntRanges.wrap(-603931612, new ContentLambda(leading, 7), composer), null, null, null, IntRanges.wrap(2119039904, new ListPanelLambda(title, muted, content5, content3), composer), IntRanges.wrap(1726040959, new UserRowLambda(content, title, content4, content2, 0), composer), shape, sharedMedia, 0L, 0L, 0L, 0f, null, composer, ((dirty >> 9) & 0xE) | 0x1B0030, 0, 0x3E1C);
        }
        RestartScope afterPart = composer.endRestartGroup();
        if (afterPart != null) {
            afterPart.completion = new ModeSwitch(title, muted, content, leading, content3, content5, content2, content4, changed);
        }
    }

    public static final void showParticipantCard(CommsMessage message, String title, boolean shapeSize, Action identity, ContentSlot chatTop, ContentSlot content2, UiComposer composer, int changed) {
        composer.startRestartGroup(18273876);
        int dirty;
        if ((changed & 0x06) == 0) {
            dirty = (composer.changedInstance(message) ? 0x04 : 0x02) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(shapeSize) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(identity) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(chatTop) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(content2) ? 0x20000 : 0x10000;
        }
        if ((dirty & 0x12493) == 74898 && composer.skipping()) {
            composer.skipGroup();
        } else {
            boolean time24h = ThemeManager.is24hClock();

            composer.startReplaceable(491799901);
            long timestamp = message.getTimestamp();
            // The formatted time is cached and recomputed only when the timestamp or the
            // 12/24-hour setting changes.
            boolean timeChanged = composer.changed(timestamp) | composer.changed(time24h);
            Object timeLabel = composer.nextSlot();
            Object empty = SlotDefaults.EMPTY;
            if (timeChanged || timeLabel == empty) {
                timeLabel = TimeFormat.formatTime(timestamp, time24h);
                composer.updateSlot(timeLabel);
            }
            String timeText = (String) timeLabel;
            composer.endReplaceable(false);
            float cellSize = 14;
            boolean isMine = message.isMine();
            // Both shapes use 14 on three corners and 4 on one. Own and other messages differ in
            // which corner gets the 4.
            Dp2 bubbleShape = isMine ? RoundedCornerDefaults.cornerSizes(cellSize, cellSize, 4, cellSize) : RoundedCornerDefaults.cornerSizes(cellSize, cellSize, cellSize, 4);
            boolean tintOwn;
            // `tintOwn` can only be true for the user's own messages, and then only in a dark
            // theme.
            if (isMine) {
                HashMap composeBrush = BrushPalette.cache;
                tintOwn = ThemeManager.currentTheme().scheme.isStealth;
            } else {
                tintOwn = false;
            }
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier3 fillWidth = androidx.compose.foundation.layout.c.d(root, 1.0f);
            Modifier3 selectedHighlight;
            if (shapeSize) {
                Modifier3 clipped = ClipHelper.clip(root, RoundedCornerDefaults.allCorners(cellSize));
                HashMap composeBrush = BrushPalette.cache;
                selectedHighlight = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.a.b(clipped,
                        ColorValue.withAlpha(0.16f, ThemeManager.currentTheme().scheme.primary), BasicShapes.rectangle), 0.0f, 2, 1);
            } else {
                selectedHighlight = root;
            }
            Modifier3 fillMax = fillWidth.then(selectedHighlight);
            // Own bubbles are arranged at the end of the row, and others at the start.
            RowLayoutPolicy bubbleBoxMeasure = RowPolicies.rowMeasurePolicy(isMine ? Arrangements.end : Arrangements.start, Alignments.centerVertically, composer, 0);
            int bubbleBoxBase = composer.groupId;
            LocalValues bubbleBoxState = composer.compositionLocals();
            Modifier3 bubbleBoxWrapped = ComposeHelper.bindModifier(composer, fillMax);

            DefaultBoundary.DEFAULT.getClass();
            ComposeNodeFactory bubbleBoxConstructor = ComposeDefaults.nodeFactory;

            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(bubbleBoxConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(bubbleBoxMeasure, composer, ComposeDefaults.setMeasurePolicy);
            ComposerSetter.set(bubbleBoxState, composer, ComposeDefaults.setDensity);
            ComposeSetter keyHashSetter = ComposeDefaults.setCompositeKeyHash;
            if (composer.inserting || !ObjectEquality.isEqual(composer.nextSlot(), bubbleBoxBase)) {
                DrawUtils.reconcileGroup(bubbleBoxBase, composer, bubbleBoxBase, keyHashSetter);
            }
            ComposerSetter.set(bubbleBoxWrapped, composer, ComposeDefaults.setModifier);

            HashMap composeBrushes = BrushPalette.cache;
            long bubbleBg = isMine ? ThemeManager.currentTheme().scheme.myBubbleBg : ThemeManager.currentTheme().scheme.peerBubbleBg;
            // A selected bubble gets a 1.5 border in the accent colour. Otherwise the border is 1
            // and uses the own or other bubble border colour.
            float bubbleBorder = shapeSize ? (float) 1.5 : 1;

            long bubbleBorderColor = shapeSize ? ThemeManager.currentTheme().scheme.primary : (isMine ? ThemeManager.currentTheme().scheme.myBubbleBorder : ThemeManager.currentTheme().scheme.peerBubbleBorder);
            androidx.compose.foundation.BorderStroke card = ComposeHelper.borderStroke(bubbleBorder, bubbleBorderColor);
            Modifier3 bubble = ClipHelper.clip(androidx.compose.foundation.layout.c.d(root, 0.86f), bubbleShape);
            composer.startReplaceable(1029976478);
            // The secondary click action is created once and then reused, so the click modifier
            // receives the same instance on every recomposition.
            Object clickSlot = composer.nextSlot();
            if (clickSlot == empty) {
                clickSlot = new AlertParams(2);
                composer.updateSlot(clickSlot);
            }
            Action secondaryClick = (Action) clickSlot;
            composer.endReplaceable(false);

            Surface2.surface(androidx.compose.foundation.a.g(bubble, identity, secondaryClick), bubbleShape, bubbleBg, 0f, 0f, card, IntRanges.wrap(-2096914221, new MessageBubble2(message, tintOwn, content2, title, chatTop, timeText), composer), composer, 12582912, 56);

            // This closes the row node opened above.
            composer.endReplaceable(true);
        }
        RestartScope context = composer.endRestartGroup();
        if (context != null) {
            context.completion = new ParticipantLambda(message, title, shapeSize, identity, chatTop, content2, changed, 1);
        }
    }

    public static final void showIndicator(boolean active, boolean hasError, boolean firstRemote, boolean transform, boolean id, CallRouter onDrawBehind, UiComposer composer, int changed) {
        composer.startRestartGroup(1159208891);
        int dirty;
        if ((changed & 0x06) == 0) {
            dirty = (composer.changed(active) ? 0x04 : 0x02) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hasError) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(firstRemote) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(transform) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(id) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onDrawBehind) ? 0x20000 : 0x10000;
        }
        if ((dirty & 0x12493) == 74898 && composer.skipping()) {
            composer.skipGroup();
        } else {
            long provider3;
            // Colour priority: inactive (35% alpha) comes first, then `firstRemote`, then
            // `hasError`, then `transform`. The fallback is accent at 55% alpha.
            if (!active) {
                HashMap composeBrush = BrushPalette.cache;
                provider3 = ColorValue.withAlpha(0.35f, ThemeManager.currentTheme().scheme.textMuted);
            } else if (firstRemote) {
                HashMap composeBrush1 = BrushPalette.cache;
                provider3 = ThemeManager.currentTheme().scheme.accentSky;
            } else if (hasError) {
                HashMap composeBrush2 = BrushPalette.cache;
                provider3 = ThemeManager.currentTheme().scheme.txRed;
            } else if (transform) {
                HashMap composeBrush3 = BrushPalette.cache;
                provider3 = ThemeManager.currentTheme().scheme.primary;
            } else {
                HashMap composeBrush4 = BrushPalette.cache;
                provider3 = ColorValue.withAlpha(0.55f, ThemeManager.currentTheme().scheme.primary);
            }
            // Animated equalizer while live audio is flowing, otherwise a static dot
            if (active && !id && (hasError || firstRemote || transform)) {
                composer.startReplaceable(-998992733);
                // dirty >> 12 & 0x70 moves `onDrawBehind`'s field (mask 0x30000) into
                // `showEqualizer`'s second-parameter field (0x30). For example, 0x20000 >> 12 =
                // 0x20. The first field is left 0, so `showEqualizer` compares the computed colour
                // itself.
                showEqualizer(provider3, onDrawBehind, composer, dirty >> 12 & 0x70);
                composer.endReplaceable(false);
            } else {
                composer.startReplaceable(-998826108);
                Modifier3 surface = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.o(EmptyModifier.INSTANCE, 44), 12);
                composer.startReplaceable(-1002043974);
                // The dot drawing is rebuilt when `active` differs or the chosen colour changes.
                // Both are captured in `IndicatorDraw`.
                boolean invalid = (dirty & 0x0E) == 0x04 | composer.changed(provider3);
                Object d = composer.nextSlot();
                if (invalid || d == SlotDefaults.EMPTY) {
                    d = new IndicatorDraw(active, provider3);
                    composer.updateSlot(d);
                }
                ContentSlot drawBlock = (ContentSlot) d;
                composer.endReplaceable(false);
                BoxDefaults.drawBox(androidx.compose.ui.draw.a.b(surface, drawBlock), composer, 0);
                composer.endReplaceable(false);
            }
        }
        RestartScope audioManager = composer.endRestartGroup();
        if (audioManager != null) {
            audioManager.completion = new IndicatorLambda(active, hasError, firstRemote, transform, id, onDrawBehind, changed);
        }
    }

    public static final void showCaption(String type, Action composable, UiComposer composer, int changed) {
        composer.startRestartGroup(719116944);
        int dirty;
        if ((changed & 0x06) == 0) {
            dirty = (composer.changed(type) ? 0x04 : 0x02) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(composable) ? 0x20 : 0x10;
        }
        // This is the two-parameter all-same test (0x12), the same as in `showEqualizer`.
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipGroup();
        } else {
            Dp2 shape = RoundedCornerDefaults.allCorners(12);
            HashMap palette = BrushPalette.cache;
            long mediaActiveVolume = ColorValue.withAlpha(0.14f, ThemeManager.currentTheme().scheme.accentSky);
            androidx.compose.foundation.BorderStroke border = ComposeHelper.borderStroke(1, ThemeManager.currentTheme().scheme.accentSky);
            Surface2.surface(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 1.0f), shape, mediaActiveVolume, 0f, 0f, border, IntRanges.wrap(-1084004053, new ComposeScreen(type, composable, 7), composer), composer, 12582918, 56);
        }
        RestartScope captionMediaCard = composer.endRestartGroup();
        if (captionMediaCard != null) {
            captionMediaCard.completion = new CaptionLambda(type, composable, changed);
        }
    }
}
