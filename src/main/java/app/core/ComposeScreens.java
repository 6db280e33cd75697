/*
 * Draws the radio app's Jetpack Compose screens by driving the composer directly. Most functions
 * take a UiComposer and packed change-flag words, turn each argument's comparison into dirty bits,
 * and skip their body when every argument is unchanged and the composer allows it. Otherwise they
 * remember state in composer slots, emit layout nodes, and register a restart object.
 * RenderMainScreen is the root: it keeps the open or closed flag of each sheet in remembered
 * state, derives counts and the channel list, and lays out the side rail, header, alerts, chat
 * list, dial and input row before the overlay sheets. Every group and node start must pair with
 * its end in a fixed order.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import com.nordeza.app.signaling.SignalingState;
import com.nordeza.app.comms.ActiveCommsCall;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;
import com.nordeza.app.comms.CommsMessage;


import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoTrack;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import com.nordeza.app.webrtc.TurnConfig;
import android.content.Context;
import android.graphics.DashPathEffect;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.nordeza.app.comms.IncomingCommsCall;
import com.nordeza.app.webrtc.PingInvite;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Holds only static composables and small state readers. Being abstract, it is not instantiated;
 * callers use the static members directly.
 */
public abstract class ComposeScreens {

    /**
     * Channel-tuning panel. It keeps two remembered states seeded from the title (RenderMainScreen
     * passes the tuned channel) and the subtitle (the passphrase), and hands them with the content
     * list (saved custom channels) and the pick callback to two content lambdas inside a panel
     * with 22 corners. recNode is both the dismiss action and the close button's action.
     */
    public static final void showStatusPanel(
            String title,
            String subtitle,
            List content,
            ContentSupplier recNode,
            Callback2 action,
            UiComposer composer,
            int changed
    ) {
        // The restart group opened here is closed by endRestartGroup at the bottom. Its key must
        // stay the same between runs so the composer can match this call to the slots it stored
        // last time.
        composer.startRestartGroup(-1716917495);
        int dirty;
        // Each argument owns three bits of the change word. A zero group means the caller gave no
        // verdict, so the composer compares the value itself and records 0x04 for changed or 0x02
        // for same. A nonzero group is kept as the caller passed it.
        if ((changed & 0x06) == 0) {
            dirty = (composer.changed(title) ? 0x04 : 0x02) | changed;
        } else {
            dirty = changed;
        }
        // Group 1 (0x30) is the subtitle. Its changed and same values are the group-0 values
        // shifted left by three: 0x20 and 0x10.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            // changedInstance compares by identity rather than equality, so an equal but new list
            // still counts as changed.
            dirty |= composer.changedInstance(content) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(recNode) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(action) ? 0x4000 : 0x2000;
        }
        // 0x2493 selects bit 0 and the "same" bit of each of the five groups. A result of 0x2492
        // (9362) means all five arguments are unchanged and no forced run was requested, so the
        // body is skipped if the composer also reports skipping. A changed title gives 0x04 in
        // group 0, so the bit 0x02 is missing and the test fails.
        if ((dirty & 0x2493) == 9362 && composer.skipping()) {
            composer.skipGroup();
        } else {
            // The title state is created only while its slot is still empty, which is on the first
            // composition. It therefore starts from the first title passed in, and this code does
            // not overwrite it when a later title differs.
            composer.startReplaceable(-613451739);
            Object titleSlot = composer.nextSlot();
            Object empty = SlotDefaults.EMPTY;
            VerticalAlignmentKey policy = VerticalAlignmentKey.KEY;
            if (titleSlot == empty) {
                titleSlot = StateFactory.fromValue(title, policy);
                composer.updateSlot(titleSlot);
            }
            ComposeState titleState = (ComposeState) titleSlot;
            // Ends the title's group and opens a new one with its own key, returning that group's
            // next slot. This keeps the title and subtitle states in separate groups, which
            // endReplaceable then closes.
            Object subtitleSlot = InlineHelpers.endThenRemembered(composer, false, -613449656);
            if (subtitleSlot == empty) {
                subtitleSlot = StateFactory.fromValue(subtitle, policy);
                composer.updateSlot(subtitleSlot);
            }
            ComposeState subtitleState = (ComposeState) subtitleSlot;
            composer.endReplaceable(false);
            // The panel has 22 rounded corners, and the background is read from the current
            // theme's panelBg on every run, so a theme switch shows up on the next recomposition.
            Dp2 shape = RoundedCornerDefaults.allCorners(22);
            HashMap composeBrush = BrushPalette.cache;
            long sharedMedia = ThemeManager.currentTheme().scheme.panelBg;
            // Slot 0's flag is recNode's group moved down nine bits, (dirty >> 9) & 0xE, because
            // recNode is contentBlock's first argument. The constant 0x1B0C30 marks slots 1, 3, 5
            // and 6 (the wrapped lambdas and the theme title) as settled. The action lambda and
            // the content lambda both receive the title and subtitle states, so they read the same
            // values the user sees.
            ComposeHelper.contentBlock(recNode, IntRanges.wrap(1482052545, new CallComposables(action, titleState, subtitleState, 7), composer), null, IntRanges.wrap(897280895, new CloseButtonContent(recNode, 11), composer), null, ThemeTokens2.tuneChannelTitle, IntRanges.wrap(20123420, new CallComposables(content, titleState, subtitleState, 8), composer), shape, sharedMedia, 0L, 0L, 0L, 0f, null, composer, ((dirty >> 9) & 0xE) | 0x1B0C30, 0, 0x3E14);
        }
        // A non-null scope gets an object holding every argument and the original change word. The
        // composer can use it to run this function again on its own with the same inputs.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.completion = new ParameterizedComposable(title, subtitle, content, recNode, action, changed, 2);
        }
    }

    /**
     * Card for an app update. While readyApkFile is null it shows download progress; once
     * readyApkFile is set it offers installation. The label, the readiness flag and both callbacks
     * go to one content lambda that lays out the card body.
     */
    public static final void showInstallProgress(UpdateProgress progress, ContentSupplier leadingLambda, ContentSupplier action, UiComposer composer, int changed) {
        composer.startRestartGroup(929633630);
        int dirty;
        if ((changed & 0x06) == 0) {
            // Bit 0x08 in group 0 tells this function to compare progress by identity with
            // changedInstance rather than by equality. RenderMainScreen sets that bit by ORing in
            // 8 when it calls here.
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
        // Three groups: 0x93 selects bit 0 and the same bits 0x02, 0x10 and 0x80, and 146 (0x92)
        // means all three arguments are unchanged.
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipGroup();
        } else {
            // A file being present is the only readiness test; the progress fraction is not
            // consulted for it.
            boolean ready = progress.readyApkFile != null;
            String name = progress.versionName;
            // The percentage is truncated, not rounded. For example, progress 0.456 becomes (int)
            // 45.6 = 45, and the label reads "(45%)" after the version name. A fraction of 0.999
            // still shows 99.
            String label = ready ? InlineHelpers.concat3("OpComms v", name, " ready to install") : "Downloading OpComms v" + name + " (" + ((int) (progress.progress * 100)) + "%)";
            Dp2 shape = RoundedCornerDefaults.allCorners(13);
            HashMap composeBrush = BrushPalette.cache;
            // Fill is 13% alpha of the theme's primary colour, with a one-unit border in full
            // primary.
            long cardBg = ColorValue.withAlpha(0.13f, ThemeManager.currentTheme().scheme.primary);
            androidx.compose.foundation.BorderStroke border = ComposeHelper.borderStroke(1, ThemeManager.currentTheme().scheme.primary);
            // The surface takes the whole lambda as content. The choice between showing progress
            // and offering the install action belongs to RecoveryKeyScreenLambda, which is passed
            // ready and the label computed above.
            Surface2.surface(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 1.0f), shape, cardBg, 0f, 0f, border, IntRanges.wrap(1582581859, new RecoveryKeyScreenLambda(ready, progress, label, leadingLambda, action), composer), composer, 12582918, 56);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object keeps the caller's original change word, not the dirty bits
            // computed here.
            endRestartGroup.completion = new InstallLambda(progress, leadingLambda, action, changed, 1);
        }
    }

    /**
     * Video tile: a rounded box that renders trackFlow with aspect fill, two small overlay buttons
     * at the top end, and a caption showing tile at the bottom start. shadow is attached to the
     * video box and to the second overlay button, and modifier to the first. inputState supplies
     * the EGL context used for rendering.
     */
    public static final void renderVideoTrack(String tile, VideoTrack trackFlow, ContentSupplier inputState, boolean active, ContentSupplier shadow, ContentSupplier modifier, UiComposer composer, int changed) {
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
        // Six groups: 0x12493 selects bit 0 and every same bit, and 74898 (0x12492) means no
        // argument changed.
        if ((dirty & 0x12493) == 74898 && composer.skipping()) {
            composer.skipGroup();
        } else {
            Object empty = SlotDefaults.EMPTY;
            composer.startReplaceable(-2033183693);
            // The EGL context is asked for only while this slot is empty. A later change of
            // inputState therefore does not fetch a new context here.
            Object innerLabel = composer.nextSlot();
            if (innerLabel == empty) {
                innerLabel = (EglBase.Context) inputState.invoke();
                composer.updateSlot(innerLabel);
            }
            EglBase.Context context = (EglBase.Context) innerLabel;
            composer.endReplaceable(false);
            EmptyModifier root = EmptyModifier.INSTANCE;
            // Clipped with 14 rounded corners, so the video and the overlays drawn on top share
            // the same rounded outline.
            Modifier3 clipped = ClipHelper.clip(androidx.compose.foundation.layout.c.o(root, 168).then(androidx.compose.foundation.layout.c.b), RoundedCornerDefaults.allCorners(14));
            long regionBounds = ColorValue.baseColor;
            // The fill colour is painted under the video before the surface clips, so letterboxed
            // areas show that colour.
            Modifier3 videoBox = androidx.compose.foundation.a.f(7, null, shadow, androidx.compose.foundation.a.b(clipped, regionBounds, BasicShapes.rectangle), false);
            // Box children are placed at top start unless they carry their own alignment, as the
            // overlay row and caption do.
            LayoutPolicy measure = BoxDefaults.measurePolicy(Alignments.topStart, false);
            // The composite key hash is read before the node is created, because the setter below
            // stores it on the node.
            int boxBase = composer.groupId;
            LocalValues boxLocals = composer.compositionLocals();
            Modifier3 wrappedVideo = ComposeHelper.bindModifier(composer, videoBox);
            DefaultBoundary.DEFAULT.getClass();
            ComposeNodeFactory videoConstructor = ComposeDefaults.nodeFactory;
            // Node emission follows one order throughout this class: begin, create the node on
            // first insert or reuse the existing one, set measure policy, locals and key hash,
            // then the modifier. Changing that order on reuse would apply values to the wrong
            // node.
            composer.beginNode();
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
            // The key hash is written only when inserting or when the stored slot holds a
            // different value, which avoids redundant writes on stable frames.
            if (composer.inserting || !ObjectEquality.isEqual(composer.nextSlot(), boxBase)) {
                DrawUtils.reconcileGroup(boxBase, composer, boxBase, result);
            }
            ComposeSetter transCfg = ComposeDefaults.setModifier;
            ComposerSetter.set(wrappedVideo, composer, transCfg);
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            RendererCommon.ScalingType fillMode = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
            UiModifier fillMax = androidx.compose.foundation.layout.c.c;
            // f = dirty >> 3 moves trackFlow's group (0x70) to slot 0 (0xE) and active's group
            // (0x1C00) to slot 2 (0x380), which is where VideoTrackView takes them. The constant
            // 0x36C00 marks the literal false, the scaling type and the fill modifier as settled.
            int f = dirty >> 3;
            CallScreenKt.VideoTrackView(trackFlow, context, active, false, fillMode, fillMax, (ComposerImpl) composer, 0xE & f | 0x36c00 | (f & 0x380));
            HorizontalArrangement startArrangement = Arrangements.start;
            // The overlay buttons are spaced four units apart in a row that is itself padded by
            // five from the top-end corner.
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
            // Overlay buttons use 62% alpha of the same base colour as the tile background, so
            // they stay visible over bright video.
            long overlayBg = ColorValue.withAlpha(0.62f, regionBounds);
            float buttonSize = 24;
            Modifier3 overlay1 = androidx.compose.foundation.a.f(7, null, modifier, androidx.compose.foundation.layout.c.k(root, buttonSize), false);
            // Flag 0x78 passes defaults for the surface's unnamed trailing parameters. The button
            // content comes from the theme token rather than a lambda built here.
            Surface2.surface(overlay1, overlay1Shape, overlayBg, 0f, 0f, null, ThemeTokens2.floatHudButton, composer, 12583296, 0x78);
            Dp2 overlay2Shape = RoundedCornerDefaults.allCorners(cornerSize);
            long overlay2Bg = ColorValue.withAlpha(0.62f, regionBounds);
            Modifier3 overlay2 = androidx.compose.foundation.a.f(7, null, shadow, androidx.compose.foundation.layout.c.k(root, buttonSize), false);
            Surface2.surface(overlay2, overlay2Shape, overlay2Bg, 0f, 0f, null, ThemeTokens2.fullScreenButton, composer, 12583296, 0x78);
            // Closes the overlay row. The caption below is emitted as a sibling inside the video
            // box, not inside the row.
            composer.endReplaceable(true);
            Dp2 labelShape = RoundedCornerDefaults.allCorners(cornerSize);
            long labelBg = ColorValue.withAlpha(0.65f, regionBounds);
            Modifier3 labelMod = androidx.compose.foundation.layout.b.i(boxScope.a(root, Alignments.bottomStart), cornerSize);
            // The caption background uses 65% alpha, slightly more opaque than the buttons, for
            // readable text over video.
            Surface2.surface(labelMod, labelShape, labelBg, 0f, 0f, null, IntRanges.wrap(-2055391097, new ScreenContent(tile, 11), composer), composer, 12583296, 0x78);
            // Closes the video box that was opened before VideoTrackView.
            composer.endReplaceable(true);
        }
        RestartScope remotePeers = composer.endRestartGroup();
        if (remotePeers != null) {
            remotePeers.completion = new DeferredCall(tile, trackFlow, inputState, active, shadow, modifier, changed);
        }
    }

    /**
     * Turns a channel name into a short badge. Examples: " ch-alpha " → "ALP"; "pvt-123" → "PVT";
     * "team.bravo" → "BRAV"; "red-team" → "TEAM"; "lobby" → "LOBB". An empty result, as from "CH-"
     * or "", becomes "CH".
     */
    public static final String formatChannelLabel(String label) {
        String value = TextUtils2.trim(label).toString();
        Locale ROOT = Locale.ROOT;
        Locale localeROOT = ROOT;
        // Upper-casing with Locale.ROOT gives the same result on every device, so no
        // locale-specific letter mapping applies.
        String upperInput = InlineHelpers.toUpperCaseChecked(ROOT, "ROOT", value, localeROOT, "toUpperCase(...)");

        boolean startsWithCh = StringChecks.startsWith(upperInput, "CH-", false);
        String raw;

        if (startsWithCh) {
            // At most three characters follow a "CH-" prefix. "CH-PVT-X" yields "PVT" because the
            // "CH-" test runs before the "PVT-" test.
            raw = TextUtils2.take(3, TextUtils2.removePrefix(upperInput, "CH-"));
        } else {
            boolean startsWithPvt = StringChecks.startsWith(upperInput, "PVT-", false);
            if (startsWithPvt) {
                // Any private-style name collapses to the fixed text "PVT", whatever follows the
                // prefix.
                raw = "PVT";
            } else {
                // A dot is checked before a dash. "A-B.CD" takes the part after the dot and gives
                // "CD", not the part after the dash.
                boolean containsDot = TextUtils2.containsChar(upperInput, '.');
                if (containsDot) {
                    raw = TextUtils2.take(4, TextUtils2.afterChar(upperInput, '.'));
                } else {
                    boolean containsDash = TextUtils2.containsChar(upperInput, '-');
                    if (containsDash) {
                        raw = TextUtils2.take(4, TextUtils2.afterChar(upperInput, '-'));
                    } else {
                        // With no separator, the first four characters are used, so "LOBBY" gives
                        // "LOBB".
                        raw = TextUtils2.take(4, upperInput);
                    }
                }
            }
        }
        String result = raw;
        boolean isEmpty = result.length() == 0;
        // An empty badge is replaced so the chip never renders blank.
        return isEmpty ? "CH" : result;
    }

    /**
     * Compact equalizer animation. audioManager is the packed colour (showIndicator passes its
     * chosen colour), and onStartGroup is a flow of audio levels. Both, together with an animated
     * phase, go to EqualizerDraw, which paints on a fixed-size canvas.
     */
    public static final void showEqualizer(long audioManager, SharedFlowWrapper onStartGroup, UiComposer composer, int changed) {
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
        // Two groups: 0x13 selects bit 0 and the same bits 0x02 and 0x10, and 18 (0x12) means both
        // arguments are unchanged.
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipGroup();
        } else {
            // (dirty >> 3) & 0x0E moves the flow's group to slot 0, the position the collector
            // takes it in.
            ComposeState audioManager1 = StateCollectors.collectAsState(onStartGroup, composer, (dirty >> 3) & 0x0E);

            // Phase runs through one full turn (2 pi) every 1200 ms, repeating forever
            AnimatedFloat phase = new AnimatedFloat(CenterMath.animateFloat(CenterMath.rememberTransition("compactEq", composer, 0), 0.0f, 6.2831855f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1200, 0, Easings.linear, 2), 1, 4), "compactEqPhase", composer, 28728, 0));
            Modifier3 surface = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.o(EmptyModifier.INSTANCE, 44), 12);
            composer.startReplaceable(-1486113665);
            // The draw block is rebuilt when the phase state, the level state or the colour
            // changes. (dirty & 0x0E) == 0x04 is exactly the case where the colour argument
            // changed.
            boolean invalid = composer.changed(phase) | composer.changed(audioManager1) | (dirty & 0x0E) == 0x04;
            Object poster2 = composer.nextSlot();
            if (invalid || poster2 == SlotDefaults.EMPTY) {
                poster2 = new EqualizerDraw(phase, audioManager1, audioManager);
                composer.updateSlot(poster2);
            }
            ClickAction2 drawBlock = (ClickAction2) poster2;
            composer.endReplaceable(false);
            // Passing 6 marks the canvas modifier as settled. The draw block's identity carries
            // the change information instead.
            CenterMath.canvas(surface, drawBlock, composer, 6);
        }
        RestartScope afterPart = composer.endRestartGroup();
        if (afterPart != null) {
            afterPart.completion = new EqualizerRestart(audioManager, onStartGroup, changed);
        }
    }

    /**
     * Shared-file panel. title is the channel name and content the file list. leading closes the
     * panel; content3 and content5 are share and capture actions; content2 and content4 act on a
     * single file. muted (RenderMainScreen passes whether signaling is connected) is forwarded to
     * the header lambda along with the two add actions.
     */
    public static final void showListPanel(String title, boolean muted, List content, ContentSupplier leading, ContentSupplier content3, ContentSupplier content5, ClickAction2 content2, ClickAction2 content4, UiComposer composer, int changed) {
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
        // Eight groups: 0x492493 selects bit 0 and every same bit, and 4793490 (0x492492) means no
        // argument changed.
        if ((dirty & 0x492493) == 4793490 && composer.skipping()) {
            composer.skipGroup();
        } else {
            Dp2 shape = RoundedCornerDefaults.allCorners(22);
            HashMap composeBrush = BrushPalette.cache;
            long sharedMedia = ThemeManager.currentTheme().scheme.panelBg;
            // (dirty >> 9) & 0xE moves leading's group to slot 0, since leading is contentBlock's
            // first argument and is also wired into the close-button content. The row lambda gets
            // the list, the title and both per-file actions.
            ComposeHelper.contentBlock(leading, IntRanges.wrap(-603931612, new CloseButtonContent(leading, 7), composer), null, null, null, IntRanges.wrap(2119039904, new ListPanelLambda(title, muted, content5, content3), composer), IntRanges.wrap(1726040959, new UserRowLambda(content, title, content4, content2, 0), composer), shape, sharedMedia, 0L, 0L, 0L, 0f, null, composer, ((dirty >> 9) & 0xE) | 0x1B0030, 0, 0x3E1C);
        }
        RestartScope afterPart = composer.endRestartGroup();
        if (afterPart != null) {
            afterPart.completion = new ModeSwitch(title, muted, content, leading, content3, content5, content2, content4, changed);
        }
    }

    /**
     * Chat bubble for one comms message. It aligns right for the user's own messages and left for
     * others, shows a formatted time, and can be highlighted. shapeSize acts as the selected flag:
     * it adds a tinted backing and thickens the border to primary. identity is the bubble's main
     * click action.
     */
    public static final void showParticipantCard(CommsMessage message, String title, boolean shapeSize, ContentSupplier identity, ClickAction2 chatTop, ClickAction2 content2, UiComposer composer, int changed) {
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
        // Six groups, with the same skip rule as the other six-argument composables: 74898
        // (0x12492) means every argument is unchanged.
        if ((dirty & 0x12493) == 74898 && composer.skipping()) {
            composer.skipGroup();
        } else {
            // The clock preference is read on every run and included in the time label's key, so
            // switching 12/24-hour format reformats existing bubbles.
            boolean time24h = ThemeManager.is24hClock();

            composer.startReplaceable(491799901);
            long timestamp = message.getTimestamp();
            // The formatted time is cached per bubble and recomputed only when the timestamp or
            // the clock format changes.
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
            // Three corners are 14 and one is 4. The small corner is the third value for own
            // messages and the fourth for others, giving the bubble a tail on the sender's side.
            Dp2 bubbleShape = isMine ? RoundedCornerDefaults.cornerSizes(cellSize, cellSize, 4, cellSize) : RoundedCornerDefaults.cornerSizes(cellSize, cellSize, cellSize, 4);
            boolean tintOwn;
            // tintOwn is true only for own messages under a stealth-scheme theme. Peer messages
            // always pass false.
            if (isMine) {
                HashMap composeBrush = BrushPalette.cache;
                tintOwn = ThemeManager.currentTheme().scheme.isStealth;
            } else {
                tintOwn = false;
            }
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier3 fillWidth = androidx.compose.foundation.layout.c.d(root, 1.0f);
            Modifier3 selectedHighlight;
            // When selected, the row gets a 16% primary backing clipped to 14 rounded corners.
            // When not selected, no backing modifier is applied.
            if (shapeSize) {
                Modifier3 clipped = ClipHelper.clip(root, RoundedCornerDefaults.allCorners(cellSize));
                HashMap composeBrush = BrushPalette.cache;
                selectedHighlight = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.a.b(clipped,
                        ColorValue.withAlpha(0.16f, ThemeManager.currentTheme().scheme.primary), BasicShapes.rectangle), 0.0f, 2, 1);
            } else {
                selectedHighlight = root;
            }
            Modifier3 fillMax = fillWidth.then(selectedHighlight);
            // Own messages are pushed to the row's end and others to its start, both centred
            // vertically.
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
            // Selected bubbles get a 1.5-unit border and others 1 unit. The border colour is
            // primary when selected, otherwise the mine or peer border colour from the theme.
            float bubbleBorder = shapeSize ? (float) 1.5 : 1;

            long bubbleBorderColor = shapeSize ? ThemeManager.currentTheme().scheme.primary : (isMine ? ThemeManager.currentTheme().scheme.myBubbleBorder : ThemeManager.currentTheme().scheme.peerBubbleBorder);
            androidx.compose.foundation.BorderStroke card = ComposeHelper.borderStroke(bubbleBorder, bubbleBorderColor);
            Modifier3 bubble = ClipHelper.clip(androidx.compose.foundation.layout.c.d(root, 0.86f), bubbleShape);
            composer.startReplaceable(1029976478);
            Object clickSlot = composer.nextSlot();
            if (clickSlot == empty) {
                // Created once and reused on every run, so the second action handed to the bubble
                // never changes identity.
                clickSlot = new AlertParams(2);
                composer.updateSlot(clickSlot);
            }
            ContentSupplier secondaryClick = (ContentSupplier) clickSlot;
            composer.endReplaceable(false);

            // The bubble body lambda receives the message, the stealth tint flag, both row
            // callbacks, the title and the cached time text.
            Surface2.surface(androidx.compose.foundation.a.g(bubble, identity, secondaryClick), bubbleShape, bubbleBg, 0f, 0f, card, IntRanges.wrap(-2096914221, new MessageBubble2(message, tintOwn, content2, title, chatTop, timeText), composer), composer, 12582912, 56);

            // Closes the row node that holds the bubble.
            composer.endReplaceable(true);
        }
        RestartScope context = composer.endRestartGroup();
        if (context != null) {
            context.completion = new ParticipantLambda(message, title, shapeSize, identity, chatTop, content2, changed, 1);
        }
    }

    /**
     * Small audio-state indicator. The colour is chosen by priority, and the result is either the
     * animated equalizer (showEqualizer) or a static dot drawn by IndicatorDraw. onDrawBehind is
     * the audio-level flow handed to the equalizer.
     */
    public static final void showIndicator(boolean active, boolean hasError, boolean firstRemote, boolean transform, boolean id, SharedFlowWrapper onDrawBehind, UiComposer composer, int changed) {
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
            // Priority order: inactive → 35% muted, then firstRemote → accentSky, then hasError →
            // red, then transform → primary, else 55% primary. With active, firstRemote and
            // hasError all true the result is accentSky, because firstRemote is tested first.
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
                // Each branch uses its own replaceable group key, so switching between equalizer
                // and dot replaces the slots instead of misreading them.
                composer.startReplaceable(-998992733);
                // dirty >> 12 & 0x70 moves onDrawBehind's group (0x70000) to slot 1, where
                // showEqualizer takes its flow. The colour's slot is left zero, so showEqualizer
                // compares it itself.
                showEqualizer(provider3, onDrawBehind, composer, dirty >> 12 & 0x70);
                composer.endReplaceable(false);
            } else {
                composer.startReplaceable(-998826108);
                Modifier3 surface = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.o(EmptyModifier.INSTANCE, 44), 12);
                composer.startReplaceable(-1002043974);
                // (dirty & 0x0E) == 0x04 is true when active changed. The dot painter is rebuilt
                // then, or when the colour changes.
                boolean invalid = (dirty & 0x0E) == 0x04 | composer.changed(provider3);
                Object d = composer.nextSlot();
                if (invalid || d == SlotDefaults.EMPTY) {
                    d = new IndicatorDraw(active, provider3);
                    composer.updateSlot(d);
                }
                ClickAction2 drawBlock = (ClickAction2) d;
                composer.endReplaceable(false);
                // The draw block is attached to the same 44-by-12 sized modifier the equalizer
                // uses, so switching modes does not change the layout.
                BoxDefaults.drawBox(androidx.compose.ui.draw.a.b(surface, drawBlock), composer, 0);
                composer.endReplaceable(false);
            }
        }
        RestartScope audioManager = composer.endRestartGroup();
        if (audioManager != null) {
            audioManager.completion = new IndicatorLambda(active, hasError, firstRemote, transform, id, onDrawBehind, changed);
        }
    }

    /**
     * Notice card: a 14% accentSky fill with an accentSky border around content built from type
     * and the composable action. RenderMainScreen uses it for dual-watch activity with the swap
     * action.
     */
    public static final void showCaption(String type, ContentSupplier composable, UiComposer composer, int changed) {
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
        // Two arguments: 18 (0x12) in the masked bits means both are unchanged.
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

    /**
     * Push-to-talk dial row. On the left a tappable column shows callsign, badge, status line and
     * a hint. On the right a 94-unit dial has a halo, a gradient bezel, a face, an icon and a mode
     * label, with gestures on the dial. The mode is derived from the state's power, always-on
     * voice and transmitting flags. The boolean transmitting suppresses the animated ring.
     */
    public static final void dialPanel(RadioUiState state, String callsign, String rank, String city, boolean transmitting, ContentSupplier onTap, ClickAction2 onDoubleTap, ContentSupplier onPress, ContentSupplier onRelease, UiComposer composer, int i) {
        composer.startRestartGroup(-1684663603);
        // Strings use changedValue. state uses changedInstance, so a new but equal state object
        // counts as changed.
        int iH = (i & 6) == 0 ? (composer.changedInstance(state) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            iH |= composer.changedValue(callsign) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iH |= composer.changedValue(rank) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iH |= composer.changedValue(city) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iH |= composer.changed(transmitting) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            iH |= composer.changedInstance(onTap) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            iH |= composer.changedInstance(onDoubleTap) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            iH |= composer.changedInstance(onPress) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            iH |= composer.changedInstance(onRelease) ? 67108864 : 33554432;
        }
        // Nine groups: 38347923 (0x2492493) selects bit 0 and every same bit, and 38347922 means
        // nothing changed.
        if ((38347923 & iH) == 38347922 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Haptic feedback is read from a composition local here and passed to the gesture
            // handler so taps can vibrate.
            androidx.compose.ui.hapticfeedback.HapticFeedback feedback = (androidx.compose.ui.hapticfeedback.HapticFeedback) composer.consume(CompositionLocals.LocalHapticFeedback);
            // The coroutine scope is remembered once in a wrapper, so the gesture handler keeps
            // launching into the same scope across recompositions.
            Object objA = composer.nextSlot();
            Object composerEmpty = ComposerEmpty.EMPTY;
            if (objA == composerEmpty) {
                CoroutineScopeHolder coroutineScopeHolderRememberScope = ServiceController.rememberScope(composer);
                ScopeWrapper scopeWrapper = new ScopeWrapper(coroutineScopeHolderRememberScope);
                composer.updateValue(scopeWrapper);
                objA = scopeWrapper;
            }
            CoroutineScopeHolder coroutineScopeHolder = ((ScopeWrapper) objA).scope;
            composer.startReplaceGroup(1268934095);
            Object objA2 = composer.nextSlot();
            if (objA2 == composerEmpty) {
                // A long-valued state starting at 0, shared with the gesture handler. Nothing else
                // in this function reads it.
                objA2 = LongStates.create(0L);
                composer.updateValue(objA2);
            }
            ToggleState mutableState = (ToggleState) objA2;
            Object objCachedValue = HashCombiner.cachedValue(composer, false, 1268936078);
            if (objCachedValue == composerEmpty) {
                // The boolean drives the press scale below: true shrinks the dial to 93%. It uses
                // the neverEqual policy, so each write notifies readers even when the value
                // repeats.
                objCachedValue = TextBase.mutableState(Boolean.FALSE, VerticalAlignmentKey.neverEqual);
                composer.updateValue(objCachedValue);
            }
            ObservableState mutableState2 = (ObservableState) objCachedValue;
            // Closes the replace group opened at 1268934095 and also ends the group opened by
            // cachedValue.
            composer.endGroup(false);
            // The handler is given these state holders instead of raw values. The rebuild check
            // below compares the holders, not their contents.
            ObservableState stateRemember = TextBase.remember(state.isPoweredOn, composer);
            boolean z = state.isAlwaysOnVoice;
            ObservableState stateRemember2 = TextBase.remember(z, composer);
            ObservableState stateRemember3 = TextBase.remember(onDoubleTap, composer);
            ObservableState stateRemember4 = TextBase.remember(onPress, composer);
            ObservableState stateRemember5 = TextBase.remember(onRelease, composer);
            boolean z2 = state.isPoweredOn;
            // Open mic: powered on with always-on voice.
            boolean z3 = z2 && z;
            // Live push-to-talk: powered on, transmitting, and not in always-on mode. So z3 and z4
            // are never true together.
            boolean z4 = (!z2 || !state.isTransmitting || z) ? false : true;
            // Idle: powered on and neither open mic nor live. When powered off, all three of z3,
            // z4 and z5 are false.
            boolean z5 = (!z2 || z4 || z3) ? false : true;
            float f = ((Boolean) mutableState2.getValue()).booleanValue() ? 0.93f : 1.0f;
            // An 85-millisecond tween for the press scale. The branch below uses a remembered
            // spring only if this spec is the shared default. The else branch still opens and
            // closes a group so the slot structure matches both ways.
            AnimationSpec finiteAnimationSpecSpring = AnimationSpecs.tween(85, 0, null, 6);
            if (finiteAnimationSpecSpring == FloatAnimations.DEFAULT_SPEC) {
                composer.startReplaceGroup(1125598679);
                boolean thresholdChanged = composer.changed(0.01f);
                Object objNextSlot = composer.nextSlot();
                if (thresholdChanged || objNextSlot == composerEmpty) {
                    objNextSlot = AnimationSpecs.spring(0.0f, 0.01f, 3);
                    composer.updateValue(objNextSlot);
                }
                finiteAnimationSpecSpring = (AnimationSpec) objNextSlot;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1125708605);
                composer.endGroup(false);
            }
            // Animates between 1.0 and 0.93 as the pressed flag flips, with 0.01 as the visibility
            // threshold.
            AnimatedFloat pressScale = FloatAnimations.animateFloat(f, FloatConverter.INSTANCE, finiteAnimationSpecSpring, 0.01f, "dialPressScale", null, composer, 24576, 0);
            long jW;
            // Accent colour: primary when off, red while live, the open-mic top colour in open
            // mic, else primary.
            if (!state.isPoweredOn) {
                HashMap swatches = BrushPalette.cache;
                jW = ThemeManager.currentTheme().scheme.primary;
            } else {
                jW = z4 ? BrushPalette.txRed() : z3 ? BrushPalette.orbOpenMicTop() : BrushPalette.primary();
            }
            // The face gradient has two stops when off and three otherwise: fixed ARGB values
            // around red while live, the open-mic stops, or the idle stops.
            List listList = CollectionUtils.toList(!state.isPoweredOn ? new ColorValue[]{new ColorValue(ThemeManager.currentTheme().scheme.dialOffTop), new ColorValue(ThemeManager.currentTheme().scheme.dialOffBottom)} : z4 ? new ColorValue[]{new ColorValue(ArgbColors.argb(4294933128L)), new ColorValue(BrushPalette.txRed()), new ColorValue(ArgbColors.argb(4288614969L))} : z3 ? new ColorValue[]{new ColorValue(ThemeManager.currentTheme().scheme.orbOpenMicTop), new ColorValue(ThemeManager.currentTheme().scheme.orbOpenMicMid), new ColorValue(ThemeManager.currentTheme().scheme.orbOpenMicBottom)} : new ColorValue[]{new ColorValue(ThemeManager.currentTheme().scheme.orbIdleTop), new ColorValue(ThemeManager.currentTheme().scheme.orbIdleMid), new ColorValue(ThemeManager.currentTheme().scheme.orbIdleBottom)});
            long j = !state.isPoweredOn ? ThemeManager.currentTheme().scheme.dialOffFg : z3 ? ThemeManager.currentTheme().scheme.orbOpenMicFg : ThemeManager.currentTheme().scheme.orbIdleFg;
            // The glow colour uses 25% black when off and the same accent rules as jW otherwise.
            long j2 = !state.isPoweredOn ? ColorValue.withAlpha(0.25f, ColorValue.BLACK) : z4 ? BrushPalette.txRed() : z3 ? BrushPalette.orbOpenMicTop() : BrushPalette.primary();
            // The mode label under the icon reads OFF, OPEN, LIVE or PTT. Open mic is tested
            // before live, though both cannot hold at once.
            String str = !state.isPoweredOn ? "OFF" : z3 ? "OPEN" : z4 ? "LIVE" : "PTT";
            // The hint falls through in order. With power on, no open mic, no transmission and
            // activeSpeakerCallsign "K1", it reads "RX: K1 • HOLD TO BREAK". With no speaker and
            // VOX on it shows the VOX text; otherwise the hold-to-talk text.
            String str2 = !state.isPoweredOn ? "TAP DIAL TO POWER ON" : z3 ? "OPEN MIC LIVE • 2× TAP TO MUTE" : z4 ? "TRANSMITTING • RELEASE TO END" : state.activeSpeakerCallsign != null ? HashCombiner.concat3("RX: ", state.activeSpeakerCallsign, " • HOLD TO BREAK") : state.isVoxEnabled ? "VOX ARMED • HOLD OR 2× OPEN MIC" : "HOLD DIAL TO TALK • 2× OPEN MIC";
            long j3 = !state.isPoweredOn ? BrushPalette.textSecondary() : z3 ? BrushPalette.orbOpenMicTop() : z4 ? BrushPalette.txRed() : BrushPalette.primary();
            long haloColor = ThemeManager.currentTheme().scheme.primary;
            long rimColor = ThemeManager.currentTheme().scheme.panelBorderBright;
            long ringStart = ThemeManager.currentTheme().scheme.dialBezelTop;
            long ringEnd = ThemeManager.currentTheme().scheme.dialBezelBottom;
            // Ticks are 34% white when powered on and the theme's muted text colour when off.
            long tickColor = state.isPoweredOn ? ColorValue.withAlpha(0.34f, ColorValue.WHITE) : BrushPalette.textMuted();
            ModifierRoot companion = ModifierRoot.INSTANCE;
            Combiner combinerD = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.d(companion, 1.0f), 12, 4);
            // The outer row holds the text column (weight 1) and the dial area, centred
            // vertically.
            RowMeasurePolicy rowMeasurePolicyB = RowLayout.measurePolicy(Alignment2.START, Alignments.CENTER, composer, 54);
            int i2 = composer.compoundKeyHash;
            LocalScopeMap localScope = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize = ComposeHelper.materialize(composer, combinerD);
            NodeFactory nodeConstructor = NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposerSetter.set(rowMeasurePolicyB, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            ComposerSetter.set(localScope, composer, setLocals);
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i2)) {
                ComposeOutlines.applyKeyHash(i2, composer, i2, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposerSetter.set(combinerMaterialize, composer, setModifier);
            // The text column fills the remaining width with weight 1, is clipped to 10 rounded
            // corners, and carries onTap. The whole left side is one tap target.
            Combiner combinerD3 = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.a.f(7, null, onTap, ClipHelper.clip(RowWeights.weight(1.0f), RoundedCornerDefaults.allCorners(10)), false), 2, 4);
            ColumnMeasurePolicy columnMeasurePolicyF = ColumnPolicyFactory.create(new SpacedArrangement(2), Alignments.START, composer, 6);
            int i4 = composer.compoundKeyHash;
            LocalScopeMap localScope3 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize3 = ComposeHelper.materialize(composer, combinerD3);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(columnMeasurePolicyF, composer, setMeasurePolicy);
            ComposerSetter.set(localScope3, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i4)) {
                ComposeOutlines.applyKeyHash(i4, composer, i4, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize3, composer, setModifier);
            // The callsign and plan badge sit on one line, five units apart.
            RowMeasurePolicy rowMeasurePolicyB3 = RowLayout.measurePolicy(new SpacedArrangement(5), Alignments.CENTER, composer, 54);
            int i5 = composer.compoundKeyHash;
            LocalScopeMap localScope4 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize4 = ComposeHelper.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(rowMeasurePolicyB3, composer, setMeasurePolicy);
            ComposerSetter.set(localScope4, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i5)) {
                ComposeOutlines.applyKeyHash(i5, composer, i5, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize4, composer, setModifier);
            // One monospace line at 11 sp, ellipsized past its single line.
            Text.show(state.callsign, null, BrushPalette.textPrimary(), TaskUtils.sp(11), null, TextWeight.PLAIN, Fonts.monospace, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120722);
            UserProfileData userProfileData = state.userProfile;
            // (iH >> 6) & 126 moves rank's group (0x380) to slot 0 and city's (0x1C00) to slot 1,
            // matching PlanBadge's first two arguments.
            SettingsScreens.PlanBadge(rank, city, userProfileData.roleColorHex, null, composer, (iH >> 6) & 126, 8);
            // Closes the callsign row. The status and hint texts below are siblings inside the
            // column.
            composer.endGroup(true);
            StringBuilder sb = new StringBuilder();
            // Example: callsign "k1", status label "Online", status text "On duty" gives "@k1 •
            // Online — On duty". The em-dash part is dropped when the status text is blank.
            sb.append("@" + callsign + " • ");
            List statusList = PresenceStatus.statuses;
            sb.append(PresenceStatus.statusLabel(userProfileData.status));
            if (!StringUtils.isBlank(userProfileData.statusText)) {
                sb.append(" — " + userProfileData.statusText);
            }
            Text.show(sb.toString(), null, BrushPalette.textSecondary(), TaskUtils.sp(9.5d), null, null, Fonts.monospace, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120754);
            Text.show(str2, null, j3, TaskUtils.sp(10), null, TextWeight.BOLD, Fonts.monospace, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120722);
            // Closes the left column. The spacer and dial box that follow are children of the
            // outer row.
            composer.endGroup(true);
            ApiResult.Spacer(composer, androidx.compose.foundation.layout.c.o(companion, 8));
            BoxAlignment biasAlignment = Alignments.TOP_START;
            // A fixed 94-unit square. The halo fills it and the 72-unit dial sits inside.
            Combiner dialArea = androidx.compose.foundation.layout.c.k(companion, 94);
            MeasurePolicy measurePolicyG = BoxLayout.measurePolicy(biasAlignment, false);
            int i6 = composer.compoundKeyHash;
            LocalScopeMap localScope5 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize5 = ComposeHelper.materialize(composer, dialArea);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(measurePolicyG, composer, setMeasurePolicy);
            ComposerSetter.set(localScope5, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i6)) {
                ComposeOutlines.applyKeyHash(i6, composer, i6, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize5, composer, setModifier);
            // The red ring animation shows while live and the amber one in open mic, each only
            // when transmitting is false. RenderMainScreen passes whether the comms sheet is open
            // there.
            if (z4 && !transmitting) {
                composer.startReplaceGroup(1937659240);
                openMicIndicator(BrushPalette.txRed(), composer, 0);
                composer.endGroup(false);
            } else if (z3 && !transmitting) {
                composer.startReplaceGroup(1937778714);
                pttTransmitIndicator(BrushPalette.orbOpenMicTop(), composer, 0);
                composer.endGroup(false);
            } else {
                // The empty group keeps the slot layout identical when no ring is drawn.
                composer.startReplaceGroup(1937869048);
                composer.endGroup(false);
            }
            long jWithAlpha = ColorValue.withAlpha(0.58f, BrushPalette.primary());
            UiModifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            composer.startReplaceGroup(1447997435);
            // The halo painter is rebuilt when any input colour, the state object or a mode flag
            // changes. Otherwise the cached instance is reused.
            boolean haloChanged = composer.changed(haloColor) | composer.changedInstance(state) | composer.changed(z4) | composer.changed(z3) | composer.changed(jW) | composer.changed(z5) | composer.changed(jWithAlpha);
            Object haloSlot = composer.nextSlot();
            if (haloChanged || haloSlot == composerEmpty) {
                haloSlot = new DialHaloPainter(haloColor, state, z4, z3, z5, jWithAlpha, jW);
                composer.updateValue(haloSlot);
            }
            ClickAction2 haloPainter = (ClickAction2) haloSlot;
            composer.endGroup(false);
            BoxLayout.box(androidx.compose.ui.draw.a.b(fillMaxSize, haloPainter), composer, 0);
            // The animated press scale is applied to the 72-unit dial before the shadow and clip,
            // so the shadow shrinks with it.
            Combiner scaledDial = GraphicsModifiers.scale(androidx.compose.foundation.layout.c.k(companion, 72), ((Number) pressScale.getValue()).floatValue());
            // Elevation is 10 when powered and 3 when off, so an off dial looks flatter.
            float shadowElevation = state.isPoweredOn ? 10 : 3;
            CornerShape circle = RoundedCornerDefaults.Circular;
            // Shadow ambient and spot colours both use j2, so the glow follows the mode colour.
            Combiner combinerO = ClipHelper.clip(GraphicsModifiers.shadow(scaledDial, shadowElevation, circle, j2, j2, 4), circle);
            List listList2 = CollectionUtils.toList(new ColorValue[]{new ColorValue(ringStart), new ColorValue(ringEnd)});
            // gradient ends at an infinite offset
            Combiner combinerBackground = androidx.compose.foundation.a.a(combinerO, new LinearGradientBrush(listList2, 0L, 9187343241974906880L, 0), null, 6);
            UnitValue unit = UnitValue.INSTANCE;
            composer.startReplaceGroup(1448094555);
            // The handler is rebuilt if any held state, the haptics, the scope or a callback
            // holder changes identity.
            boolean gestureChanged = composer.changedValue(stateRemember) | composer.changedInstance(feedback) | composer.changedValue(stateRemember5) | composer.changedValue(stateRemember4) | composer.changedValue(stateRemember2) | composer.changedInstance(coroutineScopeHolder) | composer.changedValue(stateRemember3);
            Object gestureSlot = composer.nextSlot();
            if (gestureChanged || gestureSlot == composerEmpty) {
                gestureSlot = new DialGestureHandler(feedback, coroutineScopeHolder, mutableState2, stateRemember, stateRemember5, mutableState, stateRemember4, stateRemember2, stateRemember3, null);
                composer.updateValue(gestureSlot);
            }
            kotlin.jvm.functions.Function2 gestureHandler = (kotlin.jvm.functions.Function2) gestureSlot;
            composer.endGroup(false);
            // The gesture area is padded by four inside the dial, so the outer bezel ring does not
            // react to touches.
            Combiner combinerI = androidx.compose.foundation.layout.b.i(PointerInputs.pointerInput(combinerBackground, unit, gestureHandler), 4);
            MeasurePolicy measurePolicyG2 = BoxLayout.measurePolicy(biasAlignment, false);
            int i7 = composer.compoundKeyHash;
            LocalScopeMap localScope6 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize6 = ComposeHelper.materialize(composer, combinerI);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(measurePolicyG2, composer, setMeasurePolicy);
            ComposerSetter.set(localScope6, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i7)) {
                ComposeOutlines.applyKeyHash(i7, composer, i7, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize6, composer, setModifier);
            // The inner box is clipped to a circle, so the face painter cannot draw outside the
            // dial.
            Combiner combinerClip = ClipHelper.clip(fillMaxSize, circle);
            MeasurePolicy measurePolicyG3 = BoxLayout.measurePolicy(biasAlignment, false);
            int i8 = composer.compoundKeyHash;
            LocalScopeMap localScope7 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize7 = ComposeHelper.materialize(composer, combinerClip);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(measurePolicyG3, composer, setMeasurePolicy);
            ComposerSetter.set(localScope7, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i8)) {
                ComposeOutlines.applyKeyHash(i8, composer, i8, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize7, composer, setModifier);
            composer.startReplaceGroup(115744990);
            // The face painter is rebuilt on a new gradient list, a new state object, or a rim or
            // tick colour change.
            boolean zChanged = composer.changedInstance(listList) | composer.changedInstance(state) | composer.changed(rimColor) | composer.changed(tickColor);
            Object objA3 = composer.nextSlot();
            if (zChanged || objA3 == composerEmpty) {
                objA3 = new DialFacePainter(listList, state, rimColor, tickColor);
                composer.updateValue(objA3);
            }
            ClickAction2 facePainter = (ClickAction2) objA3;
            composer.endGroup(false);
            BoxLayout.box(androidx.compose.ui.draw.a.b(fillMaxSize, facePainter), composer, 0);
            // A column aligned to the end that stacks the icon box over the mode label.
            ColumnMeasurePolicy measurePolicyF2 = ColumnPolicyFactory.create(Alignment2.TOP, Alignments.END, composer, 54);
            int i9 = composer.compoundKeyHash;
            LocalScopeMap localScope8 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize8 = ComposeHelper.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(measurePolicyF2, composer, setMeasurePolicy);
            ComposerSetter.set(localScope8, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i9)) {
                ComposeOutlines.applyKeyHash(i9, composer, i9, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize8, composer, setModifier);
            // A 34-by-22 box holds the optional open-mic paint behind the icon.
            Combiner combinerL = androidx.compose.foundation.layout.c.l(companion, 34, 22);
            MeasurePolicy measurePolicyG4 = BoxLayout.measurePolicy(biasAlignment, false);
            int i10 = composer.compoundKeyHash;
            LocalScopeMap localScope9 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize9 = ComposeHelper.materialize(composer, combinerL);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(measurePolicyG4, composer, setMeasurePolicy);
            ComposerSetter.set(localScope9, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i10)) {
                ComposeOutlines.applyKeyHash(i10, composer, i10, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize9, composer, setModifier);
            composer.startReplaceGroup(613740176);
            // Extra paint in the foreground colour appears only in open mic. The outer group at
            // 613740176 is always opened, so the slots stay aligned whether z3 is true or false.
            if (z3) {
                composer.startReplaceGroup(613743091);
                boolean zChanged2 = composer.changed(j);
                Object objA4 = composer.nextSlot();
                if (zChanged2 || objA4 == composerEmpty) {
                    objA4 = new PaintAction(j, 4);
                    composer.updateValue(objA4);
                }
                ClickAction2 paintAction = (ClickAction2) objA4;
                composer.endGroup(false);
                CenterMath.draw(fillMaxSize, paintAction, composer, 6);
            }
            composer.endGroup(false);
            // Power-on shows the dial icon and power-off the off icon, tinted with the foreground
            // colour j.
            IconViews.icon(z2 ? RadioComposeKt.dialIcon() : RadioComposeKt.dialOffIcon(), "Push to Talk — Double Tap for Open Mic", androidx.compose.foundation.layout.c.k(companion, 21), j, composer, 432, 0);
            composer.endGroup(true);
            // An 8.5 sp label with 1 sp letter spacing.
            Text.show(str, null, j, TaskUtils.sp(8.5d), null, TextWeight.MUTED, Fonts.monospace, TaskUtils.sp(1), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130834);
            // Five node ends close, from innermost out: the icon column, the circular clip box,
            // the gesture box, the 94-unit dial area and the outer row.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.completion = new DialPanelUpdate(state, callsign, rank, city, transmitting, onTap, onDoubleTap, onPress, onRelease, i);
        }
    }

    /**
     * Friend-request card. chatMessage is the first pending request and i the total count. onClick
     * and onCopy are the accept and decline actions RenderMainScreen passes, and onDismiss opens
     * the friends sheet. Fill is 13% primary with a primary border.
     */
    public static final void statusBadge(com.nordeza.app.webrtc.FriendRequest chatMessage, int i, ContentSupplier onClick, ContentSupplier onCopy, ContentSupplier onDismiss, UiComposer composer, int i2) {
        composer.startRestartGroup(-208870363);
        int iH = (i2 & 6) == 0 ? (composer.changedValue(chatMessage) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            iH |= composer.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            iH |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            iH |= composer.changedInstance(onCopy) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            iH |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // Five groups: 9363 (0x2493) selects bit 0 and the same bits, and 9362 means no argument
        // changed.
        if ((iH & 9363) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape shape = RoundedCornerDefaults.allCorners(14);
            HashMap swatches = BrushPalette.cache;
            long fill = ColorValue.withAlpha(0.13f, ThemeManager.currentTheme().scheme.primary);
            androidx.compose.foundation.BorderStroke border = ComposeHelper.borderStroke(1, ThemeManager.currentTheme().scheme.primary);
            Surface.render(androidx.compose.foundation.layout.c.d(ModifierRoot.INSTANCE, 1.0f), shape, fill, 0.0f, 0.0f, border, ComposableLambdas.remember(-724387926, new StatusBadgeContent(i, chatMessage, onDismiss, onClick, onCopy), composer), composer, 12582918, 56);
        }
        RestartScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.completion = new StatusBadgeUpdate(chatMessage, i, onClick, onCopy, onDismiss, i2);
        }
    }

    /**
     * Toggle chip with icon and label. When z is true it uses a 16% tint of j and a 65% border of
     * j. When false it uses the theme input background and panel border. onClick is attached to
     * the fixed-size chip.
     */
    public static final void channelChip(ImageVector imageVector, String label, boolean z, long j, ContentSupplier onClick, UiComposer composer, int i) {
        composer.startRestartGroup(-1687461018);
        int iH = (i & 6) == 0 ? (composer.changedValue(imageVector) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            iH |= composer.changedValue(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iH |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iH |= composer.changed(j) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iH |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Skips only when all five groups report same. A changed colour j alone forces a redraw.
        if ((iH & 9363) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape shape = RoundedCornerDefaults.allCorners(8);
            long fill;
            if (z) {
                fill = ColorValue.withAlpha(0.16f, j);
            } else {
                HashMap swatches = BrushPalette.cache;
                fill = ThemeManager.currentTheme().scheme.inputBg;
            }
            long borderColor;
            if (z) {
                borderColor = ColorValue.withAlpha(0.65f, j);
            } else {
                HashMap swatches = BrushPalette.cache;
                borderColor = ThemeManager.currentTheme().scheme.panelBorder;
            }
            androidx.compose.foundation.BorderStroke border = ComposeHelper.borderStroke(1, borderColor);
            Surface.render(androidx.compose.foundation.a.f(7, null, onClick, androidx.compose.foundation.layout.c.k(ModifierRoot.INSTANCE, 30), false), shape, fill, 0.0f, 0.0f, border, ComposableLambdas.remember(600542187, new ChannelChipContent(z, j, imageVector, label), composer), composer, 12582912, 56);
        }
        RestartScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.completion = new ChannelChipUpdate(imageVector, label, z, j, onClick, i);
        }
    }

    /**
     * Nearby-radar sheet. z is radar on and z2 discoverable. list holds nearby users, list2
     * contacts and set blocked users. contentSupplier closes the sheet, contentSupplier2 and
     * contentSupplier3 toggle radar and discoverability, clickAction2 adds a friend and
     * clickAction22 pings. All of these go to RosterContent.
     */
    public static final void showRoster(boolean z, boolean z2, List list, List list2, Set set, ContentSupplier contentSupplier, ContentSupplier contentSupplier2, ContentSupplier contentSupplier3, ClickAction2 clickAction2, ClickAction2 clickAction22, UiComposer composer, int i) {
        UiComposer composer2 = composer;
        composer2.startRestartGroup(1110958739);
        // Each argument contributes two bits: "changed" or "unchanged" since the last composition.
        int i2 = (i & 6) == 0 ? (composer2.changedBoolean(z) ? 4 : 2) | i : i;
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
        // Ten groups fill a whole word: 306783379 (0x12492493) selects bit 0 and every same bit.
        if ((i2 & 306783379) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape cardShape = CornerShapes.rounded(22);
            HashMap hashMap = BrushPalette.cache;
            long s = ThemeManager.currentTheme().scheme.textPrimary;
            // (i2 >> 15) & 14 moves contentSupplier's group (0x70000) to slot 0 for the sheet's
            // dismiss argument. The theme's primary text colour goes in the colour position.
            ComposeHelper.sheet(contentSupplier, ComposableLambdas.composableLambda(1667147995, new CloseButtonContent(contentSupplier, 8), composer2), null, null, null, ThemeTokens2.bleRadarTitle, ComposableLambdas.composableLambda(-255184928, new RosterContent(list, z, list2, set, clickAction22, clickAction2, contentSupplier2, z2, contentSupplier3), composer2), cardShape, s, 0L, 0L, 0L, 0.0f, null, composer, ((i2 >> 15) & 14) | 1769520, 0, 15900);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.completion = new RosterRestart(z, z2, list, list2, set, contentSupplier, contentSupplier2, contentSupplier3, clickAction2, clickAction22, i);
        }
    }

    /**
     * Animated ring for live transmission, called by dialPanel with the red colour. A 0–1 pulse
     * over 1650 ms and a 0–360 spin over 7000 ms drive RingDrawer with a dashed stroke.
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
        // A single argument: (i2 & 3) == 2 means the colour is unchanged and no forced run was
        // asked for.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InfiniteTransition transition = CenterMath.rememberTransition("openMicAnim", composer, 0);
            State floatTransition = CenterMath.animateFloat(transition, 0.0f, 1.0f, AnimationSpecs.repeatable(AnimationSpecs.tween(1650, 0, Easings.standard, 2), 2, 4), "openPulse", composer, 29112, 0);
            State floatTransition2 = CenterMath.animateFloat(transition, 0.0f, 360.0f, AnimationSpecs.repeatable(AnimationSpecs.tween(7000, 0, Easings.linear, 2), 1, 4), "spinSlow", composer, 29112, 0);
            composer2.startReplaceableGroup(865215241);
            Object rememberedValue = composer.rememberedValue();
            Object empty = SlotSentinel.empty;
            if (rememberedValue == empty) {
                // Dash 26 units on and 13 off, starting at phase 0. The effect is built once and
                // reused.
                float[] fArr = {26.0f, 13.0f};
                rememberedValue = new AndroidPathEffect(new DashPathEffect(fArr, 0.0f));
                composer2.updateRememberedValue(rememberedValue);
            }
            AndroidPathEffect dashEffect = (AndroidPathEffect) rememberedValue;
            composer.endReplaceableGroup(false);
            UiModifier fill = androidx.compose.foundation.layout.c.c;
            composer2.startReplaceableGroup(865219823);
            // (i2 & 14) == 4 means the colour changed. The drawer is also rebuilt when either
            // animated state object or the dash effect changes.
            boolean changed = composer2.changed(floatTransition) | (i2 & 14) == 4 | composer2.changed(floatTransition2) | composer2.changedInstance(dashEffect);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // Mode 1 selects this indicator's variant inside RingDrawer; pttTransmitIndicator
                // passes 0.
                RingDrawer drawer = new RingDrawer(floatTransition, j, floatTransition2, dashEffect, 1);
                composer2.updateRememberedValue(drawer);
                rememberedValue2 = drawer;
            }
            ClickAction2 clickAction2 = (ClickAction2) rememberedValue2;
            composer.endReplaceableGroup(false);
            // The canvas uses the fill-size modifier, so the ring covers the whole 94-unit dial
            // area behind the dial.
            CenterMath.canvas(fill, clickAction2, composer, 6);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.completion = new IndicatorRestart(j, i, 1);
        }
    }

    /**
     * Ping-invite card. A friend's invite uses primary and any other uses muted text; that colour
     * feeds the 13% fill, the 1.3 border and the content. contentSupplier and contentSupplier2 are
     * accept and dismiss, passed to the content lambda in reverse order.
     */
    public static final void channelBackground(PingInvite stats, ContentSupplier contentSupplier, ContentSupplier contentSupplier2, UiComposer composer, int i) {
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
        // Three groups: 147 (0x93) masked to 146 means all three are unchanged.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color;
            if (stats.isFromFriend()) {
                HashMap hashMap = BrushPalette.cache;
                color = ThemeManager.currentTheme().scheme.primary;
            } else {
                HashMap hashMap2 = BrushPalette.cache;
                color = ThemeManager.currentTheme().scheme.textMuted;
            }
            CornerShape cardShape = CornerShapes.rounded(14);
            long copy = ColorValue.withAlpha(0.13f, color);
            androidx.compose.foundation.BorderStroke border = ComposeHelper.border(1.3f, color);
            Surfaces.surface(androidx.compose.foundation.layout.c.d(BaseModifier.instance, 1.0f), cardShape, copy, 0.0f, 0.0f, border, ComposableLambdas.composableLambda(316285379, new ChannelCardContent(stats, color, contentSupplier2, contentSupplier), composer), composer, 12582918, 56);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.completion = new ChannelCardRestart(stats, contentSupplier, contentSupplier2, i, 2);
        }
    }

    /**
     * Direct-message sheet for one peer. It keeps the draft text, a selection, a last-activity
     * message and an anchor id in remembered state, runs two effects (anchor and scroll to end),
     * and shows the chat in a sheet. When lastActivity holds a message it also shows a reply view
     * for it.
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
        // Six groups: 74899 (0x12493) selects bit 0 and the same bits, and 74898 means unchanged.
        if ((i2 & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer2.startReplaceableGroup(1673427748);
            Object rememberedValue = composer.rememberedValue();
            Object empty = SlotSentinel.empty;
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
            if (rememberedValue == empty) {
                // The draft starts empty and is kept across recompositions, including when the
                // peer changes.
                rememberedValue = States.mutable("", policy);
                composer2.updateRememberedValue(rememberedValue);
            }
            ValueState draftText = (ValueState) rememberedValue;
            composer.endReplaceableGroup(false);
            composer2.startReplaceableGroup(1673429537);
            String peerId = peerInfo.peerId;
            // Keyed on the peer id, so opening a different peer resets the selection to null.
            boolean peerChanged = composer2.changed(peerId);
            Object rememberedValue2 = composer.rememberedValue();
            if (peerChanged || rememberedValue2 == empty) {
                rememberedValue2 = States.mutable(null, policy);
                composer2.updateRememberedValue(rememberedValue2);
            }
            ValueState selectionState = (ValueState) rememberedValue2;
            // Created once and not keyed on the peer, so it keeps its value when the peer changes.
            Object rememberedValue3 = ComposeUtils.nextGroupValue(composer2, false, 1673432148);
            if (rememberedValue3 == empty) {
                rememberedValue3 = States.mutable(null, policy);
                composer2.updateRememberedValue(rememberedValue3);
            }
            ValueState lastActivity = (ValueState) rememberedValue3;
            composer.endReplaceableGroup(false);
            composer2.startReplaceableGroup(1673434492);
            // Keyed on the peer id, so the anchor resets to null on a peer change.
            boolean peerChanged2 = composer2.changed(peerId);
            Object rememberedValue4 = composer.rememberedValue();
            if (peerChanged2 || rememberedValue4 == empty) {
                rememberedValue4 = States.mutable(null, policy);
                composer2.updateRememberedValue(rememberedValue4);
            }
            ValueState pttMessageId = (ValueState) rememberedValue4;
            composer.endReplaceableGroup(false);
            // The list scroll state is shared by the chat content and the scroll-to-end effect.
            ListScrollState listState = ListScrollStates.remember(composer2);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                // The scope is remembered once so callbacks launch into a scope tied to this part
                // of the composition.
                AppScope created = ScopeFactory.create(composer2);
                ScopeHolder holder = new ScopeHolder(created);
                composer2.updateRememberedValue(holder);
                rememberedValue5 = holder;
            }
            AppScope coroutineScope = ((ScopeHolder) rememberedValue5).scope;
            androidx.compose.ui.platform.ClipboardManager localClipboardManager = (androidx.compose.ui.platform.ClipboardManager) composer2.consume(Locals.clipboard);
            String chatAnchor = (String) pttMessageId.getValue();
            composer2.startReplaceableGroup(1673441845);
            boolean anchorChanged = composer2.changed(pttMessageId);
            Object rememberedValue6 = composer.rememberedValue();
            if (anchorChanged || rememberedValue6 == empty) {
                // The anchor effect is rebuilt only when the anchor state object changes, and it
                // is launched keyed on the current anchor value.
                rememberedValue6 = new AnchorEffect(pttMessageId, null);
                composer2.updateRememberedValue(rememberedValue6);
            }
            BiCallback function23 = (BiCallback) rememberedValue6;
            composer.endReplaceableGroup(false);
            ChannelValidator.launchedEffect1(chatAnchor, composer2, function23);
            // The scroll effect is keyed on the message count, so a new message starts it again. A
            // new list of the same size does not.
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
            ChannelValidator.launchedEffect1(size, composer2, function24);
            CornerShape cardShape = CornerShapes.rounded(22);
            HashMap hashMap = BrushPalette.cache;
            long s = ThemeManager.currentTheme().scheme.textPrimary;
            ComposeContent lambda1 = ComposableLambdas.composableLambda(1121166585, new CloseButtonContent(contentSupplier, 9), composer2);
            ComposeContent lambda2 = ComposableLambdas.composableLambda(1974275581, new TitleContent(8, peerInfo), composer2);
            ComposeContent content = ComposableLambdas.composableLambda(40069182, new ChatContent(listState, list, peerInfo, str, pttMessageId, localClipboardManager, function22, coroutineScope, lastActivity, selectionState, function2, draftText), composer2);
            // (i2 >> 9) & 14 moves contentSupplier's group (0x1C00) to slot 0 for the sheet's
            // dismiss argument.
            ComposeHelper.sheet(contentSupplier, lambda1, null, null, null, lambda2, content, cardShape, s, 0L, 0L, 0L, 0.0f, null, composer, ((i2 >> 9) & 14) | 1769520, 0, 15900);
            ChatMessage headerMsg = (ChatMessage) lastActivity.getValue();
            if (headerMsg != null) {
                boolean fromSelf = headerMsg.isMine;
                String sender = headerMsg.fromCallsign;
                // Own messages are labelled with a "YOU (...)" prefix.
                String label = fromSelf ? ComposeUtils.concat("YOU (", sender, ")") : sender;
                composer2.startReplaceableGroup(-1343398413);
                // 458752 is 0x70000, function22's group. 131072 (0x20000) means that callback
                // changed, which forces the reaction action to be rebuilt.
                boolean markReadChanged = (i2 & 458752) == 131072;
                boolean actionChanged = composer2.changedInstance(headerMsg) | markReadChanged;
                Object rememberedValue8 = composer.rememberedValue();
                if (actionChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new ReactionAction(function22, headerMsg, 1);
                    composer2.updateRememberedValue(rememberedValue8);
                }
                ClickAction2 clickAction2 = (ClickAction2) rememberedValue8;
                composer.endReplaceableGroup(false);
                composer2.startReplaceableGroup(-1343396164);
                boolean selectChanged = composer2.changed(selectionState) | composer2.changedInstance(headerMsg);
                Object rememberedValue9 = composer.rememberedValue();
                if (selectChanged || rememberedValue9 == empty) {
                    // Mode 1 of MessageSelectAction ties this message to the selection state.
                    rememberedValue9 = new MessageSelectAction(headerMsg, selectionState, 1);
                    composer2.updateRememberedValue(rememberedValue9);
                }
                ContentSupplier contentSupplier2 = (ContentSupplier) rememberedValue9;
                Object rememberedValue10 = ComposeUtils.nextGroupValue(composer2, false, -1343394568);
                if (rememberedValue10 == empty) {
                    // Remembered once. The clear action empties lastActivity, which hides this
                    // reply view on the next run.
                    rememberedValue10 = new ClearStateAction(lastActivity, 8);
                    composer2.updateRememberedValue(rememberedValue10);
                }
                ContentSupplier contentSupplier3 = (ContentSupplier) rememberedValue10;
                composer.endReplaceableGroup(false);
                Map extras = headerMsg.reactions;
                String body = headerMsg.text;
                // (i2 << 9) & 57344 moves str's group (0x70) up to 0xE000, slot 4, where
                // showReplyMessage takes the own callsign. The constant marks the clear action's
                // slot as settled.
                ChatComposables.showReplyMessage(label, body, body, extras, str, clickAction2, contentSupplier2, null, contentSupplier3, composer, ((i2 << 9) & 57344) | 100663296, 128);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.completion = new ChatRestart(peerInfo, str, list, contentSupplier, function2, function22, i);
        }
    }

    /**
     * Animated ring for open mic, called by dialPanel with the open-mic colour. A 0–1 sonar phase
     * over 1200 ms and a 0–360 spin over 2400 ms drive RingDrawer in mode 0 with a 36-on, 12-off
     * dash.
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
        // As in openMicIndicator, (i2 & 3) == 2 means the colour is unchanged.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InfiniteTransition transition = CenterMath.rememberTransition("pttTxAnim", composer, 0);
            State floatTransition = CenterMath.animateFloat(transition, 0.0f, 1.0f, AnimationSpecs.repeatable(AnimationSpecs.tween(1200, 0, Easings.standard, 2), 1, 4), "sonarPhase", composer, 29112, 0);
            State floatTransition2 = CenterMath.animateFloat(transition, 0.0f, 360.0f, AnimationSpecs.repeatable(AnimationSpecs.tween(2400, 0, Easings.linear, 2), 1, 4), "spinFast", composer, 29112, 0);
            composer2.startReplaceableGroup(-1206399840);
            Object rememberedValue = composer.rememberedValue();
            Object empty = SlotSentinel.empty;
            if (rememberedValue == empty) {
                float[] fArr = {36.0f, 12.0f};
                rememberedValue = new AndroidPathEffect(new DashPathEffect(fArr, 0.0f));
                composer2.updateRememberedValue(rememberedValue);
            }
            AndroidPathEffect dashEffect = (AndroidPathEffect) rememberedValue;
            composer.endReplaceableGroup(false);
            UiModifier fill = androidx.compose.foundation.layout.c.c;
            composer2.startReplaceableGroup(-1206395226);
            // Rebuilt when either animated state, the dash effect, or the colour changes. (i2 &
            // 14) == 4 means the colour changed.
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
     * Settings sheet. It holds local editable copies of the VOX threshold and the TURN URL,
     * username and credential, plus the widget configuration read from the Android context. It
     * passes them and every settings callback to VoxSettingsScreen inside a 22-corner sheet.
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
        // Seventeen arguments span two words: ten groups in i3 and seven in i4. 599187 (0x92493)
        // covers bit 0 and i4's seven same bits, so both words must report unchanged.
        if ((i3 & 306783379) == 306783378 && (i4 & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Android context is needed to read the widget configuration below and is also
            // passed into the settings content.
            Context current = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Read on every run, so the settings content reflects a clock-format change at once.
            boolean use24hClock = ThemeManager.is24hClock();
            float volume = radioUiState.voxThreshold;
            composer2.startReplaceableGroup(1115156670);
            boolean volumeChanged = composer2.changedFloat(volume);
            Object rememberedValue = composer.rememberedValue();
            Object empty = SlotSentinel.empty;
            // The local volume state is rebuilt whenever radioUiState.voxThreshold changes, so a new
            // incoming value replaces any unsaved local edit.
            if (volumeChanged || rememberedValue == empty) {
                rememberedValue = new VoxSensitivity(radioUiState.voxThreshold);
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableFloatState volumeState = (MutableFloatState) rememberedValue;
            composer.endReplaceableGroup(false);
            composer2.startReplaceableGroup(1115159609);
            TurnConfig config = radioUiState.turnConfig;
            // The URL, username and credential states are each keyed on the whole TURN config. A
            // new config replaces all three local edits with the new values.
            boolean configChanged = composer2.changed(config);
            Object rememberedValue2 = composer.rememberedValue();
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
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
            Object rememberedValue5 = ComposeUtils.nextGroupValue(composer2, false, 1115168641);
            if (rememberedValue5 == empty) {
                // The widget configuration is read once from the context while the slot is empty
                // and not reread on later runs.
                rememberedValue5 = States.mutable(WidgetAppearance.getGlobalConfig(current), policy);
                composer2.updateRememberedValue(rememberedValue5);
            }
            ValueState uh4 = (ValueState) rememberedValue5;
            composer.endReplaceableGroup(false);
            CornerShape cardShape = CornerShapes.rounded(22);
            HashMap brushes = BrushPalette.cache;
            long onSurface = ThemeManager.currentTheme().scheme.textPrimary;
            // (i3 >> 6) & 14 moves contentSupplier's group (0x380) to slot 0. clickAction23 is
            // passed as a method reference, so the content gets a new function object built here.
            ComposeHelper.sheet(contentSupplier, ComposableLambdas.composableLambda(-1643769531, new CloseButtonContent(contentSupplier, 10), composer2), null, null, null, ThemeTokens2.optionsTitle, ComposableLambdas.composableLambda(-975834976, new VoxSettingsScreen(entitlementState, function23, clickAction27, contentSupplier4, clickAction28, clickAction2, clickAction22, radioUiState, function2, function22, (VoxSensitivity) volumeState, clickAction23::invoke, current, clickAction24, (androidx.compose.runtime.MutableState) uh, clickAction25, (androidx.compose.runtime.MutableState) uh2, (androidx.compose.runtime.MutableState) uh3, use24hClock, contentSupplier2, contentSupplier3, (androidx.compose.runtime.MutableState) uh4, clickAction26), composer2), cardShape, onSurface, 0L, 0L, 0L, 0.0f, null, composer, ((i3 >> 6) & 14) | 1769520, 0, 15900);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.completion = new SettingsRestart(radioUiState, entitlementState, contentSupplier, clickAction2, function2, function22, clickAction22, contentSupplier2, clickAction23, clickAction24, contentSupplier3, clickAction25, clickAction26, function23, clickAction27, contentSupplier4, clickAction28, i, i2);
        }
    }

    /**
     * Static composable screens. RenderMainScreen follows the composer's calling convention: the call
     * ends with the composer and eleven change-flag words. The groups and nodes it opens must come out
     * in the same structure on every composition.
     */
    // Main radio screen: channel header, audio controls, alerts, channel chat, input row and the overlay sheets.
    public static final void RenderMainScreen(RadioUiState state, EntitlementState entitlement, AccountSnapshot account,
            AppLockConfig appLockConfig, SharedFlowWrapper liveAudioLevelFlow, VideoTrack localVideoTrack,
            Map remoteVideoTracks, ContentSupplier eglBaseContextProvider, boolean suppressVideo,
            boolean voiceMemoRecording, boolean commsCallFlag, int openFriendsRequest, int openCommsRequest,
            String openCommsThread, int openVaultRequest, int openRadarRequest, int openSettingsRequest,
            ContentSupplier onPowerToggle, Callback2 onTuneChannel, ContentSupplier onPrevChannel,
            ContentSupplier onNextChannel, ClickAction2 onPttChanged, ContentSupplier onToggleAlwaysOnVoice,
            ContentSupplier onToggleSpeakerphone, ContentSupplier onToggleRogerBeep, ContentSupplier onToggleVox,
            ClickAction2 onSetVoxThreshold, ClickAction2 onSetDualWatch, ContentSupplier onSwapDualWatch,
            ClickAction2 onUpdateTurnConfig, ContentSupplier onToggleVideoCall, ContentSupplier onSwitchCamera,
            ContentSupplier onToggleScreenShare, Callback2 onSendChannelChat, Callback2 onToggleChannelReaction,
            ContentSupplier onToggleVoiceMemo, ComposableLambda2 onSendPrivateMessage, ComposableLambda2 onTogglePrivateReaction,
            ClickAction2 onMarkDmRead, Callback2 onPingFriend, ContentSupplier onAcceptPingInvite,
            ContentSupplier onDismissPingInvite, Callback2 onSubmitPasscodePrompt,
            ContentSupplier onDismissPasscodePrompt, Callback2 onSendFriendRequest,
            ClickAction2 onAcceptFriendRequest, ClickAction2 onDeclineFriendRequest,
            ClickAction2 onToggleFavoriteFriend, ClickAction2 onRemoveFriend, ContentSupplier onShareVaultFile,
            ContentSupplier onCaptureVaultPhoto, ClickAction2 onDownloadVaultFile, ClickAction2 onOpenVaultFile,
            ContentSupplier onToggleNearbyRadar, ContentSupplier onToggleDiscoverable, ClickAction2 onBlockUser,
            ClickAction2 onUnblockUser, ContentSupplier onInstallUpdate, ContentSupplier onDismissUpdate,
            ClickAction2 onUpdateCallsign, ContentSupplier onPickAvatar, ClickAction2 onUpdateProfile,
            Callback2 onUpdateAudioProfile, Callback2 onPreviewSound, ClickAction2 onSelectTheme,
            FriendCustomizationCallback onUpdateFriendCustomization, ComposableLambda2 onChangePassword,
            ClickAction2 onExportRecoveryKey, ComposableLambda2 onSetAppLockPin, Callback2 onUpdateAppLockOptions,
            ContentSupplier onDisableAppLock, ContentSupplier onLogout, ClickAction2 onCommsActiveThreadChanged,
            ComposeBoolCallback onSendCommsText, ComposableLambda2 onToggleCommsReaction, Callback2 onShareCommsFile,
            Callback2 onCaptureCommsPhoto, Callback2 onStartCommsVoiceMemo, Callback2 onStopAndSendCommsVoiceMemo,
            ContentSupplier onCancelCommsVoiceMemo, Callback2 onResolveLocalCommsFile,
            Callback2 onOpenCommsVaultFile, Callback2 onExportCommsVaultFile, Callback2 onRedownloadCommsVaultFile,
            ComposableLambda2 onDeleteCommsMessage, ComposableLambda2 onDeleteCommsFile, Callback2 onDeleteCommsConversation,
            Callback2 onStartCommsVoiceCall, Callback2 onStartCommsVideoCall, ContentSupplier onAnswerCommsCall,
            ContentSupplier onDeclineCommsCall, ContentSupplier onEndCommsCall, ContentSupplier onToggleCommsCallMute,
            ClickAction2 onOpenFullscreenVideo, ContentSupplier onEnterPipHud, Callback2 onActivateLicenseKey,
            ClickAction2 onRefreshLicense, ContentSupplier onRemoveLicense, ClickAction2 onToggleManagedTurn,
            ClickAction2 onRequestUpgrade, Callback2 profileAction, ContentSupplier profileCallback,
            UiComposer composer, int changed, int changed1, int changed2, int changed3, int changed4, int changed5,
            int changed6, int changed7, int changed8, int changed9, int changed10) {
        // Eleven change words cover 100 parameters, ten three-bit groups per word. The body below
        // emits the whole main screen and its overlay sheets.
        composer.startRestartGroup(-545834184);
        // Starts from the caller's word. Groups the caller already set stay, and each zero group
        // gets the composer's own verdict.
        int dirty = changed;
        if ((changed & 6) == 0) {
            // state is compared by identity, so any new state object counts as changed even if its
            // fields match.
            dirty |= composer.changedInstance(state) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(entitlement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(account) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(appLockConfig) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(liveAudioLevelFlow) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(localVideoTrack) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(remoteVideoTracks) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(eglBaseContextProvider) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(suppressVideo) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedBoolean(voiceMemoRecording) ? 536870912 : 268435456;
        }
        // dirty1 groups in order: commsCallFlag, the open-friends, comms, thread, vault, radar and
        // settings requests, onPowerToggle and onTuneChannel. Later bit tests such as dirty1 &
        // 0x70 rely on this layout.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composer.changedBoolean(commsCallFlag) ? 4 : 2;
        }
        if ((changed1 & 0x30) == 0) {
            // The request counters are compared as ints, so bumping a counter from 3 to 4 marks it
            // changed and drives the open effects further down.
            dirty1 |= composer.changedInt(openFriendsRequest) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInt(openCommsRequest) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(openCommsThread) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInt(openVaultRequest) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInt(openRadarRequest) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInt(openSettingsRequest) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onPowerToggle) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onTuneChannel) ? 67108864 : 33554432;
        }
        // dirty2 starts at group 1 with onPttChanged. Group 1 of dirty2 is 0x70, so dialPanel's
        // flags shift it from there.
        int dirty2 = changed2;
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onPttChanged) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onToggleAlwaysOnVoice) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onToggleSpeakerphone) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onToggleRogerBeep) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(onToggleVox) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onSetVoxThreshold) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onSetDualWatch) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changedInstance(onSwapDualWatch) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onUpdateTurnConfig) ? 536870912 : 268435456;
        }
        // dirty3 holds the video, chat and DM callbacks. Later checks read onSendChannelChat at
        // 0x1C00, onToggleChannelReaction at 0xE000 and onPingFriend at 0x70000000.
        int dirty3 = changed3;
        if ((changed3 & 6) == 0) {
            dirty3 |= composer.changedInstance(onToggleVideoCall) ? 4 : 2;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3 |= composer.changedInstance(onSwitchCamera) ? 32 : 16;
        }
        if ((changed3 & 0x180) == 0) {
            dirty3 |= composer.changedInstance(onToggleScreenShare) ? 256 : 128;
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3 |= composer.changedInstance(onSendChannelChat) ? 2048 : 1024;
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3 |= composer.changedInstance(onToggleChannelReaction) ? 16384 : 8192;
        }
        if ((changed3 & 0x30000) == 0) {
            dirty3 |= composer.changedInstance(onToggleVoiceMemo) ? 131072 : 65536;
        }
        if ((changed3 & 0x180000) == 0) {
            dirty3 |= composer.changedInstance(onSendPrivateMessage) ? 1048576 : 524288;
        }
        if ((changed3 & 0xc00000) == 0) {
            dirty3 |= composer.changedInstance(onTogglePrivateReaction) ? 8388608 : 4194304;
        }
        if ((changed3 & 0x6000000) == 0) {
            dirty3 |= composer.changedInstance(onMarkDmRead) ? 67108864 : 33554432;
        }
        if ((changed3 & 0x30000000) == 0) {
            dirty3 |= composer.changedInstance(onPingFriend) ? 536870912 : 268435456;
        }
        // dirty4 holds the ping, passcode, friend and vault-share callbacks. onSendFriendRequest
        // is group 4 (0xE000) and onAcceptFriendRequest group 5 (0x70000).
        int dirty4 = changed4;
        if ((changed4 & 6) == 0) {
            dirty4 |= composer.changedInstance(onAcceptPingInvite) ? 4 : 2;
        }
        if ((changed4 & 0x30) == 0) {
            dirty4 |= composer.changedInstance(onDismissPingInvite) ? 32 : 16;
        }
        if ((changed4 & 0x180) == 0) {
            dirty4 |= composer.changedInstance(onSubmitPasscodePrompt) ? 256 : 128;
        }
        if ((changed4 & 0xc00) == 0) {
            dirty4 |= composer.changedInstance(onDismissPasscodePrompt) ? 2048 : 1024;
        }
        if ((changed4 & 0x6000) == 0) {
            dirty4 |= composer.changedInstance(onSendFriendRequest) ? 16384 : 8192;
        }
        if ((changed4 & 0x30000) == 0) {
            dirty4 |= composer.changedInstance(onAcceptFriendRequest) ? 131072 : 65536;
        }
        if ((changed4 & 0x180000) == 0) {
            dirty4 |= composer.changedInstance(onDeclineFriendRequest) ? 1048576 : 524288;
        }
        if ((changed4 & 0xc00000) == 0) {
            dirty4 |= composer.changedInstance(onToggleFavoriteFriend) ? 8388608 : 4194304;
        }
        if ((changed4 & 0x6000000) == 0) {
            dirty4 |= composer.changedInstance(onRemoveFriend) ? 67108864 : 33554432;
        }
        if ((changed4 & 0x30000000) == 0) {
            dirty4 |= composer.changedInstance(onShareVaultFile) ? 536870912 : 268435456;
        }
        // dirty5 holds vault, radar, block, update and callsign callbacks. onUpdateCallsign is
        // group 9 (0x70000000).
        int dirty5 = changed5;
        if ((changed5 & 6) == 0) {
            dirty5 |= composer.changedInstance(onCaptureVaultPhoto) ? 4 : 2;
        }
        if ((changed5 & 0x30) == 0) {
            dirty5 |= composer.changedInstance(onDownloadVaultFile) ? 32 : 16;
        }
        if ((changed5 & 0x180) == 0) {
            dirty5 |= composer.changedInstance(onOpenVaultFile) ? 256 : 128;
        }
        if ((changed5 & 0xc00) == 0) {
            dirty5 |= composer.changedInstance(onToggleNearbyRadar) ? 2048 : 1024;
        }
        if ((changed5 & 0x6000) == 0) {
            dirty5 |= composer.changedInstance(onToggleDiscoverable) ? 16384 : 8192;
        }
        if ((changed5 & 0x30000) == 0) {
            dirty5 |= composer.changedInstance(onBlockUser) ? 131072 : 65536;
        }
        if ((changed5 & 0x180000) == 0) {
            dirty5 |= composer.changedInstance(onUnblockUser) ? 1048576 : 524288;
        }
        if ((changed5 & 0xc00000) == 0) {
            dirty5 |= composer.changedInstance(onInstallUpdate) ? 8388608 : 4194304;
        }
        if ((changed5 & 0x6000000) == 0) {
            dirty5 |= composer.changedInstance(onDismissUpdate) ? 67108864 : 33554432;
        }
        if ((changed5 & 0x30000000) == 0) {
            dirty5 |= composer.changedInstance(onUpdateCallsign) ? 536870912 : 268435456;
        }
        // dirty6 holds profile, sound, theme, customization, password and app-lock callbacks.
        // onUpdateFriendCustomization is group 5 (0x70000).
        int dirty6 = changed6;
        if ((changed6 & 6) == 0) {
            dirty6 |= composer.changedInstance(onPickAvatar) ? 4 : 2;
        }
        if ((changed6 & 0x30) == 0) {
            dirty6 |= composer.changedInstance(onUpdateProfile) ? 32 : 16;
        }
        if ((changed6 & 0x180) == 0) {
            dirty6 |= composer.changedInstance(onUpdateAudioProfile) ? 256 : 128;
        }
        if ((changed6 & 0xc00) == 0) {
            dirty6 |= composer.changedInstance(onPreviewSound) ? 2048 : 1024;
        }
        if ((changed6 & 0x6000) == 0) {
            dirty6 |= composer.changedInstance(onSelectTheme) ? 16384 : 8192;
        }
        if ((changed6 & 0x30000) == 0) {
            dirty6 |= composer.changedInstance(onUpdateFriendCustomization) ? 131072 : 65536;
        }
        if ((changed6 & 0x180000) == 0) {
            dirty6 |= composer.changedInstance(onChangePassword) ? 1048576 : 524288;
        }
        if ((changed6 & 0xc00000) == 0) {
            dirty6 |= composer.changedInstance(onExportRecoveryKey) ? 8388608 : 4194304;
        }
        if ((changed6 & 0x6000000) == 0) {
            dirty6 |= composer.changedInstance(onSetAppLockPin) ? 67108864 : 33554432;
        }
        if ((changed6 & 0x30000000) == 0) {
            dirty6 |= composer.changedInstance(onUpdateAppLockOptions) ? 536870912 : 268435456;
        }
        // dirty7 holds app-lock disable, logout and the first comms callbacks. onLogout is group 1
        // (0x70).
        int dirty7 = changed7;
        if ((changed7 & 6) == 0) {
            dirty7 |= composer.changedInstance(onDisableAppLock) ? 4 : 2;
        }
        if ((changed7 & 0x30) == 0) {
            dirty7 |= composer.changedInstance(onLogout) ? 32 : 16;
        }
        if ((changed7 & 0x180) == 0) {
            dirty7 |= composer.changedInstance(onCommsActiveThreadChanged) ? 256 : 128;
        }
        if ((changed7 & 0xc00) == 0) {
            dirty7 |= composer.changedInstance(onSendCommsText) ? 2048 : 1024;
        }
        if ((changed7 & 0x6000) == 0) {
            dirty7 |= composer.changedInstance(onToggleCommsReaction) ? 16384 : 8192;
        }
        if ((changed7 & 0x30000) == 0) {
            dirty7 |= composer.changedInstance(onShareCommsFile) ? 131072 : 65536;
        }
        if ((changed7 & 0x180000) == 0) {
            dirty7 |= composer.changedInstance(onCaptureCommsPhoto) ? 1048576 : 524288;
        }
        if ((changed7 & 0xc00000) == 0) {
            dirty7 |= composer.changedInstance(onStartCommsVoiceMemo) ? 8388608 : 4194304;
        }
        if ((changed7 & 0x6000000) == 0) {
            dirty7 |= composer.changedInstance(onStopAndSendCommsVoiceMemo) ? 67108864 : 33554432;
        }
        if ((changed7 & 0x30000000) == 0) {
            dirty7 |= composer.changedInstance(onCancelCommsVoiceMemo) ? 536870912 : 268435456;
        }
        // dirty8 holds the comms file, delete and call callbacks. onAnswerCommsCall is group 9
        // (0x70000000).
        int dirty8 = changed8;
        if ((changed8 & 6) == 0) {
            dirty8 |= composer.changedInstance(onResolveLocalCommsFile) ? 4 : 2;
        }
        if ((changed8 & 0x30) == 0) {
            dirty8 |= composer.changedInstance(onOpenCommsVaultFile) ? 32 : 16;
        }
        if ((changed8 & 0x180) == 0) {
            dirty8 |= composer.changedInstance(onExportCommsVaultFile) ? 256 : 128;
        }
        if ((changed8 & 0xc00) == 0) {
            dirty8 |= composer.changedInstance(onRedownloadCommsVaultFile) ? 2048 : 1024;
        }
        if ((changed8 & 0x6000) == 0) {
            dirty8 |= composer.changedInstance(onDeleteCommsMessage) ? 16384 : 8192;
        }
        if ((changed8 & 0x30000) == 0) {
            dirty8 |= composer.changedInstance(onDeleteCommsFile) ? 131072 : 65536;
        }
        if ((changed8 & 0x180000) == 0) {
            dirty8 |= composer.changedInstance(onDeleteCommsConversation) ? 1048576 : 524288;
        }
        if ((changed8 & 0xc00000) == 0) {
            dirty8 |= composer.changedInstance(onStartCommsVoiceCall) ? 8388608 : 4194304;
        }
        if ((changed8 & 0x6000000) == 0) {
            dirty8 |= composer.changedInstance(onStartCommsVideoCall) ? 67108864 : 33554432;
        }
        if ((changed8 & 0x30000000) == 0) {
            dirty8 |= composer.changedInstance(onAnswerCommsCall) ? 536870912 : 268435456;
        }
        // dirty9 holds call controls, video, license and upgrade callbacks. onRequestUpgrade is
        // group 9 (0x70000000), which several upgrade-gated actions test.
        int dirty9 = changed9;
        if ((changed9 & 6) == 0) {
            dirty9 |= composer.changedInstance(onDeclineCommsCall) ? 4 : 2;
        }
        if ((changed9 & 0x30) == 0) {
            dirty9 |= composer.changedInstance(onEndCommsCall) ? 32 : 16;
        }
        if ((changed9 & 0x180) == 0) {
            dirty9 |= composer.changedInstance(onToggleCommsCallMute) ? 256 : 128;
        }
        if ((changed9 & 0xc00) == 0) {
            dirty9 |= composer.changedInstance(onOpenFullscreenVideo) ? 2048 : 1024;
        }
        if ((changed9 & 0x6000) == 0) {
            dirty9 |= composer.changedInstance(onEnterPipHud) ? 16384 : 8192;
        }
        if ((changed9 & 0x30000) == 0) {
            dirty9 |= composer.changedInstance(onActivateLicenseKey) ? 131072 : 65536;
        }
        if ((changed9 & 0x180000) == 0) {
            dirty9 |= composer.changedInstance(onRefreshLicense) ? 1048576 : 524288;
        }
        if ((changed9 & 0xc00000) == 0) {
            dirty9 |= composer.changedInstance(onRemoveLicense) ? 8388608 : 4194304;
        }
        if ((changed9 & 0x6000000) == 0) {
            dirty9 |= composer.changedInstance(onToggleManagedTurn) ? 67108864 : 33554432;
        }
        if ((changed9 & 0x30000000) == 0) {
            dirty9 |= composer.changedInstance(onRequestUpgrade) ? 536870912 : 268435456;
        }
        // dirty10 holds the last two parameters, profileAction and profileCallback, in groups 0
        // and 1.
        int dirty10 = changed10;
        if ((changed10 & 6) == 0) {
            dirty10 |= composer.changedInstance(profileAction) ? 4 : 2;
        }
        if ((changed10 & 0x30) == 0) {
            dirty10 |= composer.changedInstance(profileCallback) ? 32 : 16;
        }
        // Every word is tested against its own mask. The full words expect 0x12492492, dirty1
        // tests its nine groups, dirty2 its groups 1 to 9, and dirty10 two groups (0x13 → 18).
        // Only when all pass and the composer is skipping does the whole screen reuse last frame's
        // slots.
        if ((dirty & 0x12492493) == 306783378 && (0x2492493 & dirty1) == 38347922
                && (dirty2 & 0x12492491) == 306783376 && (dirty3 & 0x12492493) == 306783378
                && (dirty4 & 0x12492493) == 306783378 && (dirty5 & 0x12492493) == 306783378
                && (dirty6 & 0x12492493) == 306783378 && (dirty7 & 0x12492493) == 306783378
                && (dirty8 & 0x12492493) == 306783378 && (dirty9 & 0x12492493) == 306783378
                && (dirty10 & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // There are no default values to compute. When bit 0 of changed is set and the
            // defaults stay valid, the defaults group is skipped before it is closed.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(-222875056);
            // One sentinel marks slots that have not been written yet. Every remembered value
            // below is created only when its slot still holds it.
            Object empty = ComposerDefaults.EMPTY;
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Each sheet-open flag starts false and lives in its own group, so all thirteen
                // local states keep their slots across runs.
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue channelPickerOpen = (MutableValue) remembered;
            // Ends the previous group and opens the next with the given key, returning that
            // group's first slot. The chain keeps each state in a stable position.
            remembered = ComposeOutlines.nextRememberedValue(-222873008, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue friendsOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222871024, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue commsOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222868840, composer);
            if (remembered == empty) {
                // The thread to show when the comms sheet opens; null means no particular thread.
                remembered = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue commsThread = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222866568, composer);
            if (remembered == empty) {
                // A callsign chosen for a ping; a non-null value opens the ping sheet.
                remembered = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue pingTarget = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222864336, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue vaultOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222862352, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue radarOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222860272, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue settingsOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222858224, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue profileOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222856162, composer);
            if (remembered == empty) {
                // The contact being customized; a non-null value opens the customization sheet.
                remembered = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue customizingFriend = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222853744, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue channelUsersOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222851846, composer);
            if (remembered == empty) {
                // The peer whose direct-message sheet is open, or null when none is open.
                remembered = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue dmPeer = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222849715, composer);
            if (remembered == empty) {
                // The channel chat draft starts empty and survives recomposition. It is not reset
                // on channel change.
                remembered = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableValue chatDraft = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222847779, composer);
            if (remembered == empty) {
                // The chat message whose action sheet is open; null hides the sheet.
                remembered = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue selectedMessage = (MutableValue) remembered;
            composer.endReplaceGroup();

            // Reply and highlight state are reset whenever the channel changes.
            String replyKey = state.channel;
            composer.startReplaceGroup(-222845268);
            // A new channel string creates a new null state, so a pending reply target from the
            // old channel is dropped.
            boolean replyKeyChanged = composer.changed(replyKey);
            Object replyState = composer.rememberedValue();
            if (replyKeyChanged || replyState == empty) {
                replyState = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(replyState);
            }
            MutableValue replyTarget = (MutableValue) replyState;
            composer.endReplaceGroup();
            String highlightKey = state.channel;
            composer.startReplaceGroup(-222842137);
            // Highlight works the same way: switching channel drops any highlighted message.
            boolean highlightKeyChanged = composer.changed(highlightKey);
            Object highlightState = composer.rememberedValue();
            if (highlightKeyChanged || highlightState == empty) {
                highlightState = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(highlightState);
            }
            MutableValue highlightedMessage = (MutableValue) highlightState;
            composer.endReplaceGroup();

            // The chat list's scroll state is shared by the lazy column, the chat items and the
            // scroll-to-latest effect.
            ListScrollState listState = ListStates.remember(composer);
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                AppScope createdScope = ScopeFactory.create(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                scopeHolder = holder;
            }
            // The scope is remembered once and given to chat items so they can launch work such as
            // scrolling.
            AppScope scope = ((ScopeHolder) scopeHolder).scope;
            androidx.compose.ui.focus.FocusManager focusController = (androidx.compose.ui.focus.FocusManager) composer.consume(Locals.FOCUS_MANAGER);

            // The effect below is keyed on the highlighted message id, so each new id starts it
            // again. HighlightEffect is rebuilt only if the state object itself changes.
            String highlightId = readText(highlightedMessage);
            composer.startReplaceGroup(-222834126);
            boolean highlightChanged = composer.changed(highlightedMessage);
            Object highlightEffect = composer.rememberedValue();
            if (highlightChanged || highlightEffect == empty) {
                highlightEffect = new HighlightEffect(highlightedMessage, null);
                composer.updateRememberedValue(highlightEffect);
            }
            Callback2 highlightBlock = (Callback2) highlightEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(highlightId, composer, highlightBlock);

            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(Locals.keyboardController());
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(Locals.DENSITY);
            InsetsHolder insets = InsetsAccess.current(composer);
            composer.startReplaceGroup(-222825138);
            boolean densityChanged = composer.changed(density);
            WindowInsetsValue imeInsets = insets.ime;
            // The IME-visible state is derived from the IME insets and density and rebuilt when
            // either changes, so reading it only tracks that derivation.
            boolean imeChanged = densityChanged | composer.changed(imeInsets);
            Object imeState = composer.rememberedValue();
            if (imeChanged || imeState == empty) {
                imeState = SnapshotStates.derivedStateOf(new ImeLambda(imeInsets, density));
                composer.updateRememberedValue(imeState);
            }
            ReadableState imeVisible = (ReadableState) imeState;
            composer.endReplaceGroup();

            // True when any sheet, overlay or pending target is showing. Both compact mode and the
            // video grid turn off while an overlay is present.
            boolean anyOverlay = (Boolean) channelPickerOpen.getValue() || (Boolean) friendsOpen.getValue()
                    || (Boolean) vaultOpen.getValue() || (Boolean) radarOpen.getValue()
                    || (Boolean) settingsOpen.getValue() || (Boolean) profileOpen.getValue()
                    || (SavedContact) customizingFriend.getValue() != null || (Boolean) commsOpen.getValue()
                    || readBoolean(channelUsersOpen) || (PeerInfo) dmPeer.getValue() != null
                    || (String) pingTarget.getValue() != null;
            // Compact mode applies only while the keyboard is visible and no overlay is open. It
            // hides the alerts and the dial to free space for chat.
            boolean compact = readFlag(imeVisible) && !anyOverlay;
            // Video tiles show only outside a comms call, with no overlay and no suppression, and
            // when there is a local track or at least one remote track.
            boolean showVideoGrid = state.activeCommsCall == null && !anyOverlay && !suppressVideo
                    && (localVideoTrack != null || !remoteVideoTracks.isEmpty());

            composer.startReplaceGroup(-222799087);
            // (dirty1 & 0x70) == 32 means openFriendsRequest changed; the effect is then rebuilt
            // with the new value and relaunched under that key.
            boolean friendsRequestChanged = (dirty1 & 0x70) == 32;
            Object friendsEffect = composer.rememberedValue();
            if (friendsRequestChanged || friendsEffect == empty) {
                friendsEffect = new OpenFriendsEffect(openFriendsRequest, friendsOpen, null);
                composer.updateRememberedValue(friendsEffect);
            }
            Callback2 friendsBlock = (Callback2) friendsEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(openFriendsRequest, composer, friendsBlock);

            composer.startReplaceGroup(-222795684);
            // Rebuilt when openCommsRequest (0x380 == 256) or openCommsThread (0x1C00 == 2048)
            // changed, so the effect always carries the thread that came with the request.
            boolean commsRequestChanged = (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048;
            Object commsEffect = composer.rememberedValue();
            if (commsRequestChanged || commsEffect == empty) {
                commsEffect = new OpenCommsEffect(openCommsRequest, openCommsThread, commsThread, commsOpen, null);
                composer.updateRememberedValue(commsEffect);
            }
            Callback2 commsBlock = (Callback2) commsEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(openCommsRequest, composer, commsBlock);

            composer.startReplaceGroup(-222789943);
            // Rebuilt when openVaultRequest, entitlement (dirty & 0x70 == 32) or onRequestUpgrade
            // (dirty9 group 9) changed, because the effect uses all three to decide between
            // opening the vault and asking for an upgrade.
            boolean vaultRequestChanged = (dirty1 & 0xe000) == 16384 | (dirty & 0x70) == 32
                    | (dirty9 & 0x70000000) == 536870912;
            Object vaultEffect = composer.rememberedValue();
            if (vaultRequestChanged || vaultEffect == empty) {
                vaultEffect = new OpenVaultEffect(openVaultRequest, entitlement, onRequestUpgrade, vaultOpen, null);
                composer.updateRememberedValue(vaultEffect);
            }
            Callback2 vaultBlock = (Callback2) vaultEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(openVaultRequest, composer, vaultBlock);

            composer.startReplaceGroup(-222783891);
            // 0x70000 is openRadarRequest's group in dirty1; 131072 (0x20000) means it changed.
            boolean radarRequestChanged = (dirty1 & 0x70000) == 131072;
            Object radarEffect = composer.rememberedValue();
            if (radarRequestChanged || radarEffect == empty) {
                radarEffect = new OpenRadarEffect(openRadarRequest, radarOpen, null);
                composer.updateRememberedValue(radarEffect);
            }
            Callback2 radarBlock = (Callback2) radarEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(openRadarRequest, composer, radarBlock);

            composer.startReplaceGroup(-222780589);
            // 0x380000 is openSettingsRequest's group; 1048576 (0x100000) means changed.
            boolean settingsRequestChanged = (dirty1 & 0x380000) == 1048576;
            Object settingsEffect = composer.rememberedValue();
            if (settingsRequestChanged || settingsEffect == empty) {
                settingsEffect = new OpenSettingsEffect(openSettingsRequest, settingsOpen, null);
                composer.updateRememberedValue(settingsEffect);
            }
            Callback2 settingsBlock = (Callback2) settingsEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(openSettingsRequest, composer, settingsBlock);

            // The scroll effect is keyed on the message count, so adding a message starts it
            // again. Its block is rebuilt when the state or list state identity changes.
            Integer messageTotal = state.channelMessages.size();
            composer.startReplaceGroup(-222775136);
            boolean scrollChanged = composer.changedInstance(state) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ScrollToLatestEffect(state, listState, null);
                composer.updateRememberedValue(scrollEffect);
            }
            Callback2 scrollBlock = (Callback2) scrollEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(messageTotal, composer, scrollBlock);

            int friendRequestCount = state.pendingFriendRequests.size();
            composer.startReplaceGroup(-222767643);
            // The total comms count is cached against the thread collection. Other state changes
            // reuse the cached number.
            boolean countsChanged = composer.changed(state.commsThreads);
            Object messageCountValue = composer.rememberedValue();
            if (countsChanged || messageCountValue == empty) {
                messageCountValue = state.getTotalCommsCount();
                composer.updateRememberedValue(messageCountValue);
            }
            int messageCount = ((Number) messageCountValue).intValue();
            composer.endReplaceGroup();

            composer.startReplaceGroup(-222764912);
            boolean tracksChanged = composer.changed(remoteVideoTracks);
            Object trackEntriesValue = composer.rememberedValue();
            if (tracksChanged || trackEntriesValue == empty) {
                // A list snapshot of the remote track map's entries, rebuilt only when the map
                // changes. The video grid indexes it.
                trackEntriesValue = ListUtils.toList((Iterable) remoteVideoTracks.entrySet());
                composer.updateRememberedValue(trackEntriesValue);
            }
            List trackEntries = (List) trackEntriesValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-222761788);
            // Sums unread DM counts over current peers only. Example: peers A and B with counts
            // {A: 2, C: 5} give 2, because C is not a peer and B has no entry.
            boolean unreadChanged = composer.changed(state.unreadDmCounts) | composer.changed(state.peers);
            Object unreadValue = composer.rememberedValue();
            if (unreadChanged || unreadValue == empty) {
                Iterator users = state.peers.iterator();
                int unreadSum = 0;
                while (users.hasNext()) {
                    String userId = ((PeerInfo) users.next()).peerId;
                    Integer userUnread = (Integer) state.unreadDmCounts.get(userId);
                    unreadSum += userUnread != null ? userUnread.intValue() : 0;
                }
                unreadValue = unreadSum;
                composer.updateRememberedValue(unreadValue);
            }
            int unreadCount = ((Number) unreadValue).intValue();
            composer.endReplaceGroup();

            String currentChannel = state.channel;
            String currentPasscode = state.passphrase;
            composer.startReplaceGroup(-222753040);
            // The channel list is rebuilt when the tuned channel, its passphrase or the saved
            // channel list changes.
            boolean channelsChanged = composer.changed(currentChannel) | composer.changed(currentPasscode)
                    | composer.changed(state.savedCustomChannels);
            Object channelOptionsValue = composer.rememberedValue();
            if (channelsChanged || channelOptionsValue == ComposerDefaults.EMPTY) {
                ArrayList options = new ArrayList<>();
                channelOptionsValue = options;
                // Names are deduplicated case-insensitively with Locale.ROOT. The set is only for
                // membership; the list keeps the output order.
                Set seen = new LinkedHashSet<>();
                // Default channels come first and are marked not custom, with an empty passphrase.
                for (String name : (List<String>) ComposeEffects.defaultChannels()) {
                    Locale locale = Locale.ROOT;
                    seen.add(StringOutlines.lowercase(locale, "ROOT", name, locale, "toLowerCase(...)"));
                    String label = formatChannelLabel(name);
                    options.add(new com.nordeza.app.ui.RailChannelEntry(name, label, "", false));
                }
                for (Iterator saved = state.savedCustomChannels.iterator(); saved.hasNext();) {
                    SavedCustomChannel channel = (SavedCustomChannel) saved.next();
                    String name = channel.name;
                    Locale locale = Locale.ROOT;
                    // A saved channel is added only if no default or earlier saved channel has the
                    // same lowercase name. Saved "alpha" is dropped after a default "Alpha".
                    if (seen.add(StringOutlines.lowercase(locale, "ROOT", name, locale, "toLowerCase(...)"))) {
                        String savedName = channel.name;
                        String label = formatChannelLabel(savedName);
                        String passcode = channel.passphrase;
                        options.add(new com.nordeza.app.ui.RailChannelEntry(savedName, label, passcode, true));
                    }
                }
                String tuned = state.channel;
                Locale locale = Locale.ROOT;
                String tunedKey = StringOutlines.lowercase(locale, "ROOT", tuned, locale, "toLowerCase(...)");
                // A tuned channel that is in neither list is appended last, unless its name is
                // blank. Whether it counts as custom is decided by isCustomChannel.
                if (!StringUtils.isBlank(state.channel) && seen.add(tunedKey)) {
                    String tunedName = state.channel;
                    String tunedLabel = formatChannelLabel(state.channel);
                    String tunedPasscode = state.passphrase;
                    boolean custom = ComposeEffects.isCustomChannel(state.channel);
                    options.add(new com.nordeza.app.ui.RailChannelEntry(tunedName, tunedLabel, tunedPasscode, custom));
                }
                // Example: defaults ["Alpha"], saved ["alpha", "Ops"], tuned "Night" → Alpha
                // (default), Ops (saved, with its passphrase), then Night.
                composer.updateRememberedValue(channelOptionsValue);
            }
            List channelOptions = (List) channelOptionsValue;
            composer.endReplaceGroup();

            ModifierRoot root = ModifierRoot.INSTANCE;
            // The root box fills the screen with the theme's chassis background and holds the rail
            // and content row plus the comms overlay.
            UiModifier screenModifier = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.c(),
                    ThemeManager.currentTheme().scheme.chassisBg);
            LayoutPolicy screenPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            int screenKey = AudioProfileParser.currentCompositeKeyHash(composer);
            LocalsMap screenLocals = composer.currentLocalMap();
            UiModifier screenMaterialized = Materializer.materialize(composer, screenModifier);
            NodeConstructor screenFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(screenFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(screenPolicy, composer, NodeSetters.setPolicy());
            NodeUpdater.set(screenLocals, composer, NodeSetters.setLocals());
            KeyHashSetter screenKeySetter = NodeSetters.setKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), screenKey)) {
                ComposeOutlines.applyKeyHash(screenKey, composer, screenKey, screenKeySetter);
            }
            NodeUpdater.set(screenMaterialized, composer, NodeSetters.setModifier());

            UiModifier bodyModifier = androidx.compose.foundation.layout.c.c();
            // The body row places the side rail at the start and the main column, with weight 1,
            // next to it.
            RowPolicy bodyPolicy = RowLayouts.policy(Arrangements.START, Alignments.TOP, composer, 0);
            int bodyKey = AudioProfileParser.currentCompositeKeyHash(composer);
            LocalsMap bodyLocals = composer.currentLocalMap();
            UiModifier bodyMaterialized = Materializer.materialize(composer, bodyModifier);
            NodeConstructor bodyFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(bodyFactory);
            } else {
                composer.useNode();
            }
            // One helper sets the row measure policy and the locals and returns the key-hash
            // setter, which is then applied only when the hash differs.
            KeyHashSetter bodyKeySetter = ComposeOutlines.applyRowPolicy(composer, bodyPolicy, composer, bodyLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyKey)) {
                ComposeOutlines.applyKeyHash(bodyKey, composer, bodyKey, bodyKeySetter);
            }
            NodeUpdater.set(bodyMaterialized, composer, NodeSetters.setModifier());

            composer.startReplaceGroup(590560552);
            Object openProfileValue = composer.rememberedValue();
            if (openProfileValue == empty) {
                // Remembered once; the action only touches the profile flag state, so it never
                // needs rebuilding.
                openProfileValue = new StateAction(profileOpen, 24);
                composer.updateRememberedValue(openProfileValue);
            }
            ContentSupplier openProfile = (ContentSupplier) openProfileValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(590562643);
            // Rebuilt when the focus manager instance changes or onPowerToggle changed (dirty1
            // group 7, 0x1C00000 == 8388608).
            boolean powerChanged = composer.changedInstance(focusController) | (dirty1 & 0x1c00000) == 8388608;
            Object powerValue = composer.rememberedValue();
            if (powerChanged || powerValue == empty) {
                powerValue = new FocusAction(4, focusController, onPowerToggle);
                composer.updateRememberedValue(powerValue);
            }
            ContentSupplier powerToggle = (ContentSupplier) powerValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(590568157);
            // onTuneChannel's group in dirty1. It is reused by the channel picker's tune action
            // further down.
            int tuneBits = dirty1 & 0xe000000;
            boolean tuneChanged = composer.changedInstance(focusController) | tuneBits == 67108864;
            Object tuneValue = composer.rememberedValue();
            if (tuneChanged || tuneValue == empty) {
                tuneValue = new TuneAction(10, focusController, onTuneChannel);
                composer.updateRememberedValue(tuneValue);
            }
            ClickAction2 tuneChannel = (ClickAction2) tuneValue;
            Object pickerDismissValue = ComposeOutlines.nextRememberedValue(590574853, composer);
            if (pickerDismissValue == empty) {
                pickerDismissValue = new StateDismiss(channelPickerOpen, 5);
                composer.updateRememberedValue(pickerDismissValue);
            }
            ContentSupplier dismissPicker = (ContentSupplier) pickerDismissValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(590576791);
            // Rebuilt when the state object changes, since the toggle reads state to decide which
            // thread to open.
            boolean commsToggleChanged = composer.changedInstance(state);
            Object commsToggleValue = composer.rememberedValue();
            if (commsToggleChanged || commsToggleValue == empty) {
                commsToggleValue = new ToggleAction(state, commsThread, commsOpen, 8);
                composer.updateRememberedValue(commsToggleValue);
            }
            ContentSupplier toggleComms = (ContentSupplier) commsToggleValue;
            Object friendsDismissValue = ComposeOutlines.nextRememberedValue(590582216, composer);
            if (friendsDismissValue == empty) {
                friendsDismissValue = new StateDismiss(friendsOpen, 6);
                composer.updateRememberedValue(friendsDismissValue);
            }
            ContentSupplier openFriends = (ContentSupplier) friendsDismissValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(590584258);
            // The vault opener checks entitlement and may call onRequestUpgrade, so it is rebuilt
            // when either changes.
            boolean vaultToggleChanged = (dirty & 0x70) == 32 | (dirty9 & 0x70000000) == 536870912;
            Object vaultToggleValue = composer.rememberedValue();
            if (vaultToggleChanged || vaultToggleValue == empty) {
                vaultToggleValue = new ToggleAction(entitlement, onRequestUpgrade, vaultOpen, 9);
                composer.updateRememberedValue(vaultToggleValue);
            }
            ContentSupplier openVault = (ContentSupplier) vaultToggleValue;
            Object radarToggleValue = ComposeOutlines.nextRememberedValue(590589958, composer);
            if (radarToggleValue == empty) {
                radarToggleValue = new StateDismiss(radarOpen, 7);
                composer.updateRememberedValue(radarToggleValue);
            }
            ContentSupplier openRadar = (ContentSupplier) radarToggleValue;
            Object settingsToggleValue = ComposeOutlines.nextRememberedValue(590591913, composer);
            if (settingsToggleValue == empty) {
                settingsToggleValue = new StateAction(settingsOpen, 18);
                composer.updateRememberedValue(settingsToggleValue);
            }
            ContentSupplier openSettings = (ContentSupplier) settingsToggleValue;
            composer.endReplaceGroup();
            // 0x30C06000 marks rail slots 4, 7 and 9 (the open-profile, dismiss-picker and
            // open-friends actions) as settled. 432 (0x1B0) does the same for the open-radar and
            // open-settings slots in the second word. Only state's group is copied through.
            app.RadioScreens.SideRail(state, channelOptions, messageCount, friendRequestCount, openProfile, powerToggle,
                    tuneChannel, dismissPicker, toggleComms, openFriends, openVault, openRadar, openSettings, composer,
                    dirty & 0xe | 0x30c06000, 432);

            // The main column takes weight 1 in the row, gets the chassis colour, and is padded
            // for the system bars and the keyboard.
            UiModifier mainModifier = UiFactories.padForKeyboard(
                    UiFactories.padForSystemBars(androidx.compose.foundation.a.c(
                            androidx.compose.foundation.layout.c.b(Weights.weight(1.0F)),
                            ThemeManager.currentTheme().scheme.chassisBg)));
            VerticalArrangement topArrangement = Arrangements.VERTICAL_TOP;
            HorizontalAlignment startAlignment = Alignments.START;
            ColumnPolicy mainPolicy = ColumnLayouts.policy(topArrangement, startAlignment, composer, 0);
            int mainKey = AudioProfileParser.currentCompositeKeyHash(composer);
            LocalsMap mainLocals = composer.currentLocalMap();
            UiModifier mainMaterialized = Materializer.materialize(composer, mainModifier);
            NodeConstructor mainFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(mainFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(mainPolicy, composer, NodeSetters.setPolicy());
            NodeUpdater.set(mainLocals, composer, NodeSetters.setLocals());
            KeyHashSetter mainKeySetter = NodeSetters.setKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), mainKey)) {
                ComposeOutlines.applyKeyHash(mainKey, composer, mainKey, mainKeySetter);
            }
            NodeUpdater.set(mainMaterialized, composer, NodeSetters.setModifier());

            // The header column fills the width with the panel colour and keyboard padding. It
            // holds the header row and a divider.
            UiModifier headerModifier = UiFactories.padForKeyboard(androidx.compose.foundation.a.c(
                    androidx.compose.foundation.layout.c.e(root), ThemeManager.currentTheme().scheme.panelBg));
            ColumnPolicy headerPolicy = ColumnLayouts.policy(topArrangement, startAlignment, composer, 0);
            int headerKey = AudioProfileParser.currentCompositeKeyHash(composer);
            LocalsMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = Materializer.materialize(composer, headerModifier);
            NodeConstructor headerFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, NodeSetters.setPolicy());
            NodeUpdater.set(headerLocals, composer, NodeSetters.setLocals());
            KeyHashSetter headerKeySetter = NodeSetters.setKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                ComposeOutlines.applyKeyHash(headerKey, composer, headerKey, headerKeySetter);
            }
            NodeUpdater.set(headerMaterialized, composer, NodeSetters.setModifier());

            UiModifier headerRowModifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.layout.c.e(root), 10, 9);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Space-between pushes the channel group to the start and the audio chips to the end.
            RowPolicy headerRowPolicy = RowLayouts.policy(Arrangements.spaceBetween, centerVertically, composer, 54);
            int headerRowKey = AudioProfileParser.currentCompositeKeyHash(composer);
            LocalsMap headerRowLocals = composer.currentLocalMap();
            UiModifier headerRowMaterialized = Materializer.materialize(composer, headerRowModifier);
            NodeConstructor headerRowFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(headerRowFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter headerRowKeySetter = ComposeOutlines.applyRowPolicy(composer, headerRowPolicy, composer,
                    headerRowLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerRowKey)) {
                ComposeOutlines.applyKeyHash(headerRowKey, composer, headerRowKey, headerRowKeySetter);
            }
            NodeUpdater.set(headerRowMaterialized, composer, NodeSetters.setModifier());

            SpacedArrangement channelSpacing = Arrangements.spacedBy(6);
            // The channel group takes the remaining width, so long channel names shrink it rather
            // than the chips.
            UiModifier channelRowModifier = Weights.weight(1.0F);
            RowPolicy channelRowPolicy = RowLayouts.policy(channelSpacing, centerVertically, composer, 54);
            int channelRowKey = AudioProfileParser.currentCompositeKeyHash(composer);
            LocalsMap channelRowLocals = composer.currentLocalMap();
            UiModifier channelRowMaterialized = Materializer.materialize(composer, channelRowModifier);
            NodeConstructor channelRowFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(channelRowFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter channelRowKeySetter = ComposeOutlines.applyRowPolicy(composer, channelRowPolicy, composer,
                    channelRowLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), channelRowKey)) {
                ComposeOutlines.applyKeyHash(channelRowKey, composer, channelRowKey, channelRowKeySetter);
            }
            NodeUpdater.set(channelRowMaterialized, composer, NodeSetters.setModifier());

            SpacedArrangement labelSpacing = Arrangements.spacedBy(4);
            androidx.compose.foundation.shape.RoundedCornerShape labelShape = Shapes.rounded(8);
            UiModifier labelClip = Clips.clip(root, labelShape);
            composer.startReplaceGroup(-1851018655);
            Object openPickerValue = composer.rememberedValue();
            if (openPickerValue == empty) {
                // Remembered once; tapping the channel label opens the picker.
                openPickerValue = new StateAction(channelPickerOpen, 22);
                composer.updateRememberedValue(openPickerValue);
            }
            ContentSupplier openPicker = (ContentSupplier) openPickerValue;
            composer.endReplaceGroup();
            // The label is clipped to 8 rounded corners before padding, so the tap ripple follows
            // the rounded shape.
            UiModifier labelModifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.a.f(7, null, openPicker, labelClip, false), 3, 2);
            RowPolicy labelPolicy = RowLayouts.policy(labelSpacing, centerVertically, composer, 54);
            int labelKey = AudioProfileParser.currentCompositeKeyHash(composer);
            LocalsMap labelLocals = composer.currentLocalMap();
            UiModifier labelMaterialized = Materializer.materialize(composer, labelModifier);
            NodeConstructor labelFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(labelFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter labelKeySetter = ComposeOutlines.applyRowPolicy(composer, labelPolicy, composer, labelLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), labelKey)) {
                ComposeOutlines.applyKeyHash(labelKey, composer, labelKey, labelKeySetter);
            }
            NodeUpdater.set(labelMaterialized, composer, NodeSetters.setModifier());
            composer.startReplaceGroup(1383776103);
            // A lock icon appears only when the channel has a non-blank passphrase. The group is
            // opened either way to keep the slots aligned.
            if (!StringUtils.isBlank(state.passphrase)) {
                ImageVector lockIcon = RadioComposeKt.lockIcon();
                long lockColor = BrushPalette.primary();
                UiModifier lockModifier = androidx.compose.foundation.layout.c.k(root, 13);
                IconViews.icon(lockIcon, "Passcode Locked", lockModifier, lockColor, composer, 432, 0);
            }
            composer.endReplaceGroup();
            // Example: channel "Ops" is titled "# Ops".
            String channelTitle = ComposeOutlines.concat("# ", state.channel);
            // Priority: not connected → muted, transmitting → red, peers present → primary,
            // otherwise muted.
            long titleColor = !(state.signalingState == SignalingState.CONNECTED) ? BrushPalette.textMuted()
                    : state.isTransmitting ? BrushPalette.txRed() : !state.peers.isEmpty() ? BrushPalette.primary() : BrushPalette.textMuted();
            androidx.compose.ui.text.font.FontFamily titleFont = Fonts.monospace;
            FontWeights titleWeight = FontWeights.BOLD;
            long titleSize = Units.sp(15);
            Texts.text(channelTitle, null, titleColor, titleSize, null, titleWeight, titleFont, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 199680, 3120, 120722);
            // Closes the label row. The users button that follows is a sibling in the channel
            // group.
            composer.endNode();

            long usersColor;
            // Unread messages outrank peer presence: any unread count gives primary, otherwise
            // peers give accentSky, otherwise muted.
            if (unreadCount > 0) {
                usersColor = BrushPalette.primary();
            } else if (!state.peers.isEmpty()) {
                usersColor = BrushPalette.accentSky();
            } else {
                usersColor = BrushPalette.textMuted();
            }
            androidx.compose.foundation.shape.RoundedCornerShape usersShape = Shapes.rounded(8);
            // The users button is tinted when its panel is open or there are unread messages, and
            // plain otherwise.
            long usersFill = !readBoolean(channelUsersOpen) && unreadCount <= 0 ? BrushPalette.panelBg()
                    : ColorValue.withAlpha(0.16F, usersColor);
            androidx.compose.foundation.BorderStroke usersBorder = UiKit.border(1, !readBoolean(channelUsersOpen) && unreadCount <= 0
                    ? BrushPalette.panelBorder() : ColorValue.withAlpha(0.7F, usersColor));
            composer.startReplaceGroup(-1850929650);
            Object openUsersValue = composer.rememberedValue();
            if (openUsersValue == empty) {
                openUsersValue = new StateAction(channelUsersOpen, 27);
                composer.updateRememberedValue(openUsersValue);
            }
            ContentSupplier openUsers = (ContentSupplier) openUsersValue;
            composer.endReplaceGroup();
            UiModifier usersModifier = androidx.compose.foundation.a.f(7, null, openUsers, root, false);
            // The badge content receives the unread count, state, colour and open flag, so it can
            // show the number.
            ComposeContent usersContent = ComposableLambdas.remember(-774314191,
                    new UnreadBadgeContent(unreadCount, state, usersColor, channelUsersOpen), composer);
            Surfaces.surface(usersModifier, usersShape, usersFill, 0.0F, 0.0F, usersBorder, usersContent, composer,
                    12582912, 56);
            // Closes the channel group; the audio chip row is opened next inside the header row.
            composer.endNode();

            RowPolicy audioPolicy = RowLayouts.policy(Arrangements.spacedBy(5), centerVertically, composer, 54);
            int audioKey = AudioProfileParser.currentCompositeKeyHash(composer);
            LocalsMap audioLocals = composer.currentLocalMap();
            UiModifier audioMaterialized = Materializer.materialize(composer, root);
            NodeConstructor audioFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(audioFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter audioKeySetter = ComposeOutlines.applyRowPolicy(composer, audioPolicy, composer, audioLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), audioKey)) {
                ComposeOutlines.applyKeyHash(audioKey, composer, audioKey, audioKeySetter);
            }
            NodeUpdater.set(audioMaterialized, composer, NodeSetters.setModifier());
            // Bluetooth outranks speakerphone, which outranks earpiece, for both the icon and the
            // label.
            ImageVector outputIcon = state.isBluetoothAudioActive ? FriendScreens.bluetoothIcon()
                    : state.isSpeakerphoneOn ? SliderColorsFactory.speakerOnIcon() : EarpieceIcons.earpiece();
            String outputLabel;
            if (state.isBluetoothAudioActive) {
                String deviceName = state.activeBluetoothDeviceName;
                // A null device name falls back to "Connected", giving "Bluetooth Audio
                // (Connected)".
                outputLabel = StringOutlines.concat3("Bluetooth Audio (", deviceName == null ? "Connected" : deviceName,
                        ")");
            } else {
                outputLabel = state.isSpeakerphoneOn ? "Speakerphone On" : "Earpiece";
            }
            // dirty2 << 3 & 0xE000 moves onToggleSpeakerphone's group (0x1C00) to channelChip's
            // onClick slot (0xE000).
            channelChip(outputIcon, outputLabel, state.isBluetoothAudioActive || state.isSpeakerphoneOn,
                    state.isBluetoothAudioActive ? BrushPalette.primary() : BrushPalette.accentSky(), onToggleSpeakerphone,
                    composer, dirty2 << 3 & 0xe000);
            ImageVector beepIcon = BeepIcons.beep();
            boolean rogerBeep = state.rogerBeepEnabled;
            // onToggleRogerBeep is already group 4 in dirty2, which is channelChip's onClick slot,
            // so it passes through unshifted.
            channelChip(beepIcon, rogerBeep ? "Roger Beep On" : "Roger Beep Off", rogerBeep, BrushPalette.txAmber(),
                    onToggleRogerBeep, composer, dirty2 & 0xe000);
            composer.startReplaceGroup(-1850823464);
            // Video and screen-share chips appear only with at least one peer and a connected
            // signaling state.
            if (!state.peers.isEmpty() && (state.signalingState == SignalingState.CONNECTED)) {
                ImageVector videoIcon = state.isVideoCallActive ? CameraIcons.videocamOff() : Units.videoIcon();
                String videoLabel = state.isVideoCallActive ? "End Video" : "Start Video";
                boolean videoActive = state.isVideoCallActive;
                long videoColor = BrushPalette.primary();
                // dirty3 << 12 & 0xE000 moves onToggleVideoCall's group 0 to slot 4.
                channelChip(videoIcon, videoLabel, videoActive, videoColor, onToggleVideoCall, composer,
                        dirty3 << 12 & 0xe000);
                composer.startReplaceGroup(-1850805025);
                if (state.isVideoCallActive) {
                    ImageVector flipIcon = CameraIcons.flipCamera();
                    long flipColor = ThemeManager.currentTheme().scheme.textPrimary;
                    // 0x1B0 marks the literal label and the false flag as settled.
                    // onSwitchCamera's group 1 moves up by 9 bits to slot 4.
                    channelChip(flipIcon, "Flip Camera", false, flipColor, onSwitchCamera, composer,
                            dirty3 << 9 & 0xe000 | 0x1b0);
                }
                composer.endReplaceGroup();
                // onToggleScreenShare's group 2 (0x380) moves up by 6 bits to slot 4.
                channelChip(state.isScreenSharing ? ShareIcons.stopShare() : LazyLayouts.shareScreenIcon(),
                        state.isScreenSharing ? "Stop Screen Share" : "Share Screen", state.isScreenSharing,
                        BrushPalette.onlineGreen(), onToggleScreenShare, composer, dirty3 << 6 & 0xe000);
            }
            composer.endReplaceGroup();
            // Closes the audio row, then the header row. The divider is placed in the header
            // column, which the next end closes.
            composer.endNode();
            composer.endNode();
            ComposeEffects.divider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
            composer.endNode();

            // The channel users panel expands and shrinks with the channelUsersOpen flag. Its
            // content can open ping and DM targets through the states it receives.
            androidx.compose.animation.a.b(readBoolean(channelUsersOpen), null, Transitions.expandIn(),
                    Transitions.shrinkOut(), null,
                    ComposableLambdas.remember(536913136, new ChannelUsersContent(state, onSendFriendRequest,
                            onMarkDmRead, onBlockUser, channelUsersOpen, pingTarget, dmPeer), composer),
                    composer, 1600518);

            boolean commsShown = (Boolean) commsOpen.getValue();
            composer.startReplaceGroup(-856557816);
            boolean keyboardChanged = composer.changedInstance(keyboardController);
            Object hideKeyboardValue = composer.rememberedValue();
            if (keyboardChanged || hideKeyboardValue == empty) {
                // The hide-keyboard action is rebuilt only when the keyboard controller instance
                // changes.
                hideKeyboardValue = new ImeLambda(3, keyboardController);
                composer.updateRememberedValue(hideKeyboardValue);
            }
            ContentSupplier hideKeyboard = (ContentSupplier) hideKeyboardValue;
            composer.endReplaceGroup();
            // dirty >> 9 & 0x70 moves liveAudioLevelFlow's group (0xE000) to the ribbon's slot 1.
            app.RadioScreens.StatusRibbon(state, liveAudioLevelFlow, compact, commsShown, hideKeyboard, composer,
                    dirty & 0xe | dirty >> 9 & 0x70);

            composer.startReplaceGroup(-856547745);
            // The alerts column is emitted only outside compact mode and only when there is an
            // incoming call, a ping invite, a friend request, update progress, dual-watch activity
            // or video to show.
            if (!compact && (state.incomingCommsCall != null || state.pendingPingInvite != null
                    || (com.nordeza.app.webrtc.FriendRequest) ListUtils.firstOrNull(state.pendingFriendRequests) != null
                    || state.updateProgress != null || state.dualWatchActivity != null || showVideoGrid)) {
                UiModifier alertsModifier = androidx.compose.foundation.layout.b.j(
                        androidx.compose.foundation.layout.c.e(root), 10, 6);
                // Alerts stack six units apart and the column is padded 10 by 6.
                ColumnPolicy alertsPolicy = ColumnLayouts.policy(Arrangements.spacedBy(6), startAlignment,
                        composer, 6);
                int alertsKey = AudioProfileParser.currentCompositeKeyHash(composer);
                LocalsMap alertsLocals = composer.currentLocalMap();
                UiModifier alertsMaterialized = Materializer.materialize(composer, alertsModifier);
                NodeConstructor alertsFactory = NodeSetters.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(alertsFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(alertsPolicy, composer, NodeSetters.setPolicy());
                NodeUpdater.set(alertsLocals, composer, NodeSetters.setLocals());
                KeyHashSetter alertsKeySetter = NodeSetters.setKeyHash();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), alertsKey)) {
                    ComposeOutlines.applyKeyHash(alertsKey, composer, alertsKey, alertsKeySetter);
                }
                NodeUpdater.set(alertsMaterialized, composer, NodeSetters.setModifier());
                composer.startReplaceGroup(1741682782);
                IncomingCommsCall incomingCall = state.incomingCommsCall;
                if (incomingCall != null) {
                    composer.startReplaceGroup(279466242);
                    // onAnswerCommsCall is dirty8 group 9, and 536870912 (0x20000000) means
                    // changed. A different incoming call also rebuilds the answer action.
                    boolean answerChanged = (dirty8 & 0x70000000) == 536870912 | composer.changed(incomingCall);
                    Object answerValue = composer.rememberedValue();
                    if (answerChanged || answerValue == empty) {
                        // Answering also sets the comms thread and open flag, so the comms sheet
                        // opens on the answered call.
                        answerValue = new AnswerCallAction(onAnswerCommsCall, incomingCall, commsThread, commsOpen);
                        composer.updateRememberedValue(answerValue);
                    }
                    ContentSupplier answerCall = (ContentSupplier) answerValue;
                    composer.endReplaceGroup();
                    CommsScreens.IncomingCallCard(incomingCall, answerCall, onDeclineCommsCall, null, composer,
                            dirty9 << 6 & 0x380, 8);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1741702309);
                PingInvite pingInvite = state.pendingPingInvite;
                if (pingInvite != null) {
                    channelBackground(pingInvite, onAcceptPingInvite, onDismissPingInvite, composer,
                            dirty4 << 3 & 0x3f0);
                }
                composer.endReplaceGroup();
                // Only the first pending request is shown; the card also receives the total count.
                com.nordeza.app.webrtc.FriendRequest friendRequest = (com.nordeza.app.webrtc.FriendRequest) ListUtils.firstOrNull(state.pendingFriendRequests);
                composer.startReplaceGroup(1741714412);
                if (friendRequest != null) {
                    composer.startReplaceGroup(279499380);
                    // Rebuilt when onAcceptFriendRequest (dirty4 group 5) changed or a different
                    // request is first in the list.
                    boolean acceptChanged = (dirty4 & 0x70000) == 131072 | composer.changed(friendRequest);
                    Object acceptValue = composer.rememberedValue();
                    if (acceptChanged || acceptValue == empty) {
                        acceptValue = new FriendRequestAction(onAcceptFriendRequest, friendRequest, 0);
                        composer.updateRememberedValue(acceptValue);
                    }
                    ContentSupplier acceptRequest = (ContentSupplier) acceptValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(279502357);
                    boolean declineChanged = (dirty4 & 0x380000) == 1048576 | composer.changed(friendRequest);
                    Object declineValue = composer.rememberedValue();
                    if (declineChanged || declineValue == empty) {
                        declineValue = new FriendRequestAction(onDeclineFriendRequest, friendRequest, 1);
                        composer.updateRememberedValue(declineValue);
                    }
                    ContentSupplier declineRequest = (ContentSupplier) declineValue;
                    Object showFriendsValue = ComposeOutlines.nextRememberedValue(279505349, composer);
                    if (showFriendsValue == empty) {
                        // Remembered once; tapping the card's other action opens the friends
                        // sheet.
                        showFriendsValue = new StateDismiss(friendsOpen, 9);
                        composer.updateRememberedValue(showFriendsValue);
                    }
                    ContentSupplier showFriends = (ContentSupplier) showFriendsValue;
                    composer.endReplaceGroup();
                    // 24576 (0x6000) marks the remembered open-friends action in slot 4 as
                    // settled.
                    statusBadge(friendRequest, friendRequestCount, acceptRequest, declineRequest, showFriends, composer,
                            24576);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1741732299);
                UpdateProgress pendingUpdate = state.updateProgress;
                if (pendingUpdate != null) {
                    // dirty5 >> 18 moves onInstallUpdate (0x1C00000) to slot 1 and onDismissUpdate
                    // (0xE000000) to slot 2. ORing 8 makes showInstallProgress compare progress by
                    // identity.
                    int updateBits = dirty5 >> 18;
                    showInstallProgress(pendingUpdate, onInstallUpdate, onDismissUpdate, composer,
                            updateBits & 0x380 | (updateBits & 0x70 | 8));
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1741744226);
                String dualWatchNotice = state.dualWatchActivity;
                if (dualWatchNotice != null) {
                    // dirty2 >> 21 & 0x70 moves onSwapDualWatch's group 8 to the caption's slot 1.
                    showCaption(dualWatchNotice, onSwapDualWatch, composer, dirty2 >> 21 & 0x70);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1741755015);
                if (showVideoGrid) {
                    // The video row has a fixed 126-unit height and is spaced eight units apart.
                    UiModifier gridModifier = androidx.compose.foundation.layout.c.f(
                            androidx.compose.foundation.layout.c.e(root), 126);
                    SpacedArrangement gridSpacing = Arrangements.spacedBy(8);
                    composer.startReplaceGroup(1741766145);
                    // Rebuilt when the local track, state, EGL provider (dirty group 7),
                    // fullscreen callback (dirty9 group 3), remote map, PiP callback (dirty9 group
                    // 4) or entry list changes.
                    boolean gridChanged = composer.changedInstance(localVideoTrack) | composer.changedInstance(state)
                            | (dirty & 0x1c00000) == 8388608 | (dirty9 & 0x1c00) == 2048
                            | composer.changedInstance(remoteVideoTracks) | (dirty9 & 0xe000) == 16384
                            | composer.changedInstance(trackEntries);
                    Object gridValue = composer.rememberedValue();
                    if (gridChanged || gridValue == empty) {
                        gridValue = new ListContent(localVideoTrack, trackEntries, state, eglBaseContextProvider,
                                onOpenFullscreenVideo, remoteVideoTracks, onEnterPipHud);
                        composer.updateRememberedValue(gridValue);
                    }
                    ClickAction2 gridContent = (ClickAction2) gridValue;
                    composer.endReplaceGroup();
                    LazyLists.row(gridModifier, null, null, false, gridSpacing, null, null, false, gridContent,
                            composer, 24582, 238);
                }
                composer.endReplaceGroup();
                // Closes the alerts column inside the condition, so node starts and ends pair in
                // both branches.
                composer.endNode();
            }
            composer.endReplaceGroup();

            UiModifier chatListModifier = ScrollModifiers.nestedScroll(androidx.compose.foundation.layout.c.e(root));
            PaddingSpec chatPadding = androidx.compose.foundation.layout.b.a(11, 10);
            SpacedArrangement chatSpacing = Arrangements.spacedBy(10);
            composer.startReplaceGroup(-856368078);
            int reactionBits = dirty3 & 0xe000;
            // The chat items are rebuilt on any state, highlight, focus, reaction-callback (dirty3
            // group 4), scope or list-state change. Mode 2 selects the chat layout inside
            // ListContent.
            boolean chatChanged = composer.changedInstance(state) | composer.changed(highlightedMessage)
                    | composer.changedInstance(focusController) | reactionBits == 16384
                    | composer.changedInstance(scope) | composer.changed(listState);
            Object chatValue = composer.rememberedValue();
            if (chatChanged || chatValue == empty) {
                ListContent chatContent = new ListContent(state, focusController, onToggleChannelReaction,
                        highlightedMessage, scope, listState, selectedMessage, 2);
                composer.updateRememberedValue(chatContent);
                chatValue = chatContent;
            }
            ClickAction2 chatItems = (ClickAction2) chatValue;
            composer.endReplaceGroup();
            // The chat list gets the shared list state so the scroll effect and the items move the
            // same list.
            LazyLists.lazyColumn(chatListModifier, listState, chatPadding, false, chatSpacing, null, null, false,
                    chatItems, composer, 24960, 232);

            composer.startReplaceGroup(-856258078);
            // The dial is hidden in compact mode to make room for the keyboard.
            if (!compact) {
                // The badge shows only for paid plans with the profile's badge switch on. The plan
                // "BUSINESS" gives "BIZ", any other paid plan "PRO", and an unpaid plan "".
                String tierBadge = entitlement.isPaid && state.userProfile.showTierBadge
                        ? TextMatch.matches(entitlement.plan, "BUSINESS") ? "BIZ" : "PRO" : "";
                String accountLabel = account.handle;
                // The role tag is passed only for paid plans; otherwise it is an empty string.
                String tierLabel = entitlement.isPaid ? state.userProfile.roleTag : "";
                boolean commsVisible = (Boolean) commsOpen.getValue();
                composer.startReplaceGroup(-856237273);
                Object dialProfileValue = composer.rememberedValue();
                if (dialProfileValue == empty) {
                    dialProfileValue = new StateAction(profileOpen, 19);
                    composer.updateRememberedValue(dialProfileValue);
                }
                ContentSupplier dialOpenProfile = (ContentSupplier) dialProfileValue;
                composer.endReplaceGroup();
                // dialPanel takes its arguments positionally: dirty2 << 15 moves onPttChanged
                // (0x70) to slot 6 (0x380000) and onToggleAlwaysOnVoice (0x380) to slot 7. dirty1
                // << 3 moves onPowerToggle to slot 8. 0x30000 marks the remembered profile opener
                // in slot 5 as settled.
                int dialBits = dirty2 << 15;
                dialPanel(state, accountLabel, tierBadge, tierLabel, commsVisible, dialOpenProfile, onPttChanged,
                        onToggleAlwaysOnVoice, onPowerToggle, composer,
                        dirty & 0xe | 0x30000 | dialBits & 0x380000 | dialBits & 0x1c00000
                                | dirty1 << 3 & 0xe000000);
            }
            composer.endReplaceGroup();

            // The input area column fills the width on the panel background and holds a divider,
            // the optional reply bar and the input row.
            UiModifier inputAreaModifier = androidx.compose.foundation.a.c(
                    androidx.compose.foundation.layout.c.e(root), ThemeManager.currentTheme().scheme.panelBg);
            ColumnPolicy inputAreaPolicy = ColumnLayouts.policy(topArrangement, startAlignment, composer, 0);
            int inputAreaKey = AudioProfileParser.currentCompositeKeyHash(composer);
            LocalsMap inputAreaLocals = composer.currentLocalMap();
            UiModifier inputAreaMaterialized = Materializer.materialize(composer, inputAreaModifier);
            NodeConstructor inputAreaFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(inputAreaFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(inputAreaPolicy, composer, NodeSetters.setPolicy());
            NodeUpdater.set(inputAreaLocals, composer, NodeSetters.setLocals());
            KeyHashSetter inputAreaKeySetter = NodeSetters.setKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), inputAreaKey)) {
                ComposeOutlines.applyKeyHash(inputAreaKey, composer, inputAreaKey, inputAreaKeySetter);
            }
            NodeUpdater.set(inputAreaMaterialized, composer, NodeSetters.setModifier());
            ComposeEffects.divider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
            ChatMessage replyMessage = readItemValue(replyTarget);
            composer.startReplaceGroup(1741993235);
            // The reply bar appears only while a reply target is set; it has its own divider
            // below.
            if (replyMessage != null) {
                String replySender = replyMessage.isMine
                        ? ComposeOutlines.appendAndBuild(new StringBuilder("YOU ("), replyMessage.fromCallsign, ")")
                        : replyMessage.fromCallsign;
                // Newlines become spaces and the ends are trimmed, so a multi-line message
                // previews on one line.
                String replyText = TextUtils.trim(TextMatch.replaceChar(replyMessage.text, '\n', ' ')).toString();
                long replyColor = BrushPalette.accentSky();
                composer.startReplaceGroup(279782470);
                // The clear-reply action is rebuilt only if the reply state object itself changes,
                // which happens on channel switch.
                boolean replyChanged = composer.changed(replyTarget);
                Object clearReplyValue = composer.rememberedValue();
                if (replyChanged || clearReplyValue == empty) {
                    clearReplyValue = new StateAction(replyTarget, 20);
                    composer.updateRememberedValue(clearReplyValue);
                }
                ContentSupplier clearReply = (ContentSupplier) clearReplyValue;
                composer.endReplaceGroup();
                MessageSheets.replyBar(replySender, replyText, replyColor, clearReply, null, composer, 0);
                ComposeEffects.divider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
            }
            composer.endReplaceGroup();

            UiModifier inputRowModifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.layout.c.e(root), 9, 8);
            RowPolicy inputRowPolicy = RowLayouts.policy(Arrangements.spacedBy(6), centerVertically, composer, 54);
            int inputRowKey = AudioProfileParser.currentCompositeKeyHash(composer);
            LocalsMap inputRowLocals = composer.currentLocalMap();
            UiModifier inputRowMaterialized = Materializer.materialize(composer, inputRowModifier);
            NodeConstructor inputRowFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(inputRowFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter inputRowKeySetter = ComposeOutlines.applyRowPolicy(composer, inputRowPolicy, composer,
                    inputRowLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), inputRowKey)) {
                ComposeOutlines.applyKeyHash(inputRowKey, composer, inputRowKey, inputRowKeySetter);
            }
            NodeUpdater.set(inputRowMaterialized, composer, NodeSetters.setModifier());
            String draft = (String) chatDraft.getValue();
            // Keyboard options with fixed values. The IME action is handled by the submit handler
            // passed in keyboardHandlers.
            KeyboardConfig keyboardConfig = new KeyboardConfig(0, 4, 119);
            composer.startReplaceGroup(279834769);
            int sendBits = dirty3 & 0x1c00;
            // Rebuilt when state, onSendChannelChat (dirty3 group 3, 0x1C00 == 2048) or the reply
            // state changes.
            boolean submitChanged = composer.changedInstance(state) | sendBits == 2048 | composer.changed(replyTarget);
            Object submitValue = composer.rememberedValue();
            if (submitChanged || submitValue == empty) {
                submitValue = new SendChannelChat(state, onSendChannelChat, chatDraft, replyTarget);
                composer.updateRememberedValue(submitValue);
            }
            ClickAction2 submitDraft = (ClickAction2) submitValue;
            composer.endReplaceGroup();
            // Only the sixth slot of the keyboard actions is filled, with the submit lambda; the
            // other actions are null.
            androidx.compose.foundation.text.KeyboardActions keyboardHandlers = new androidx.compose.foundation.text.KeyboardActions(null, null, null, null, null, (kotlin.jvm.functions.Function1) submitDraft);
            androidx.compose.foundation.shape.RoundedCornerShape fieldShape = Shapes.rounded(14);
            UiModifier fieldModifier = Weights.weight(1.0F);
            composer.startReplaceGroup(279803109);
            Object draftUpdaterValue = composer.rememberedValue();
            if (draftUpdaterValue == empty) {
                // Remembered once; it writes typed text into the chat draft state.
                draftUpdaterValue = new DraftUpdater(chatDraft, 22);
                composer.updateRememberedValue(draftUpdaterValue);
            }
            ClickAction2 updateDraft = (ClickAction2) draftUpdaterValue;
            composer.endReplaceGroup();
            ComposeContent fieldPlaceholder = ComposableLambdas.remember(-1458247838,
                    new ChatFieldContent(8, state, replyTarget), composer);
            // The text field reads the draft on each run and writes through the draft updater. It
            // has a 14-corner shape and a placeholder that depends on the reply target.
            LayoutUtils.textField(draft, updateDraft, fieldModifier, false, false, null, null, fieldPlaceholder, null,
                    null, null, null, null, false, null, keyboardConfig, keyboardHandlers, false, 3, 0, null,
                    fieldShape, null, composer, 12582960, 100859904, 0, 5930872);

            androidx.compose.foundation.shape.RoundedCornerShape memoShape = Shapes.rounded(12);
            // The memo button turns red-tinted with a red border while voice memo recording is on.
            long memoFill = voiceMemoRecording ? ColorValue.withAlpha(0.2F, BrushPalette.txRed()) : BrushPalette.panelBg();
            long memoBorderColor = voiceMemoRecording ? BrushPalette.txRed() : BrushPalette.panelBorder();
            androidx.compose.foundation.BorderStroke memoBorder = UiKit.border(1, memoBorderColor);
            UiModifier memoSize = androidx.compose.foundation.layout.c.k(root, 40);
            boolean connected = (state.signalingState == SignalingState.CONNECTED);
            composer.startReplaceGroup(279875008);
            // onToggleVoiceMemo is dirty3 group 5, and 131072 (0x20000) means it changed.
            boolean memoChanged = (dirty3 & 0x70000) == 131072;
            Object memoValue = composer.rememberedValue();
            if (memoChanged || memoValue == empty) {
                memoValue = new VoiceMemoToggle(onToggleVoiceMemo, 3);
                composer.updateRememberedValue(memoValue);
            }
            ContentSupplier toggleMemo = (ContentSupplier) memoValue;
            composer.endReplaceGroup();
            UiModifier memoModifier = androidx.compose.foundation.a.f(6, null, toggleMemo, memoSize, connected);
            ComposeContent memoIcon = ComposableLambdas.remember(-296034108, new IconContent(4, voiceMemoRecording),
                    composer);
            Surfaces.surface(memoModifier, memoShape, memoFill, 0.0F, 0.0F, memoBorder, memoIcon, composer, 12582912,
                    56);

            // Sending needs a non-blank draft and a connected signaling state. Both the send
            // button's colour and its enable argument follow this.
            boolean canSend = !StringUtils.isBlank((String) chatDraft.getValue()) && (state.signalingState == SignalingState.CONNECTED);
            androidx.compose.foundation.shape.RoundedCornerShape sendShape = Shapes.rounded(12);
            long sendFill = canSend ? BrushPalette.accentSky() : BrushPalette.panelBg();
            androidx.compose.foundation.BorderStroke sendBorder = UiKit.border(1, canSend ? BrushPalette.accentSky() : BrushPalette.panelBorder());
            UiModifier sendSize = androidx.compose.foundation.layout.c.k(root, 40);
            composer.startReplaceGroup(279919324);
            // Rebuilt when the reply state or onSendChannelChat changes, so the button sends with
            // the current reply target.
            boolean sendChanged = composer.changed(replyTarget) | sendBits == 2048;
            Object sendValue = composer.rememberedValue();
            if (sendChanged || sendValue == empty) {
                sendValue = new SendAction(onSendChannelChat, chatDraft, replyTarget, 1);
                composer.updateRememberedValue(sendValue);
            }
            ContentSupplier sendDraft = (ContentSupplier) sendValue;
            composer.endReplaceGroup();
            Surfaces.surface(androidx.compose.foundation.a.f(6, null, sendDraft, sendSize, canSend), sendShape,
                    sendFill, 0.0F, 0.0F, sendBorder,
                    ComposableLambdas.remember(-134159237, new IconContent(5, canSend), composer), composer, 12582912,
                    56);
            // Four ends close, in turn: the input row, the input area column, the main column and
            // the body row.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();

            composer.startReplaceGroup(188225498);
            // The comms sheet is emitted inside the root box, after the body row, so it draws over
            // the main screen.
            if ((Boolean) commsOpen.getValue()) {
                String selfName = state.callsign;
                String activeThread = readString(commsThread);
                ActiveCommsCall activeCall = state.activeCommsCall;
                boolean videoActive = state.isVideoCallActive;
                boolean bluetooth = state.isBluetoothAudioActive;
                composer.startReplaceGroup(188252061);
                Object closeCommsValue = composer.rememberedValue();
                if (closeCommsValue == empty) {
                    // Remembered once; closing clears both the comms open flag and the selected
                    // thread.
                    closeCommsValue = new CommsCloser(commsOpen, commsThread, 3);
                    composer.updateRememberedValue(closeCommsValue);
                }
                ContentSupplier closeComms = (ContentSupplier) closeCommsValue;
                Object commsFriendsValue = ComposeOutlines.nextRememberedValue(188256745, composer);
                if (commsFriendsValue == empty) {
                    commsFriendsValue = new StateAction(friendsOpen, 21);
                    composer.updateRememberedValue(commsFriendsValue);
                }
                ContentSupplier commsOpenFriends = (ContentSupplier) commsFriendsValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(188306787);
                // Rebuilt when entitlement or onRequestUpgrade changes, because the gate chooses
                // between customizing a friend and asking to upgrade.
                boolean commsUpgradeChanged = (dirty & 0x70) == 32 | (dirty9 & 0x70000000) == 536870912;
                Object commsUpgradeValue = composer.rememberedValue();
                if (commsUpgradeChanged || commsUpgradeValue == empty) {
                    commsUpgradeValue = new UpgradeGate(entitlement, onRequestUpgrade, customizingFriend, 0);
                    composer.updateRememberedValue(commsUpgradeValue);
                }
                ClickAction2 commsUpgrade = (ClickAction2) commsUpgradeValue;
                composer.endReplaceGroup();
                // CommsScreen's second word takes localVideoTrack, remoteVideoTracks, the EGL
                // provider and suppressVideo from dirty >> 15 (for example 0x70000 → 0xE),
                // commsCallFlag from dirty1 << 12, and the fullscreen, PiP and thread callbacks
                // from dirty9 << 12 and dirty7 << 21. 0x1B0000 marks the two remembered actions.
                int shifted = dirty >> 15;
                int shifted9 = dirty9 << 12;
                int commsFlags1 = shifted & 0x1c00 | (shifted & 0xe | 0x1b0000 | shifted & 0x70 | shifted & 0x380)
                        | dirty1 << 12 & 0xe000 | shifted9 & 0x1c00000 | shifted9 & 0xe000000
                        | dirty7 << 21 & 0x70000000;
                int shifted8 = dirty8 << 21;
                // The third and fourth words continue the same repacking for the later comms
                // callbacks. The first word is passed as 0, so CommsScreen compares its own
                // leading arguments.
                int commsFlags2 = dirty7 >> 9 & 0x3ffffe | shifted8 & 0x1c00000 | shifted8 & 0xe000000
                        | shifted8 & 0x70000000;
                int shifted9b = dirty9 << 21;
                int commsFlags3 = dirty8 >> 9 & 0x3ffffe | shifted9b & 0x1c00000 | shifted9b & 0xe000000
                        | shifted9b & 0x70000000;
                int commsFlags4 = dirty3 & 0x7e | dirty2 >> 3 & 0x380;
                CommsScreens.CommsScreen(selfName, state.contacts, state.commsThreads, activeThread, activeCall,
                        state.incomingCommsCall, videoActive, (state.activeCommsCall != null && state.activeCommsCall.isMuted()), state.isSpeakerphoneOn, bluetooth,
                        localVideoTrack, remoteVideoTracks, eglBaseContextProvider, suppressVideo, commsCallFlag,
                        closeComms, commsOpenFriends, onOpenFullscreenVideo, onEnterPipHud,
                        onCommsActiveThreadChanged, onSendCommsText, onToggleCommsReaction, onShareCommsFile,
                        onCaptureCommsPhoto, onStartCommsVoiceMemo, onStopAndSendCommsVoiceMemo,
                        onCancelCommsVoiceMemo, onResolveLocalCommsFile, onOpenCommsVaultFile, onExportCommsVaultFile,
                        onRedownloadCommsVaultFile, onDeleteCommsMessage, onDeleteCommsFile,
                        onDeleteCommsConversation, onStartCommsVoiceCall, onStartCommsVideoCall, onAnswerCommsCall,
                        onDeclineCommsCall, onEndCommsCall, onToggleCommsCallMute, onToggleVideoCall, onSwitchCamera,
                        onToggleSpeakerphone, commsUpgrade, composer, 0, commsFlags1, commsFlags2, commsFlags3,
                        commsFlags4);
            }
            composer.endReplaceGroup();
            // Closes the root box. The sheets below are emitted after it as siblings at this
            // function's top level.
            composer.endNode();

            composer.startReplaceGroup(-221665613);
            if ((Boolean) friendsOpen.getValue()) {
                String channel = state.channel;
                String passcode = state.passphrase;
                composer.startReplaceGroup(-221658229);
                Object closeFriendsValue = composer.rememberedValue();
                if (closeFriendsValue == empty) {
                    closeFriendsValue = new StateAction(friendsOpen, 23);
                    composer.updateRememberedValue(closeFriendsValue);
                }
                ContentSupplier closeFriends = (ContentSupplier) closeFriendsValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221656131);
                // onSendFriendRequest is dirty4 group 4; 16384 (0x4000) means changed.
                boolean addFriendChanged = (dirty4 & 0xe000) == 16384;
                Object addFriendValue = composer.rememberedValue();
                if (addFriendChanged || addFriendValue == empty) {
                    addFriendValue = new FriendRequestSender(2, onSendFriendRequest);
                    composer.updateRememberedValue(addFriendValue);
                }
                ClickAction2 addFriend = (ClickAction2) addFriendValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221646600);
                // onPingFriend is dirty3 group 9; 536870912 means changed.
                boolean pingChanged = (dirty3 & 0x70000000) == 536870912;
                Object pingValue = composer.rememberedValue();
                if (pingChanged || pingValue == empty) {
                    pingValue = new PingAction(0, onPingFriend);
                    composer.updateRememberedValue(pingValue);
                }
                Callback2 pingFriend = (Callback2) pingValue;
                Object openThreadValue = ComposeOutlines.nextRememberedValue(-221642232, composer);
                if (openThreadValue == empty) {
                    // Remembered once; choosing a friend's thread closes the friends sheet and
                    // opens comms on that thread.
                    openThreadValue = new ThreadOpener(friendsOpen, commsThread, commsOpen, 0);
                    composer.updateRememberedValue(openThreadValue);
                }
                ClickAction2 openThread = (ClickAction2) openThreadValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221635156);
                boolean friendsUpgradeChanged = (dirty & 0x70) == 32 | (dirty9 & 0x70000000) == 536870912;
                Object friendsUpgradeValue = composer.rememberedValue();
                if (friendsUpgradeChanged || friendsUpgradeValue == empty) {
                    friendsUpgradeValue = new UpgradeGate(entitlement, onRequestUpgrade, customizingFriend, 1);
                    composer.updateRememberedValue(friendsUpgradeValue);
                }
                ClickAction2 friendsUpgrade = (ClickAction2) friendsUpgradeValue;
                composer.endReplaceGroup();
                // dirty4 << 3 moves the accept, decline, favourite and remove callbacks from
                // groups 5–8 into the sheet's slots 6–9. 0x6000 marks the remembered close action.
                // The second word, 48, marks the remembered thread opener.
                int friendsBits = dirty4 << 3;
                FriendScreens.friendsSheet(state.contacts, state.pendingFriendRequests, channel, passcode, closeFriends,
                        addFriend, onAcceptFriendRequest, onDeclineFriendRequest, onToggleFavoriteFriend,
                        onRemoveFriend, pingFriend, openThread, friendsUpgrade, composer,
                        friendsBits & 0x380000 | 0x6000 | friendsBits & 0x1c00000 | friendsBits & 0xe000000
                                | friendsBits & 0x70000000,
                        48);
            }
            composer.endReplaceGroup();

            String pingName = (String) pingTarget.getValue();
            composer.startReplaceGroup(-221626589);
            if (pingName != null) {
                String channel = state.channel;
                String passcode = state.passphrase;
                composer.startReplaceGroup(188363720);
                Object closePingValue = composer.rememberedValue();
                if (closePingValue == empty) {
                    closePingValue = new StateAction(pingTarget, 25);
                    composer.updateRememberedValue(closePingValue);
                }
                ContentSupplier closePing = (ContentSupplier) closePingValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(188365555);
                // The send action captures the chosen name, so it is rebuilt when the name changes
                // as well as when onPingFriend changes.
                boolean sendPingChanged = (dirty3 & 0x70000000) == 536870912 | composer.changed(pingName);
                Object sendPingValue = composer.rememberedValue();
                if (sendPingChanged || sendPingValue == empty) {
                    sendPingValue = new PingSend(onPingFriend, pingName, pingTarget);
                    composer.updateRememberedValue(sendPingValue);
                }
                ClickAction2 sendPing = (ClickAction2) sendPingValue;
                composer.endReplaceGroup();
                // 3072 (0xC00) marks the remembered close action in slot 3 as settled.
                FriendScreens.pingSheet(pingName, channel, passcode, closePing, sendPing, composer, 3072);
            }
            composer.endReplaceGroup();

            String promptChannel = state.passcodePromptChannel;
            composer.startReplaceGroup(-221612688);
            // A pending passcode prompt is driven by state alone; there is no local flag for it.
            if (promptChannel != null) {
                composer.startReplaceGroup(188376573);
                boolean submitPasscodeChanged = (dirty4 & 0x380) == 256;
                Object submitPasscodeValue = composer.rememberedValue();
                if (submitPasscodeChanged || submitPasscodeValue == empty) {
                    submitPasscodeValue = new PingAction(1, onSubmitPasscodePrompt);
                    composer.updateRememberedValue(submitPasscodeValue);
                }
                Callback2 submitPasscode = (Callback2) submitPasscodeValue;
                composer.endReplaceGroup();
                FriendScreens.passcodePrompt(promptChannel, onDismissPasscodePrompt, submitPasscode, composer,
                        dirty4 >> 6 & 0x70);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-221605091);
            if ((Boolean) channelPickerOpen.getValue()) {
                String channel = state.channel;
                String passcode = state.passphrase;
                composer.startReplaceGroup(-221598168);
                Object closePickerValue = composer.rememberedValue();
                if (closePickerValue == empty) {
                    closePickerValue = new StateAction(channelPickerOpen, 26);
                    composer.updateRememberedValue(closePickerValue);
                }
                ContentSupplier closePicker = (ContentSupplier) closePickerValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221596520);
                // Reuses onTuneChannel's bits from the rail action; 67108864 (0x4000000) means
                // changed.
                boolean pickChanged = tuneBits == 67108864;
                Object pickValue = composer.rememberedValue();
                if (pickChanged || pickValue == empty) {
                    pickValue = new ChannelTuneAction(4, onTuneChannel, channelPickerOpen);
                    composer.updateRememberedValue(pickValue);
                }
                Callback2 pickChannel = (Callback2) pickValue;
                composer.endReplaceGroup();
                // 3072 marks the remembered close action in showStatusPanel's slot 3. The title
                // and subtitle are the current channel and passphrase.
                showStatusPanel(channel, passcode, state.savedCustomChannels, closePicker, pickChannel, composer, 3072);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-221591468);
            if ((Boolean) profileOpen.getValue()) {
                String selfName = state.callsign;
                // The identity fingerprint is passed in the profile sheet's status position.
                String profileStatus = state.identityFingerprint;
                UserProfileData license = state.userProfile;
                composer.startReplaceGroup(-221581525);
                Object closeProfileValue = composer.rememberedValue();
                if (closeProfileValue == empty) {
                    closeProfileValue = new StateAction(profileOpen, 28);
                    composer.updateRememberedValue(closeProfileValue);
                }
                ContentSupplier closeProfile = (ContentSupplier) closeProfileValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221579594);
                boolean callsignChanged = (dirty5 & 0x70000000) == 536870912;
                Object callsignValue = composer.rememberedValue();
                if (callsignChanged || callsignValue == empty) {
                    callsignValue = new CallsignUpdate(2, onUpdateCallsign);
                    composer.updateRememberedValue(callsignValue);
                }
                ClickAction2 updateCallsign = (ClickAction2) callsignValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221561662);
                boolean logoutChanged = (dirty7 & 0x70) == 32;
                Object logoutValue = composer.rememberedValue();
                if (logoutChanged || logoutValue == empty) {
                    logoutValue = new LogoutAction(onLogout, profileOpen, 1);
                    composer.updateRememberedValue(logoutValue);
                }
                ContentSupplier logout = (ContentSupplier) logoutValue;
                composer.endReplaceGroup();
                // dirty >> 6 & 0xE moves account's group (0x380) to slot 0, and the other shifts
                // move entitlement, appLockConfig and the profile callbacks into their positions.
                // 0x180000 marks the remembered close action.
                int dirtyShift6 = dirty << 6;
                int profileShift24 = dirty6 << 24;
                int profileShift21 = dirty6 >> 21;
                int extraShift15 = dirty10 << 15;
                ProfileScreens.profileSheet(account, selfName, profileStatus, entitlement, license, appLockConfig,
                        closeProfile, updateCallsign, onPickAvatar, onUpdateProfile, onChangePassword, onSetAppLockPin,
                        onUpdateAppLockOptions, onDisableAppLock, onRequestUpgrade, profileAction, profileCallback,
                        onExportRecoveryKey, logout, composer,
                        dirty >> 6 & 0xe | 0x180000 | dirtyShift6 & 0x1c00 | dirtyShift6 & 0x70000
                                | profileShift24 & 0xe000000 | profileShift24 & 0x70000000,
                        dirty6 >> 18 & 0xe | profileShift21 & 0x70 | profileShift21 & 0x380 | dirty7 << 9 & 0x1c00
                                | dirty9 >> 15 & 0xe000 | extraShift15 & 0x70000 | extraShift15 & 0x380000
                                | dirty6 & 0x1c00000);
            }
            composer.endReplaceGroup();

            SavedContact contact = (SavedContact) customizingFriend.getValue();
            composer.startReplaceGroup(-221557160);
            if (contact != null) {
                composer.startReplaceGroup(188429865);
                Object closeCustomizeValue = composer.rememberedValue();
                if (closeCustomizeValue == empty) {
                    closeCustomizeValue = new StateAction(customizingFriend, 29);
                    composer.updateRememberedValue(closeCustomizeValue);
                }
                ContentSupplier closeCustomize = (ContentSupplier) closeCustomizeValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(188431839);
                // onUpdateFriendCustomization is dirty6 group 5; 131072 means changed.
                boolean customizeBits = (dirty6 & 0x70000) == 131072;
                boolean customizeChanged = composer.changed(contact) | customizeBits;
                Object customizeValue = composer.rememberedValue();
                if (customizeChanged || customizeValue == empty) {
                    customizeValue = new CustomizationAction(onUpdateFriendCustomization, contact);
                    composer.updateRememberedValue(customizeValue);
                }
                CustomizationCallback customize = (CustomizationCallback) customizeValue;
                composer.endReplaceGroup();
                ProfileScreens.customizationSheet(contact, closeCustomize, customize, onPreviewSound, composer,
                        dirty6 & 0x1c00 | 0x30);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-221538384);
            if ((Boolean) vaultOpen.getValue()) {
                String channel = state.channel;
                boolean connectedNow = (state.signalingState == SignalingState.CONNECTED);
                List vaultFiles = state.channelFiles;
                composer.startReplaceGroup(-221532471);
                Object closeVaultValue = composer.rememberedValue();
                if (closeVaultValue == empty) {
                    closeVaultValue = new StateDismiss(vaultOpen, 0);
                    composer.updateRememberedValue(closeVaultValue);
                }
                ContentSupplier closeVault = (ContentSupplier) closeVaultValue;
                composer.endReplaceGroup();
                // onShareVaultFile (dirty4 group 9) goes to slot 4 via >> 15. dirty5 << 15 moves
                // the capture, download and open callbacks (groups 0–2) into slots 5–7. 0xC00
                // marks the close action.
                int vaultBits = dirty5 << 15;
                showListPanel(channel, connectedNow, vaultFiles, closeVault, onShareVaultFile, onCaptureVaultPhoto,
                        onDownloadVaultFile, onOpenVaultFile, composer,
                        dirty4 >> 15 & 0xe000 | 0xc00 | vaultBits & 0x70000 | vaultBits & 0x380000
                                | vaultBits & 0x1c00000);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-221524545);
            if ((Boolean) radarOpen.getValue()) {
                boolean radarActive = state.isRadarActive;
                List nearbyPeers = state.nearbyUsers;
                Set hiddenPeers = state.blockedUsers;
                composer.startReplaceGroup(-221515063);
                Object closeRadarValue = composer.rememberedValue();
                if (closeRadarValue == empty) {
                    closeRadarValue = new StateDismiss(radarOpen, 1);
                    composer.updateRememberedValue(closeRadarValue);
                }
                ContentSupplier closeRadar = (ContentSupplier) closeRadarValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221509887);
                boolean radarAddChanged = (dirty4 & 0xe000) == 16384;
                Object radarAddValue = composer.rememberedValue();
                if (radarAddChanged || radarAddValue == empty) {
                    radarAddValue = new FriendRequestSender(3, onSendFriendRequest);
                    composer.updateRememberedValue(radarAddValue);
                }
                ClickAction2 radarAddFriend = (ClickAction2) radarAddValue;
                Object radarPingValue = ComposeOutlines.nextRememberedValue(-221507263, composer);
                if (radarPingValue == empty) {
                    // Remembered once; pinging from the radar closes it and sets the ping target,
                    // which opens the ping sheet.
                    radarPingValue = new RadarPeerAction(radarOpen, pingTarget, 5);
                    composer.updateRememberedValue(radarPingValue);
                }
                ClickAction2 radarPing = (ClickAction2) radarPingValue;
                composer.endReplaceGroup();
                // dirty5 << 9 moves onToggleNearbyRadar and onToggleDiscoverable (groups 3 and 4)
                // into showRoster's slots 6 and 7. 0x30030000 marks the close and ping actions as
                // settled.
                int radarBits = dirty5 << 9;
                showRoster(radarActive, state.isDiscoverable, nearbyPeers, state.contacts, hiddenPeers, closeRadar,
                        onToggleNearbyRadar, onToggleDiscoverable, radarAddFriend, radarPing, composer,
                        radarBits & 0x380000 | 0x30030000 | radarBits & 0x1c00000);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-221502093);
            if ((Boolean) settingsOpen.getValue()) {
                composer.startReplaceGroup(-221498228);
                Object closeSettingsValue = composer.rememberedValue();
                if (closeSettingsValue == empty) {
                    closeSettingsValue = new StateDismiss(settingsOpen, 2);
                    composer.updateRememberedValue(closeSettingsValue);
                }
                ContentSupplier closeSettings = (ContentSupplier) closeSettingsValue;
                composer.endReplaceGroup();
                // mainScreen's flags are repacked from four words. For example, dirty6 >> 3 &
                // 0x1C00 moves onSelectTheme (0xE000) to slot 3, and dirty9 >> 9 & 0x380000 moves
                // onRequestUpgrade to slot 6. 0x180 marks the remembered close action.
                int settingsShift6 = dirty6 << 6;
                int voiceShift6 = dirty2 << 6;
                int updateShift12 = dirty5 >> 12;
                int licenseShift6 = dirty9 >> 6;
                mainScreen(state, entitlement, closeSettings, onSelectTheme, onUpdateAudioProfile, onPreviewSound,
                        onRequestUpgrade, onToggleVox, onSetVoxThreshold, onSetDualWatch, onToggleDiscoverable,
                        onUpdateTurnConfig, onUnblockUser, onActivateLicenseKey, onRefreshLicense, onRemoveLicense,
                        onToggleManagedTurn, composer,
                        dirty & 0xe | 0x180 | dirty & 0x70 | dirty6 >> 3 & 0x1c00 | settingsShift6 & 0xe000
                                | settingsShift6 & 0x70000 | dirty9 >> 9 & 0x380000 | voiceShift6 & 0x1c00000
                                | voiceShift6 & 0xe000000 | voiceShift6 & 0x70000000,
                        updateShift12 & 0x380 | (updateShift12 & 0xe | dirty2 >> 24 & 0x70) | licenseShift6 & 0x1c00
                                | licenseShift6 & 0xe000 | licenseShift6 & 0x70000 | licenseShift6 & 0x380000);
            }
            composer.endReplaceGroup();

            PeerInfo peer = (PeerInfo) dmPeer.getValue();
            composer.startReplaceGroup(-221473048);
            if (peer != null) {
                // A peer with no stored history gets the shared empty list.
                List history = (List) state.privateMessages.get(peer.peerId);
                List dmMessages = history == null ? EmptyLists.EMPTY : history;
                String selfName = state.callsign;
                composer.startReplaceGroup(188518308);
                Object closeDmValue = composer.rememberedValue();
                if (closeDmValue == empty) {
                    closeDmValue = new StateDismiss(dmPeer, 3);
                    composer.updateRememberedValue(closeDmValue);
                }
                ContentSupplier closeDm = (ContentSupplier) closeDmValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(188519828);
                // onSendPrivateMessage is dirty3 group 6. The send action also captures the peer,
                // so switching peer rebuilds it.
                boolean sendDmChanged = (dirty3 & 0x380000) == 1048576 | composer.changed(peer);
                Object sendDmValue = composer.rememberedValue();
                if (sendDmChanged || sendDmValue == empty) {
                    sendDmValue = new DirectMessageAction(onSendPrivateMessage, peer, 0);
                    composer.updateRememberedValue(sendDmValue);
                }
                Callback2 sendDm = (Callback2) sendDmValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(188523157);
                boolean reactDmChanged = (dirty3 & 0x1c00000) == 8388608 | composer.changed(peer);
                Object reactDmValue = composer.rememberedValue();
                if (reactDmChanged || reactDmValue == empty) {
                    reactDmValue = new DirectMessageAction(onTogglePrivateReaction, peer, 1);
                    composer.updateRememberedValue(reactDmValue);
                }
                Callback2 reactDm = (Callback2) reactDmValue;
                composer.endReplaceGroup();
                // 3072 marks the remembered close action in userListItem's slot 3.
                userListItem(peer, selfName, dmMessages, closeDm, sendDm, reactDm, composer, 3072);
            }
            composer.endReplaceGroup();

            // The action sheet has no extra replace group. It is the last emission in the body, so
            // no later slots shift when it appears or disappears.
            ChatMessage actionMessage = readItem(selectedMessage);
            if (actionMessage != null) {
                String actionSender = actionMessage.isMine
                        ? ComposeOutlines.appendAndBuild(new StringBuilder("YOU ("), actionMessage.fromCallsign, ")")
                        : actionMessage.fromCallsign;
                String selfName = state.callsign;
                composer.startReplaceGroup(188537987);
                // Rebuilt when the selected message or onToggleChannelReaction (reactionBits ==
                // 16384) changes.
                boolean reactChanged = composer.changedInstance(actionMessage) | reactionBits == 16384;
                Object reactValue = composer.rememberedValue();
                if (reactChanged || reactValue == empty) {
                    reactValue = new ReactionAction(onToggleChannelReaction, actionMessage, 0);
                    composer.updateRememberedValue(reactValue);
                }
                ClickAction2 react = (ClickAction2) reactValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(188540460);
                boolean replyActionChanged = composer.changed(replyTarget) | composer.changedInstance(actionMessage);
                Object replyValue = composer.rememberedValue();
                if (replyActionChanged || replyValue == empty) {
                    // Choosing reply stores this message in the reply target, which shows the
                    // reply bar above the input.
                    replyValue = new ReplyAction(actionMessage, replyTarget, 0);
                    composer.updateRememberedValue(replyValue);
                }
                ContentSupplier reply = (ContentSupplier) replyValue;
                Object closeActionsValue = ComposeOutlines.nextRememberedValue(188542280, composer);
                if (closeActionsValue == empty) {
                    // Remembered once; closing clears the selected message.
                    closeActionsValue = new StateDismiss(selectedMessage, 4);
                    composer.updateRememberedValue(closeActionsValue);
                }
                ContentSupplier closeActions = (ContentSupplier) closeActionsValue;
                composer.endReplaceGroup();
                String messageText = actionMessage.text;
                // 100663296 (0x6000000) marks the remembered close action in slot 8.
                MessageSheets.messageActions(actionSender, messageText, messageText, actionMessage.reactions,
                        selfName, react, reply, null, closeActions, composer, 100663296, 128);
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object keeps all 100 arguments and the eleven original change words, so
            // the composer can run the whole screen again on its own.
            restartScope.updateScope(new RenderMainScreenRestart(state, entitlement, account, appLockConfig,
                    liveAudioLevelFlow, localVideoTrack, remoteVideoTracks, eglBaseContextProvider, suppressVideo,
                    voiceMemoRecording, commsCallFlag, openFriendsRequest, openCommsRequest, openCommsThread,
                    openVaultRequest, openRadarRequest, openSettingsRequest, onPowerToggle, onTuneChannel,
                    onPrevChannel, onNextChannel, onPttChanged, onToggleAlwaysOnVoice, onToggleSpeakerphone,
                    onToggleRogerBeep, onToggleVox, onSetVoxThreshold, onSetDualWatch, onSwapDualWatch,
                    onUpdateTurnConfig, onToggleVideoCall, onSwitchCamera, onToggleScreenShare, onSendChannelChat,
                    onToggleChannelReaction, onToggleVoiceMemo, onSendPrivateMessage, onTogglePrivateReaction,
                    onMarkDmRead, onPingFriend, onAcceptPingInvite, onDismissPingInvite, onSubmitPasscodePrompt,
                    onDismissPasscodePrompt, onSendFriendRequest, onAcceptFriendRequest, onDeclineFriendRequest,
                    onToggleFavoriteFriend, onRemoveFriend, onShareVaultFile, onCaptureVaultPhoto,
                    onDownloadVaultFile, onOpenVaultFile, onToggleNearbyRadar, onToggleDiscoverable, onBlockUser,
                    onUnblockUser, onInstallUpdate, onDismissUpdate, onUpdateCallsign, onPickAvatar, onUpdateProfile,
                    onUpdateAudioProfile, onPreviewSound, onSelectTheme, onUpdateFriendCustomization,
                    onChangePassword, onExportRecoveryKey, onSetAppLockPin, onUpdateAppLockOptions, onDisableAppLock,
                    onLogout, onCommsActiveThreadChanged, onSendCommsText, onToggleCommsReaction, onShareCommsFile,
                    onCaptureCommsPhoto, onStartCommsVoiceMemo, onStopAndSendCommsVoiceMemo, onCancelCommsVoiceMemo,
                    onResolveLocalCommsFile, onOpenCommsVaultFile, onExportCommsVaultFile, onRedownloadCommsVaultFile,
                    onDeleteCommsMessage, onDeleteCommsFile, onDeleteCommsConversation, onStartCommsVoiceCall,
                    onStartCommsVideoCall, onAnswerCommsCall, onDeclineCommsCall, onEndCommsCall,
                    onToggleCommsCallMute, onOpenFullscreenVideo, onEnterPipHud, onActivateLicenseKey,
                    onRefreshLicense, onRemoveLicense, onToggleManagedTurn, onRequestUpgrade, profileAction,
                    profileCallback, changed, changed1, changed2, changed3, changed4, changed5, changed6, changed7,
                    changed8, changed9, changed10));
        }
    }

        /**
         * Casts the held value; a null value is returned as null.
         */
        public static final String readString(ValueHolder holder) {
            return (String) holder.getValue();
        }

        /**
         * Unboxes the held value, so a null value would throw a NullPointerException.
         */
        public static final boolean readBoolean(ValueHolder holder) {
            return (Boolean) holder.getValue();
        }

        /**
         * Returns the held chat message or null; RenderMainScreen uses it to decide whether to
         * show the action sheet.
         */
        public static final ChatMessage readItem(ValueHolder holder) {
            return (ChatMessage) holder.getValue();
        }

        /**
         * Same cast as readItem; it is used for the reply target in the input area.
         */
        public static final ChatMessage readItemValue(ValueHolder holder) {
            return (ChatMessage) holder.getValue();
        }

        /**
         * Casts the held value to String; it is used to key the highlight effect.
         */
        public static final String readText(ValueHolder holder) {
            return (String) holder.getValue();
        }

        /**
         * Reads a derived state and unboxes it; a null value would throw.
         */
        public static final boolean readFlag(ReadableState value) {
            return (Boolean) value.getValue();
        }

        /**
         * The boolean is boxed and written through the holder's setter, which notifies its
         * readers.
         */
        public static final void setFlag(MutableValue holder, boolean value) {
            holder.setValue(value);
        }

        /**
         * Rail button: a 42-by-36 clickable tile with icon and label inside a 46-by-38 box, with
         * either a badge at the top end or a dot at the bottom end. defaults bits 0x10, 0x20, 0x40
         * and 0x80 mean the badge, badge colour, dot and dot colour were omitted. In that case the
         * badge is null, showDot is false, and both colours copy tint.
         */
        public static final void drawBannerCard(ImageVector icon, String label, long tint, boolean selected, String badge,
                long badgeColor, boolean showDot, long dotColor, ContentSupplier onClick, UiComposer composer, int changed,
                int defaults) {
            composer.startRestartGroup(-966031484);
            // Change-tracking flags, one group of bits per parameter.
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (composer.changed(icon) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(label) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= composer.changedLong(tint) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= composer.changedBoolean(selected) ? 2048 : 1024;
            }
            // When the badge is defaulted its group is set to 0x6000 (settled) without comparing,
            // because the value will be replaced by null.
            int badgeDefault = 0x10 & defaults;
            String badgeText;
            if (badgeDefault != 0) {
                dirty |= 0x6000;
                badgeText = badge;
            } else if ((changed & 0x6000) == 0) {
                badgeText = badge;
                dirty |= composer.changed(badge) ? 16384 : 8192;
            } else {
                badgeText = badge;
            }
            if ((0x30000 & changed) == 0) {
                // A defaulted badge colour is recorded as unchanged (65536); it is cleared below
                // because it will copy tint.
                dirty |= (defaults & 0x20) == 0 && composer.changedLong(badgeColor) ? 131072 : 65536;
            }
            int dotDefault = defaults & 0x40;
            if (dotDefault != 0) {
                // A defaulted dot flag is marked settled with 0x180000.
                dirty |= 0x180000;
            } else if ((changed & 0x180000) == 0) {
                dirty |= composer.changedBoolean(showDot) ? 1048576 : 524288;
            }
            if ((changed & 0xc00000) == 0) {
                dirty |= (defaults & 0x80) == 0 && composer.changedLong(dotColor) ? 8388608 : 4194304;
            }
            if ((0x6000000 & changed) == 0) {
                dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
            }
            // Nine groups: 38347922 (0x2492492) in the masked bits means no argument changed.
            if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                composer.startDefaults();
                // Bit 0 of changed with valid defaults means the arguments already hold their
                // resolved values. The defaults group is skipped, and only the colour groups are
                // cleared for defaulted colours.
                if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd();
                    if ((0x20 & defaults) != 0) {
                        dirty &= ~0x70000;
                    }
                    // 0xFE3FFFFF clears group 7 (0x1C00000), dotColor's group, when dotColor was
                    // defaulted.
                    dirty = (0x80 & defaults) != 0 ? dirty & 0xfe3fffff : dirty;
                } else {
                    if (badgeDefault != 0) {
                        badgeText = null;
                    }
                    if ((0x20 & defaults) != 0) {
                        dirty &= ~0x70000;
                        // Example: defaults 0xA0 sets both badgeColor and dotColor to tint and
                        // clears their change groups, so later comparisons follow tint's group.
                        badgeColor = tint;
                    }
                    if (dotDefault != 0) {
                        showDot = false;
                    }
                    if ((0x80 & defaults) != 0) {
                        dirty &= 0xfe3fffff;
                        dotColor = tint;
                    }
                }
                composer.endDefaults();
                ModifierRoot root = ModifierRoot.INSTANCE;
                UiModifier boxModifier = androidx.compose.foundation.layout.c.l(root, 46, 38);
                LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                int keyHash = composer.compoundKeyHash;
                LocalValueMap localMap = composer.currentLocalMap();
                UiModifier materialized = ComposeHelper.materialize(composer, boxModifier);
                NodeConstructor constructor = ComposeDefaults.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(boxPolicy, composer, ComposeDefaults.setMeasurePolicy);
                ComposerSetter.set(localMap, composer, ComposeDefaults.setLocalMap);
                ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
                androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.rounded(11);
                long background;
                // Selected tiles use an 18% tint background and an 85% tint border; others use the
                // elevated panel colour and the panel border.
                if (selected) {
                    background = ColorValue.withAlpha(0.18F, tint);
                } else {
                    HashMap palette = BrushPalette.cache;
                    background = ThemeManager.currentTheme().scheme.panelElevated;
                }
                float oneDp = 1;
                long borderColor;
                if (selected) {
                    borderColor = ColorValue.withAlpha(0.85F, tint);
                } else {
                    HashMap palette = BrushPalette.cache;
                    borderColor = ThemeManager.currentTheme().scheme.panelBorder;
                }
                androidx.compose.foundation.BorderStroke border = ComposeHelper.border(oneDp, borderColor);
                // The tile content receives tint, label and icon. onClick is attached to the
                // 42-by-36 inner size, which leaves room in the box for the badge offset.
                Surfaces.surface(androidx.compose.foundation.a.f(7, null, onClick, androidx.compose.foundation.layout.c.l(root, 42, 36),
                        false), shape, background, 0.0F, 0.0F, border, ComposableLambdas.composableLambda(170753667, new IconContent(0, tint, label, icon), composer), composer, 12582912, 56);
                // The badge outranks the dot: with a badge set, showDot is ignored. Each of the
                // three cases has its own group key so switching between them does not misread
                // slots.
                if (badgeText != null) {
                    composer.startReplaceGroup(-1738489286);
                    androidx.compose.foundation.shape.RoundedCornerShape circle = Shapes.circle;
                    Surfaces.surface(androidx.compose.foundation.layout.b.g(boxScope.a(root, Alignments.topEnd), oneDp, -2), circle, badgeColor, 0.0F, 0.0F, null,
                            ComposableLambdas.composableLambda(-445788344, new ScreenContent(badgeText, 10), composer), composer, dirty >> 9 & 0x380 | 0xc00000, 120);
                    composer.endGroup(false);
                } else if (showDot) {
                    composer.startReplaceGroup(-1737864574);
                    UiModifier dotAligned = boxScope.a(root, Alignments.bottomEnd);
                    float dotOffset = -3;
                    // A seven-unit circle in dotColor, offset by −3 on both axes from the
                    // bottom-end corner.
                    BoxLayouts.box(androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.b.g(dotAligned,
                            dotOffset, dotOffset), 7), Shapes.circle), dotColor, BasicShapes.rectangle), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1737583001);
                    composer.endGroup(false);
                }
                // Closes the 46-by-38 box.
                composer.endGroup(true);
            }
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                // The restart object keeps the resolved badge text and colours along with the
                // original changed and defaults words.
                scope.restartAction = new ScreenContent2(icon, label, tint, selected, badgeText, badgeColor, showDot, dotColor, onClick, changed, defaults);
            }
        }

        /**
         * One channel chat row: an optional reply quote, a 28-unit avatar with the sender's
         * initial, a header with name and time, the body text, and the reactions bar when present.
         * Clicking the row calls onClick. Tapping the quote calls onReplyClick with this message,
         * and reactions call onReaction.
         */
        public static final void drawMessageItem(ChatMessage message, String myCallsign, boolean highlighted, ContentSupplier onClick,
                ClickAction2 onReaction, ClickAction2 onReplyClick, UiComposer composer, int changed) {
            composer.startRestartGroup(-1467542507);
            // Change-tracking flags, one group of bits per parameter.
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (composer.changedInstance(message) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(myCallsign) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= composer.changedBoolean(highlighted) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                dirty |= composer.changedInstance(onReaction) ? 16384 : 8192;
            }
            // The sixth group, onReplyClick, is folded in with a single expression. The skip test
            // then uses 74898 like the other six-argument functions.
            int flags = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onReplyClick) ? 131072 : 65536) : dirty;
            if ((flags & 0x12493) == 74898 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                boolean twentyFourHour = ThemeManager.is24hClock();
                composer.startReplaceGroup(-1692965218);
                long timestamp = message.timestamp;
                // The time text is cached per row and recomputed on a new timestamp or a
                // clock-format switch.
                boolean timeChanged = composer.changedLong(timestamp) | composer.changedBoolean(twentyFourHour);
                Object timeValue = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                if (timeChanged || timeValue == empty) {
                    timeValue = TimeFormats.formatTime(timestamp, twentyFourHour);
                    composer.updateRememberedValue(timeValue);
                }
                String timeText = (String) timeValue;
                composer.endGroup(false);
                boolean mine = message.isMine;
                String callsign = message.fromCallsign;
                long nameColor;
                // Own messages use primary. Others get one of four theme colours by callsign hash:
                // a hash of 10 gives 10 % 4 = 2, which is onlineGreen.
                if (mine) {
                    HashMap palette = BrushPalette.cache;
                    nameColor = ThemeManager.currentTheme().scheme.primary;
                } else {
                    HashMap palette = BrushPalette.cache;
                    ColorValue[] colors = new ColorValue[4];
                    long first = ThemeManager.currentTheme().scheme.primary;
                    colors[0] = new ColorValue(first);
                    long second = ThemeManager.currentTheme().scheme.accentSky;
                    colors[1] = new ColorValue(second);
                    long third = ThemeManager.currentTheme().scheme.onlineGreen;
                    colors[2] = new ColorValue(third);
                    long fourth = ThemeManager.currentTheme().scheme.customViolet;
                    colors[3] = new ColorValue(fourth);
                    List list = CollectionUtils.listOf(colors);
                    // Pick a stable color per callsign.
                    nameColor = ((ColorValue) list.get(Math.abs(callsign.hashCode()) % list.size())).value;
                }
                composer.startReplaceGroup(-1692950894);
                boolean callsignChanged = composer.changed(callsign);
                Object initialValue = composer.rememberedValue();
                // The initial is cached per callsign. Example: "  bob" trims to "bob" and gives
                // "B"; a blank callsign gives "?".
                if (callsignChanged || initialValue == empty) {
                    String trimmed = StringUtils.trim(callsign).toString();
                    Character character;
                    if (trimmed.length() == 0) {
                        character = null;
                    } else {
                        character = trimmed.charAt(0);
                    }
                    String letter;
                    if (character == null
                            || (letter = Character.valueOf(Character.toUpperCase(character.charValue())).toString()) == null) {
                        letter = "?";
                    }
                    initialValue = letter;
                    composer.updateRememberedValue(initialValue);
                }
                String initial = (String) initialValue;
                composer.endGroup(false);
                ModifierRoot root = ModifierRoot.INSTANCE;
                UiModifier rowBase = Clipping.clip(androidx.compose.foundation.layout.c.d(root, 1.0F), Shapes.rounded(12));
                UiModifier highlight;
                // Highlighted rows get a 16% primary background and padding of 6 by 4; plain rows
                // get padding of 2 by 2. The row's height therefore shifts slightly when highlight
                // changes.
                if (highlighted) {
                    highlight = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.a.b(root,
                            ColorValue.withAlpha(0.16F, ThemeManager.currentTheme().scheme.primary), BasicShapes.rectangle), 6, 4);
                } else {
                    float padding = 2;
                    highlight = androidx.compose.foundation.layout.b.j(root, padding, padding);
                }
                UiModifier container = rowBase.then(highlight);
                composer.startReplaceGroup(-1692930208);
                Object longClickValue = composer.rememberedValue();
                if (longClickValue == empty) {
                    // Created once and reused as the row's long-press action, so its identity
                    // never changes.
                    longClickValue = new AlertParams(2);
                    composer.updateRememberedValue(longClickValue);
                }
                ContentSupplier onLongClick = (ContentSupplier) longClickValue;
                composer.endGroup(false);
                UiModifier clickable = androidx.compose.foundation.a.g(container, onClick, onLongClick);
                VerticalArrangement topArrangement = Arrangements.top;
                SpacedBy columnSpacing = new SpacedBy(4);
                HorizontalAlign startAlign = Alignments.start;
                ColumnPolicy columnPolicy = ColumnLayouts.policy(columnSpacing, startAlign, composer, 6);
                int columnKeyHash = composer.compoundKeyHash;
                LocalValueMap columnLocals = composer.currentLocalMap();
                UiModifier columnModifier = ComposeHelper.materialize(composer, clickable);
                NodeConstructor constructor = ComposeDefaults.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                ComposerSetter.set(columnPolicy, composer, setMeasurePolicy);
                ComposeSetter setLocalMap = ComposeDefaults.setLocalMap;
                ComposerSetter.set(columnLocals, composer, setLocalMap);
                ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    LayoutHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeSetter setModifier = ComposeDefaults.setModifier;
                ComposerSetter.set(columnModifier, composer, setModifier);
                composer.startReplaceGroup(1538752453);
                String replyToId = message.replyToId;
                // The quote shows only when both replyToId and replyToCallsign are non-blank. A
                // missing or blank preview shows "Message".
                if (replyToId != null && !StringUtils.isBlank(replyToId)) {
                    String replyCallsign = message.replyToCallsign;
                    if (replyCallsign != null && !StringUtils.isBlank(replyCallsign)) {
                        String preview = message.replyToPreview;
                        if (preview == null) {
                            preview = "";
                        }
                        String previewText = StringUtils.isBlank(preview) ? "Message" : preview;
                        composer.startReplaceGroup(1538763839);
                        // (flags & 0x70000) == 131072 means onReplyClick changed. A new message
                        // instance also rebuilds the tap action, since the action captures it.
                        boolean replyChanged = (flags & 0x70000) == 131072 | composer.changedInstance(message);
                        Object replyValue = composer.rememberedValue();
                        if (replyChanged || replyValue == empty) {
                            replyValue = new NameSetterAction(onReplyClick, message, 0);
                            composer.updateRememberedValue(replyValue);
                        }
                        ContentSupplier onReplyTap = (ContentSupplier) replyValue;
                        composer.endGroup(false);
                        UiModifier replyPadding = androidx.compose.foundation.layout.b.m(root, 10, 0.0F, 0.0F, 0.0F, 14);
                        // The quote is indented by 10 so it lines up past the avatar column, and
                        // it uses the sender's name colour.
                        ChatComposables.showReplyQuoteCard(message.replyToCallsign, previewText, nameColor, false, true, onReplyTap, replyPadding, composer, 1597440, 8);
                    }
                }
                composer.endGroup(false);
                UiModifier rowModifier = androidx.compose.foundation.layout.c.d(root, 1.0F);
                VerticalAlign topAlign = Alignments.top;
                float rowGap = 9;
                // The avatar and content column sit nine units apart and are aligned to the top;
                // the avatar's corner size reuses the same nine.
                RowPolicy rowPolicy = Rows.measurePolicy(new SpacedBy(rowGap), topAlign, composer, 54);
                int rowKeyHash = composer.compoundKeyHash;
                LocalValueMap rowLocals = composer.currentLocalMap();
                UiModifier rowMaterialized = ComposeHelper.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(rowPolicy, composer, setMeasurePolicy);
                ComposerSetter.set(rowLocals, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    LayoutHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposerSetter.set(rowMaterialized, composer, setModifier);
                WeightScope rowScope = WeightScope.INSTANCE;
                androidx.compose.foundation.shape.RoundedCornerShape avatarShape = Shapes.rounded(rowGap);
                long avatarBackground = ColorValue.withAlpha(0.16F, nameColor);
                // The avatar uses a 16% fill and a 45% border of the name colour, and is nudged
                // down two units to line up with the name text.
                androidx.compose.foundation.BorderStroke avatarBorder = ComposeHelper.border(1, ColorValue.withAlpha(0.45F, nameColor));
                float smallGap = 2;
                Surfaces.surface(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.b.m(root, 0.0F, smallGap, 0.0F,
                        0.0F, 13), 28), avatarShape, avatarBackground, 0.0F, 0.0F, avatarBorder, ComposableLambdas.composableLambda(228502218, new LabelTextContent(nameColor, initial, 4), composer), composer, 12582918, 56);
                // The content column takes the row's remaining width, so long text wraps instead
                // of pushing the avatar.
                UiModifier contentWeight = Weights.weight(1.0F);
                ColumnPolicy contentPolicy = ColumnLayouts.policy(new SpacedBy(smallGap), startAlign, composer, 6);
                int contentKeyHash = composer.compoundKeyHash;
                LocalValueMap contentLocals = composer.currentLocalMap();
                UiModifier contentMaterialized = ComposeHelper.materialize(composer, contentWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(contentPolicy, composer, setMeasurePolicy);
                ComposerSetter.set(contentLocals, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                    LayoutHelpers.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
                }
                ComposerSetter.set(contentMaterialized, composer, setModifier);
                VerticalAlign centerAlign = Alignments.centerVertically;
                RowPolicy headerPolicy = Rows.measurePolicy(new SpacedBy(6), centerAlign, composer, 54);
                int headerKeyHash = composer.compoundKeyHash;
                LocalValueMap headerLocals = composer.currentLocalMap();
                UiModifier headerMaterialized = ComposeHelper.materialize(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(headerPolicy, composer, setMeasurePolicy);
                ComposerSetter.set(headerLocals, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                    LayoutHelpers.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                }
                ComposerSetter.set(headerMaterialized, composer, setModifier);
                // Own messages show "YOU (callsign)" in primary; others show the bare callsign in
                // primary text colour.
                String displayName = mine ? Strings.concat("YOU (", callsign, ")") : callsign;
                HashMap palette = BrushPalette.cache;
                long displayColor = mine ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textPrimary;
                androidx.compose.ui.text.font.FontFamily font = Fonts.monospace;
                TextWeight bold = TextWeight.bold;
                long nameSize = TextUnits.sp(11);
                // The name takes weight 1 without filling, so the time stays at the right and a
                // long name is cut at one line.
                Texts.text(displayName, rowScope.weight(1.0F, false), displayColor, nameSize, null, bold, font, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        199680, 3120, 120720);
                Texts.text(timeText, null, ThemeManager.currentTheme().scheme.textMuted, TextUnits.spDecimal(9.5), null, null, font, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        3072, 3456, 118706);
                // Closes the header row; the body text and reactions follow inside the content
                // column.
                composer.endGroup(true);
                long bodyColor = ThemeManager.currentTheme().scheme.textSecondary;
                long bodySize = TextUnits.sp(13);
                long bodyLineHeight = TextUnits.sp(18);
                // The body uses 13 sp with an 18 sp line height and no line limit.
                Texts.text(message.text, null, bodyColor, bodySize, null, null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6,
                        130034);
                composer.startReplaceGroup(1005451700);
                // The reactions bar appears only when the message has reactions. Its group is
                // opened either way to keep the slots aligned.
                if (!message.reactions.isEmpty()) {
                    UiModifier reactionsPadding = androidx.compose.foundation.layout.b.m(root, 0.0F, 3, 0.0F, 0.0F, 13);
                    // flags & 0x70 keeps myCallsign in slot 1, flags >> 6 & 0x380 moves onReaction
                    // (0xE000) to slot 2, and 0x6000 marks the padding modifier as settled.
                    ChatComposables.showReactionBar(message.reactions, myCallsign, onReaction, false, reactionsPadding, composer, flags & 0x70 | 0x6000 | flags >> 6 & 0x380, 8);
                }
                composer.endGroup(false);
                // Three ends close, in turn: the content column, the avatar row and the outer
                // clickable column.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(true);
            }
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                // The restart object keeps the six arguments and the original change word; mode 0
                // selects this row in VoiceMemoContentAction.
                scope.restartAction = new VoiceMemoContentAction(message, myCallsign, highlighted, onClick, onReaction, onReplyClick, changed, 0);
            }
        }
}
