package app.core;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import com.nordeza.app.comms.ActiveCommsCall;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoTrack;

/**
 * Static holder for the call composables; being abstract, it cannot be instantiated on its own.
 */
public abstract class CallScreenKt {
    /**
     * Full-screen call layout: a main video (or a "resuming camera" placeholder) fills a dark box,
     * an optional inset video sits at the top end, and header, top bar and bottom controls fade in
     * and out together with controlsVisible. The three trailing ints carry the caller's change
     * flags for the 22 parameters, at most ten per int, in the order the parameters are declared.
     */
    public static final void CallScreen(ActiveCommsCall callRecord, String channelName, String localCallsign, List peers,
            boolean videoEnabled, boolean screenSharing, boolean cameraResuming, boolean mirrorLocal,
            boolean speakerphoneOn, boolean cameraSwitchAvailable, boolean micOpen, VideoTrack localTrack,
            Map remoteVideoTracks, String selectedPeerId, EglBase.Context eglBaseContext,
            Function0 onToggleMuteOrOpenMic, Function0 onToggleVideo, Function0 onSwitchCamera,
            Function0 onToggleSpeakerphone, Function0 onEnterPipHud, Function0 onSecondaryAction,
            Function0 onDismiss, ComposerImpl composer, int changed, int changed1, int changed2) {
        // Fallback name for the remote side; it is replaced only when the label resolution below
        // finds a non-null callsign.
        String remoteLabel = "PEER";
        // Sentinel that rememberedValue() returns when a slot has never been written, used below
        // to detect first composition.
        Object empty = ComposerEmpty.EMPTY;
        // callRecord, selectedPeerId, localTrack, eglBaseContext and onSecondaryAction are not
        // checked here, so the body has to cope with a null callRecord, selectedPeerId or
        // localTrack.
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(localCallsign, "localCallsign");
        Intrinsics.checkNotNullParameter(peers, "peers");
        Intrinsics.checkNotNullParameter(remoteVideoTracks, "remoteVideoTracks");
        Intrinsics.checkNotNullParameter(onToggleMuteOrOpenMic, "onToggleMuteOrOpenMic");
        Intrinsics.checkNotNullParameter(onToggleVideo, "onToggleVideo");
        Intrinsics.checkNotNullParameter(onSwitchCamera, "onSwitchCamera");
        Intrinsics.checkNotNullParameter(onToggleSpeakerphone, "onToggleSpeakerphone");
        Intrinsics.checkNotNullParameter(onEnterPipHud, "onEnterPipHud");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Opens the restart group that endRestartGroup() closes at the end; everything in between
        // can be skipped or re-run as one unit.
        composer.startRestartGroup(-1229428150);
        int dirty;
        // Each parameter owns a three-bit slot above the lowest bit: callRecord uses values 2–6,
        // channelName 16–48, localCallsign 128–384, and so on. When the caller left a slot
        // undecided (mask bits zero), the composer is asked, and the code writes 4 (times the
        // slot's scale) for a changed value or 2 for an unchanged one. For example, a changed
        // channelName adds 32 and an unchanged one adds 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(callRecord) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(channelName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(localCallsign) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(peers) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedBoolean(videoEnabled) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedBoolean(screenSharing) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedBoolean(cameraResuming) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedBoolean(mirrorLocal) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedBoolean(speakerphoneOn) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedBoolean(cameraSwitchAvailable) ? 536870912 : 268435456;
        }
        // Second flag word: micOpen through onEnterPipHud fill its ten slots in the same way,
        // starting again at the lowest slot.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(micOpen) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(localTrack) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changedInstance(remoteVideoTracks) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changed(selectedPeerId) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composer.changedInstance(eglBaseContext) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirty1 |= composer.changedInstance(onToggleMuteOrOpenMic) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty1 |= composer.changedInstance(onToggleVideo) ? 1048576 : 524288;
        }
        if ((changed1 & 12582912) == 0) {
            dirty1 |= composer.changedInstance(onSwitchCamera) ? 8388608 : 4194304;
        }
        if ((changed1 & 100663296) == 0) {
            dirty1 |= composer.changedInstance(onToggleSpeakerphone) ? 67108864 : 33554432;
        }
        if ((changed1 & 805306368) == 0) {
            dirty1 |= composer.changedInstance(onEnterPipHud) ? 536870912 : 268435456;
        }
        // Third flag word holds only the last two callbacks, so only its first two slots (values
        // up to 112) are used.
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onSecondaryAction) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 48) == 0) {
            dirty2 |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // The body is skipped only when every slot has its "unchanged" bit set (2, 16, 128, … per
        // slot), the lowest forcing bit is clear in all three words, and the composer is in a
        // skipping pass. A single changed argument, such as channelName recorded as 32 with bit 16
        // clear, makes the masked value differ and forces the body to run.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 306783379) == 306783378 && (dirty2 & 19) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onDismiss sits in the second slot of dirty2, which is also its position as the
            // second argument of backHandler, so its bits are passed on without shifting.
            int dismissBits = dirty2 & 112;
            CoroutineLauncher.backHandler(false, onDismiss, composer, dismissBits, 1);
            composer.startReplaceGroup(1266082192);
            // Controls start visible, and the value survives recompositions because it is stored
            // in the composer's slot table.
            Object visibleValue = composer.rememberedValue();
            MutationPolicy policy = MutationPolicy.STRUCTURAL;
            if (visibleValue == empty) {
                visibleValue = TextBase.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(visibleValue);
            }
            MutableState controlsVisible = (MutableState) visibleValue;
            Object fitValue = HashCombiner.endAndStartGroup(composer, false, 1266084049);
            if (fitValue == empty) {
                fitValue = TextBase.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(fitValue);
            }
            // fitVideo false selects aspect-fill scaling for the main video; swapped false keeps
            // the remote stream on the main surface.
            MutableState fitVideo = (MutableState) fitValue;
            Object swappedValue = HashCombiner.endAndStartGroup(composer, false, 1266085969);
            if (swappedValue == empty) {
                swappedValue = TextBase.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(swappedValue);
            }
            MutableState swapped = (MutableState) swappedValue;
            composer.end(false);
            composer.startReplaceGroup(1266087922);
            // Slot bits 1024–4096 of dirty1 hold selectedPeerId; the value 2048 means the caller's
            // id changed, which rebuilds the state. A new selectedPeerId from outside therefore
            // overrides any selection made locally since the last change.
            boolean selectedChanged = (dirty1 & 7168) == 2048;
            Object selectedValue = composer.rememberedValue();
            if (selectedChanged || selectedValue == empty) {
                selectedValue = TextBase.mutableStateOf(selectedPeerId, policy);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedPeer = (MutableState) selectedValue;
            composer.end(false);
            boolean hasVideo;
            // True when there is a local track or at least one remote track; it becomes one of the
            // effect keys.
            if (localTrack == null && remoteVideoTracks.isEmpty()) {
                hasVideo = false;
            } else {
                hasVideo = true;
            }
            boolean ended;
            // A null callRecord counts as not ended.
            if (callRecord != null && callRecord.isEnded()) {
                ended = true;
            } else {
                ended = false;
            }
            Boolean hasVideoKey = hasVideo;
            Boolean resumingKey = cameraResuming;
            Boolean endedKey = ended;
            composer.startReplaceGroup(1266101733);
            // The effect block is rebuilt when hasVideo or ended changes, when cameraResuming's
            // slot (bits 524288–2097152 of dirty) reads as changed (1048576), or when onDismiss's
            // slot reads as changed (32).
            boolean effectChanged = composer.changedBoolean(hasVideo) | (dirty & 3670016) == 1048576
                    | composer.changedBoolean(ended) | dismissBits == 32;
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                CallScreenEffect callScreenEffect = new CallScreenEffect(hasVideo, cameraResuming, ended, onDismiss, null);
                composer.updateRememberedValue(callScreenEffect);
                effectValue = callScreenEffect;
            }
            Function2 effectBlock = (Function2) effectValue;
            composer.end(false);
            // The effect is keyed on the three flags only; onDismiss is not a key, so a new
            // callback alone rebuilds the block but does not appear among the keys.
            ChannelValidator.launchedEffect(hasVideoKey, resumingKey, endedKey, effectBlock, composer);
            composer.startReplaceGroup(1266109233);
            // Entry list is a snapshot rebuilt only when the composer sees remoteVideoTracks as
            // changed, so the selection below works on a stable list between rebuilds.
            boolean tracksChanged = composer.changed(remoteVideoTracks);
            Object entriesValue = composer.rememberedValue();
            if (tracksChanged || entriesValue == empty) {
                entriesValue = ListOps.toList((Iterable) remoteVideoTracks.entrySet());
                composer.updateRememberedValue(entriesValue);
            }
            List remoteEntries = (List) entriesValue;
            composer.end(false);
            String selectedId = (String) selectedPeer.getValue();
            composer.startReplaceGroup(1266112442);
            // The chosen entry is recomputed when the snapshot list or the selected id changes,
            // including selections written by the top bar through selectedPeer.
            boolean entriesChanged = composer.changed(remoteEntries);
            boolean entryChanged = composer.changed(selectedId) | entriesChanged;
            Object entryValue = composer.rememberedValue();
            if (entryChanged || entryValue == empty) {
                // Prefer the selected peer's stream, else the first remote stream
                Iterator iterator = remoteEntries.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((Map.Entry) candidate).getKey(), (String) selectedPeer.getValue()));
                // If no key matches, the first entry is used, and null if the map is empty. For
                // keys ["a", "b"], a selected id of "b" gives b, while "z" or null gives a.
                entryValue = (Map.Entry) candidate;
                if (entryValue == null) {
                    entryValue = (Map.Entry) ListOps.firstOrNull(remoteEntries);
                }
                composer.updateRememberedValue(entryValue);
            }
            Map.Entry remoteEntry = (Map.Entry) entryValue;
            composer.end(false);
            // Resolves the remote label. With a remote entry, the friend callsign from the call
            // record wins; otherwise the callsign of the peer whose peerId equals the entry key is
            // used, or "PEER" if none matches. If that result is null (a matching peer with a null
            // callsign), the second step tries the call record's friend callsign, and if that is
            // also null, remoteLabel keeps its "PEER" default.
            resolveLabel: {
                if (remoteEntry != null) {
                    String key = (String) remoteEntry.getKey();
                    String name;
                    if (callRecord == null || (name = callRecord.getFriendCallsign()) == null) {
                        Iterator iterator = peers.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!Intrinsics.areEqual(((PeerInfo) candidate).peerId, key));
                        PeerInfo peer = (PeerInfo) candidate;
                        if (peer != null) {
                            name = peer.callsign;
                        } else {
                            name = "PEER";
                        }
                    }
                    if (name != null) {
                        remoteLabel = name;
                        break resolveLabel;
                    }
                }
                // Reached without a remote entry or with a null name; for example, an audio-only
                // call with friend callsign "K7" ends with remoteLabel "K7".
                if (callRecord != null) {
                    String name = callRecord.getFriendCallsign();
                    if (name != null) {
                        remoteLabel = name;
                    }
                }
            }
            String mainLabel;
            // The local label starts out describing the local track; the branch below may move it
            // to the inset or replace it with the remote label.
            if (screenSharing) {
                mainLabel = "YOUR SCREEN";
            } else {
                mainLabel = HashCombiner.concat3("YOU (", localCallsign, ")");
            }
            boolean mirrorMain;
            // Mirroring applies only to camera video, never to a shared screen.
            if (!screenSharing && mirrorLocal) {
                mirrorMain = true;
            } else {
                mirrorMain = false;
            }
            VideoTrack mainTrack;
            VideoTrack pipTrack;
            boolean mirrorPip;
            String pipLabel;
            // With both a remote and a local track, one goes to the main surface and the other to
            // the inset. The unswapped case puts the remote track on main and the local track in
            // the inset, moving the local label and mirroring to the inset.
            if (remoteEntry != null && localTrack != null) {
                // Swapped: local stays on main with its own label and mirroring, while the remote
                // track fills the inset, unmirrored and labelled with the remote name.
                if ((Boolean) swapped.getValue()) {
                    Intrinsics.checkNotNull(remoteEntry);
                    pipTrack = (VideoTrack) remoteEntry.getValue();
                    mainTrack = localTrack;
                    mirrorPip = false;
                    pipLabel = remoteLabel;
                } else {
                    Intrinsics.checkNotNull(remoteEntry);
                    mainTrack = (VideoTrack) remoteEntry.getValue();
                    pipTrack = localTrack;
                    pipLabel = mainLabel;
                    mirrorPip = mirrorMain;
                    mainLabel = remoteLabel;
                    mirrorMain = false;
                }
            } else if (remoteEntry != null) {
                // Remote only: no inset, and the main surface shows the remote name without
                // mirroring.
                mainTrack = (VideoTrack) remoteEntry.getValue();
                mirrorPip = false;
                pipLabel = "";
                mainLabel = remoteLabel;
                pipTrack = null;
                mirrorMain = false;
            } else {
                // Local only or no video: mainTrack may be null here, which selects the
                // placeholder or empty branch further down; pipLabel stays empty because there is
                // no inset.
                mainTrack = localTrack;
                mirrorPip = false;
                pipLabel = "";
                pipTrack = null;
            }
            WeakHashMap viewMap = InsetsHolder.viewMap;
            // System-bar insets converted to padding values for the header content.
            androidx.compose.foundation.layout.PaddingValues systemBarsPadding = UiHelpers.asPaddingValues(InsetsAccess.current(composer).systemBars,
                    composer);
            boolean multiplePeers;
            // More than one remote stream means the top bar needs room for peer choices, which
            // also pushes the inset lower.
            if (remoteEntries.size() > 1) {
                multiplePeers = true;
            } else {
                multiplePeers = false;
            }
            // Animated top offset of the inset, in dp: 8 when controls are hidden, 86 when visible
            // with several remote streams, 52 when visible with one or none. With two peers,
            // hiding controls animates the offset from 86 down to 8.
            StateHolder pipTopOffset = SizeStateFactory.animateDp(
                    !((Boolean) controlsVisible.getValue()).booleanValue() ? (float) 8 : multiplePeers ? 86 : 52, null,
                    "fullscreen_pip_top_offset", composer, 384, 10);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            long background = ColorUtil.fromArgb(4278519823L);
            Shape rectangle = ButtonComposable.rectangleShape;
            Combiner backgroundModifier = androidx.compose.foundation.a.b(fillMaxSize, background, rectangle);
            composer.startReplaceGroup(1266183126);
            // The interaction source and the click action are each remembered once; the action
            // wraps the controlsVisible state so taps on the background act on it.
            Object interactionValue = composer.rememberedValue();
            if (interactionValue == empty) {
                interactionValue = new InteractionSource();
                composer.updateRememberedValue(interactionValue);
            }
            InteractionSource interactionSource = (InteractionSource) interactionValue;
            Object toggleValue = HashCombiner.endAndStartGroup(composer, false, 1266185967);
            if (toggleValue == empty) {
                toggleValue = new StateAction(controlsVisible, 11);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 toggleControls = (Function0) toggleValue;
            composer.end(false);
            // The full-screen background modifier is combined with the interaction source and
            // toggleControls here, so taps anywhere outside child click targets reach the controls
            // state.
            Combiner clickableModifier = androidx.compose.foundation.a.e(backgroundModifier, interactionSource, null,
                    false, null, toggleControls, 28);
            Alignment2D topStart = Alignments.topStart;
            // Emits the root box node: a new node is created on first insertion and reused
            // afterwards, then the measure policy, composition locals and modifier are set on it.
            // The same sequence repeats for every box, column and row below.
            MeasurePolicy boxPolicy = BoxDefaults.rememberBoxMeasurePolicy(topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Combiner materialized = ComposeHelper.materializeModifier(composer, clickableModifier);
            DefaultBoundary.DEFAULT.getClass();
            ComposeNodeFactory constructor = ComposeDefaults.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            ComposerSetter.set(boxPolicy, composer, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeDefaults.setLocalMap;
            ComposerSetter.set(localMap, composer, setLocalMap);
            ComposeSetter setKeyHash = ComposeDefaults.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when it differs from the
            // stored value, which avoids redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                DrawUtils.setIfChanged(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSetter setModifier = ComposeDefaults.setModifier;
            ComposerSetter.set(materialized, composer, setModifier);
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            // Main surface: video when a track was chosen, the resuming placeholder when the
            // camera is coming back, and an empty group otherwise, so the group structure stays
            // aligned between passes.
            if (mainTrack != null) {
                composer.startReplaceGroup(2068486470);
                // eglBaseContext's slot sits fifth in dirty1 (bits 8192–32768); shifting right by
                // 9 and masking with 112 moves it into VideoTrackView's second slot, which is
                // where that function takes eglBaseContext.
                VideoTrackView(mainTrack, eglBaseContext, mirrorMain, false,
                        ((Boolean) fitVideo.getValue()).booleanValue() ? RendererCommon.ScalingType.SCALE_ASPECT_FIT
                        : RendererCommon.ScalingType.SCALE_ASPECT_FILL, fillMaxSize, composer,
                        dirty1 >> 9 & 112 | 199680);
                composer.end(false);
            } else if (cameraResuming) {
                composer.startReplaceGroup(2069018895);
                Combiner centered = boxScope.a(modifier, Alignments.center);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                Arrangement topArrangement = Arrangements.top;
                ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(8),
                        centerHorizontally, composer, 54);
                int columnKeyHash = composer.compoundKeyHash;
                CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                Combiner columnModifier = ComposeHelper.materializeModifier(composer, centered);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(columnPolicy, composer, setMeasurePolicy);
                ComposerSetter.set(columnLocalMap, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    DrawUtils.setIfChanged(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposerSetter.set(columnModifier, composer, setModifier);
                ImageVector cameraIcon = UiHelpers.videocamIcon();
                long white = Color4.white;
                long iconTint = Color4.withAlpha(0.65F, white);
                IconView.icon(cameraIcon, null, androidx.compose.foundation.layout.c.k(modifier, 36), iconTint,
                        composer, 3504, 0);
                long textColor = Color4.withAlpha(0.8F, white);
                androidx.compose.ui.text.font.FontFamily monospace = Fonts.monospace;
                FontWeights bold = FontWeights.bold;
                Text.text("RESUMING CAMERA...", null, textColor, TaskUtils.sp(12), null, bold, monospace, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 130962);
                // end(true) closes the column node, and end(false) closes the replace group opened
                // for this branch.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2069792500);
                composer.end(false);
            }
            // Header overlay: its content captures the system-bar padding and multiplePeers and is
            // shown with controlsVisible using fade in and fade out.
            androidx.compose.animation.a.c((Boolean) controlsVisible.getValue(), fillMaxSize, Transitions.fadeIn(),
                    Transitions.fadeOut(), null,
                    ComposableLambda.composableLambda(592172968, new HeaderContent(systemBarsPadding, multiplePeers),
                            composer),
                    composer, 200112, 16);
            composer.startReplaceGroup(-2011394230);
            // Inset video is emitted only when the branch above produced a pipTrack, that is, when
            // both a remote and a local track exist.
            if (pipTrack != null) {
                Combiner topEnd = boxScope.a(modifier, Alignments.topEnd);
                InsetsHolder insetsHolder = InsetsAccess.current(composer);
                // The inset sits at the top end, kept clear of the system bars on the sides given
                // by insetSides. pipTopOffset's animated value is read inside the modifier chain,
                // so the inset follows the animation on each frame of it.
                int insetSides = 16 | TextBase.topSide;
                InsetsOnly insets = new InsetsOnly(insetsHolder.systemBars, insetSides);
                InsetsSides allSides = InsetsSidesHolder.ALL;
                Combiner pipModifier = androidx.compose.foundation.layout.c.f(
                        androidx.compose.foundation.layout.c.o(androidx.compose.foundation.layout.b.m(
                                ComposeHelper.windowInsetsPadding(topEnd, new InsetsLambda(4, insets)), 0.0F,
                                ((DpValue) pipTopOffset.getValue()).value, 12, 0.0F, 9), 108),
                        148);
                float cornerRadius = 14;
                // Clipped to 14-radius rounded corners on a black background, so letterboxed video
                // shows black inside the rounded frame.
                Combiner clipped = CoroutineLauncher.clip(pipModifier, Shapes.rounded(cornerRadius));
                long black = Color4.black;
                Combiner pipBackground = androidx.compose.foundation.a.b(clipped, black, rectangle);
                composer.startReplaceGroup(-2011379024);
                // Clicking the inset runs an action built over swapped, remembered once; flipping
                // swapped exchanges the main and inset tracks in the branch above.
                Object swapValue = composer.rememberedValue();
                if (swapValue == empty) {
                    swapValue = new StateAction(swapped, 12);
                    composer.updateRememberedValue(swapValue);
                }
                Function0 toggleSwap = (Function0) swapValue;
                composer.end(false);
                Combiner pipClickable = androidx.compose.foundation.a.f(7, null, toggleSwap, pipBackground, false);
                MeasurePolicy pipBoxPolicy = BoxDefaults.rememberBoxMeasurePolicy(topStart, false);
                int pipKeyHash = composer.compoundKeyHash;
                CompositionLocalMap pipLocalMap = composer.currentLocalMap();
                Combiner pipMaterialized = ComposeHelper.materializeModifier(composer, pipClickable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(pipBoxPolicy, composer, setMeasurePolicy);
                ComposerSetter.set(pipLocalMap, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), pipKeyHash)) {
                    DrawUtils.setIfChanged(pipKeyHash, composer, pipKeyHash, setKeyHash);
                }
                ComposerSetter.set(pipMaterialized, composer, setModifier);
                // onTop true marks this renderer as the overlay layer; because VideoTrackView keys
                // its movable group on onTop, the inset renderer does not share its node with the
                // main one.
                VideoTrackView(pipTrack, eglBaseContext, mirrorPip, true, RendererCommon.ScalingType.SCALE_ASPECT_FILL,
                        fillMaxSize, composer, dirty1 >> 9 & 112 | 224256);
                // A transparent surface drawn over the video adds a 1.5-wide border at 55% white,
                // using the same corner radius as the clip so the frame matches the video edge.
                Strip_androidKt.surface(fillMaxSize, Shapes.rounded(cornerRadius), Color4.transparent, 0.0F, 0.0F,
                        ComposeHelper.borderStroke((float) 1.5, Color4.withAlpha(0.55F, Color4.white)),
                        StaticContent.pipFrame, composer, 14156166, 56);
                float labelPadding = 6;
                androidx.compose.foundation.shape.RoundedCornerShape labelShape = Shapes.rounded(labelPadding);
                long labelBackground = Color4.withAlpha(0.68F, black);
                // The label chip sits at the bottom start of the inset, padded 6, on a 68%-opaque
                // black rounded background, and shows pipLabel.
                Strip_androidKt.surface(
                        androidx.compose.foundation.layout.b.i(boxScope.a(modifier, Alignments.bottomStart),
                                labelPadding),
                        labelShape, labelBackground, 0.0F, 0.0F, null,
                        ComposableLambda.composableLambda(-329801926, new LabelContent(pipLabel), composer), composer,
                        12583296, 120);
                composer.end(true);
            }
            composer.end(false);
            // The top bar follows the same visibility flag as the header and controls, so one tap
            // hides or shows all three.
            boolean topBarVisible = (Boolean) controlsVisible.getValue();
            EnterTransition topBarEnter = Transitions.fadeIn();
            ExitTransition topBarExit = Transitions.fadeOut();
            // The top bar receives the same MutableState objects for selectedPeer, fitVideo and
            // swapped that the code above reads, so changes it makes re-drive track selection,
            // scaling and swapping on the next recomposition.
            androidx.compose.animation.a.c(topBarVisible,
                    androidx.compose.foundation.layout.c.d(boxScope.a(modifier, Alignments.topCenter), 1.0F),
                    topBarEnter, topBarExit, null,
                    ComposableLambda.composableLambda(324016863,
                            new TopBarContent(multiplePeers, remoteEntries, remoteEntry, peers, selectedPeer, onDismiss,
                                    callRecord, channelName, mainLabel, localTrack, onEnterPipHud, fitVideo, swapped),
                            composer),
                    composer, 200064, 16);
            boolean controlsShown = (Boolean) controlsVisible.getValue();
            EnterTransition controlsEnter = Transitions.fadeIn();
            ExitTransition controlsExit = Transitions.fadeOut();
            // The bottom controls get the call record, device flags and every action callback,
            // spanning the full width at the bottom center.
            androidx.compose.animation.a.c(controlsShown,
                    androidx.compose.foundation.layout.c.d(boxScope.a(modifier, Alignments.bottomCenter), 1.0F),
                    controlsEnter, controlsExit, null,
                    ComposableLambda.composableLambda(374701856,
                            new ControlsContent(callRecord, micOpen, onToggleMuteOrOpenMic, videoEnabled, onToggleVideo,
                                    onSwitchCamera, cameraSwitchAvailable, speakerphoneOn, onToggleSpeakerphone,
                                    onSecondaryAction, onDismiss),
                            composer),
                    composer, 200064, 16);
            // Closes the root box node opened before the main surface.
            composer.end(true);
        }
        // endRestartGroup returns null when nothing read in this group can trigger a
        // recomposition; otherwise the update block captures all arguments and the original flag
        // words, so the scope can recompose with the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CallScreenUpdater(callRecord, channelName, localCallsign, peers, videoEnabled,
                    screenSharing, cameraResuming, mirrorLocal, speakerphoneOn, cameraSwitchAvailable, micOpen,
                    localTrack, remoteVideoTracks, selectedPeerId, eglBaseContext, onToggleMuteOrOpenMic, onToggleVideo,
                    onSwitchCamera, onToggleSpeakerphone, onEnterPipHud, onSecondaryAction, onDismiss, changed,
                    changed1, changed2);
        }
    }

    /**
     * Status text for a call: "RINGING..." until connected, then "LIVE P2P •" with an mm:ss timer.
     * callRecord is dereferenced directly, so it must not be null.
     */
    public static final void CallStatus(ActiveCommsCall callRecord, ComposerImpl composer, int changed) {
        composer.startRestartGroup(57277586);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(callRecord) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only callRecord has a slot, so the body is skipped when that slot reads as unchanged and
        // the composer is skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The clock state is keyed on the call id and the connected flag: a new call, or a
            // change between ringing and connected, starts again from a fresh clock at 0.
            String id = callRecord.getCallId();
            composer.startReplaceGroup(1901434175);
            boolean idChanged = composer.changed(id);
            boolean connected = callRecord.isConnected();
            boolean keysChanged = idChanged | composer.changedBoolean(connected);
            Object clockValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (keysChanged || clockValue == empty) {
                clockValue = LongStateFactory.mutableLongStateOf(0L);
                composer.updateRememberedValue(clockValue);
            }
            Clock clock = (Clock) clockValue;
            composer.end(false);
            Boolean connectedKey = connected;
            composer.startReplaceGroup(1901439722);
            // The timer block is rebuilt when callRecord's slot reads as changed (value 4 within
            // mask 14) or when the clock object is new.
            boolean timerChanged = (dirty & 14) == 4 | composer.changed(clock);
            Object timerValue = composer.rememberedValue();
            if (timerChanged || timerValue == empty) {
                timerValue = new CallStatusTimer(callRecord, clock, null);
                composer.updateRememberedValue(timerValue);
            }
            Function2 timerBlock = (Function2) timerValue;
            composer.end(false);
            // The timer effect restarts when the call id, the connected flag or the start time
            // changes; the block receives the clock it updates.
            ChannelValidator.launchedEffect(callRecord.getCallId(), connectedKey, callRecord.getStartedAtMs(), timerBlock, composer);
            String status;
            // Elapsed seconds are clamped at 0, and minutes are not wrapped into hours. For
            // example, 125400 ms gives 125 s and "02:05", 3725 s gives "62:05", and a negative
            // clock shows "00:00".
            if (connected) {
                Object[] args = new Object[2];
                long seconds = ComposableLambda.coerceAtLeast(clock.getMillis() / 1000L, 0L);
                long minutes = seconds / 60L;
                long remainder = seconds % 60L;
                args[0] = minutes;
                args[1] = remainder;
                status = "LIVE P2P \u2022 ".concat(String.format("%02d:%02d", Arrays.copyOf(args, 2)));
            } else {
                status = "RINGING...";
            }
            HashMap registry = BrushPalette.cache;
            // The theme's primary color is looked up at each composition, so a theme change is
            // picked up on the next pass.
            long color = ThemeManager.currentTheme().scheme.primary;
            androidx.compose.ui.text.font.FontFamily monospace = Fonts.monospace;
            Text.text(status, null, color, TaskUtils.sp(10), null, null, monospace, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3072, 0, 130994);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CallRecordUpdater(callRecord, changed, 1);
        }
    }

    /**
     * Round, bordered, clickable pill showing an icon and a label in contentColor on
     * containerColor. The size argument is optional and is tracked through the defaults bitmask.
     */
    public static final void StatusPill(ImageVector icon, String label, long contentColor, long containerColor,
            long borderColor, float size, Function0 onClick, ComposerImpl composer, int changed, int defaults) {
        composer.startRestartGroup(-1481294297);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedLong(contentColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedLong(containerColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedLong(borderColor) ? 16384 : 8192;
        }
        // Bit 32 of defaults marks size, the sixth parameter, as omitted; its slot is then forced
        // to a value that reads as unchanged, and a real size is substituted below.
        int sizeDefault = defaults & 32;
        if (sizeDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changedFloat(size) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // The mask covers the seven parameter slots plus the forcing bit; the body runs when any
        // argument reads as changed.
        if ((599187 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                // An omitted size becomes 46, the diameter used for both the click target and the
                // circle.
                size = 46;
            }
            androidx.compose.foundation.shape.RoundedCornerShape circle = Shapes.circle;
            BorderStroke border = ComposeHelper.borderStroke(1, borderColor);
            // containerColor's slot (bits 1024–4096) shifted right by 3 and masked with 896 lands
            // in the third slot of surface, matching containerColor's position there as the third
            // argument.
            Strip_androidKt.surface(
                    androidx.compose.foundation.a.f(7, null, onClick,
                            androidx.compose.foundation.layout.c.k(EmptyModifier.INSTANCE, size), false),
                    circle, containerColor, 0.0F, 0.0F, border,
                    ComposableLambda.composableLambda(-204733204, new PillContent(1, contentColor, label, icon),
                            composer),
                    composer, dirty >> 3 & 896 | 12582912, 56);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatusPillUpdater(icon, label, contentColor, containerColor, borderColor, size,
                    onClick, changed, defaults);
        }
    }

    /**
     * Hosts a WebRTC renderer view for one track. The factory block creates the view from the EGL
     * context, scaling, mirroring and layer flag; the update block applies the track, mirroring
     * and scaling; and the release block is remembered once.
     */
    public static final void VideoTrackView(VideoTrack track, EglBase.Context eglBaseContext, boolean mirror,
            boolean onTop, RendererCommon.ScalingType scalingType, Combiner modifier, ComposerImpl composer,
            int changed) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(eglBaseContext, "eglBaseContext");
        Intrinsics.checkNotNullParameter(scalingType, "scalingType");
        composer.startRestartGroup(-25440466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(track) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(eglBaseContext) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(mirror) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(onTop) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(scalingType) ? 16384 : 8192;
        }
        // The sixth slot, for the modifier, is filled here; the resulting dirtyAll drives both the
        // skip test and the blocks below.
        int dirtyAll = (196608 & changed) == 0 ? dirty | (composer.changed(modifier) ? 131072 : 65536) : dirty;
        if ((74899 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The renderer is recreated when it moves between overlay and main layer
            composer.startMovableGroup(-67072523, onTop);
            composer.startReplaceGroup(-67071506);
            boolean contextChanged = composer.changedInstance(eglBaseContext);
            int scalingBits = dirtyAll & 57344;
            int mirrorBits = dirtyAll & 896;
            // The factory block is rebuilt when the context, track, scaling (value 16384),
            // mirroring (256) or onTop (2048) reads as changed, so it always closes over the
            // current settings.
            boolean factoryChanged = contextChanged | scalingBits == 16384 | mirrorBits == 256
                    | (dirtyAll & 7168) == 2048 | composer.changedInstance(track);
            Object factoryValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The block is stored through updateRememberedValue so later passes reuse the same
            // instance until one of its inputs changes.
            if (factoryChanged || factoryValue == empty) {
                VideoRendererFactory videoRendererFactory = new VideoRendererFactory(eglBaseContext, scalingType, mirror,
                        onTop, track);
                composer.updateRememberedValue(videoRendererFactory);
                factoryValue = videoRendererFactory;
            }
            ClickAction2 factoryBlock = (ClickAction2) factoryValue;
            // The release block does not depend on any argument, so it is created only on first
            // composition.
            Object releaseValue = HashCombiner.endAndStartGroup(composer, false, -67033605);
            if (releaseValue == empty) {
                releaseValue = new Dispatcher2(0);
                composer.updateRememberedValue(releaseValue);
            }
            ClickAction2 releaseBlock = (ClickAction2) releaseValue;
            composer.end(false);
            composer.startReplaceGroup(-67052739);
            // The update block is rebuilt for track, mirroring or scaling changes but not for
            // onTop; a change of onTop already moves composition into a different movable group.
            boolean rendererChanged = composer.changedInstance(track) | mirrorBits == 256 | scalingBits == 16384;
            Object rendererValue = composer.rememberedValue();
            if (rendererChanged || rendererValue == empty) {
                rendererValue = new RendererAction(track, mirror, scalingType);
                composer.updateRememberedValue(rendererValue);
            }
            ClickAction2 rendererBlock = (ClickAction2) rendererValue;
            composer.end(false);
            // The modifier's slot (bits 131072–524288) shifted right by 12 and masked with 112
            // lands in the second slot of the view-interop call, where the modifier is passed.
            androidx.compose.ui.viewinterop.a.b(factoryBlock, (UiModifier) modifier, null, releaseBlock, rendererBlock, composer,
                    dirtyAll >> 12 & 112 | 3072);
            composer.end(false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VideoTrackViewUpdater(track, eglBaseContext, mirror, onTop, scalingType, modifier,
                    changed);
        }
    }

    /**
     * Labelled video tile: a black box holding a non-overlay, aspect-fill renderer with a small
     * label chip at the bottom start, with the label text drawn in labelColor.
     */
    public static final void PipVideoTile(String label, VideoTrack track, EglBase.Context eglBaseContext,
            boolean mirror, long labelColor, Combiner modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-2798316);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(track) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(eglBaseContext) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(mirror) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedLong(labelColor) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // The mask covers the six parameter slots; a changed label, track, context, mirror flag,
        // color or modifier re-runs the body.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long black = Color4.black;
            Combiner backgroundModifier = androidx.compose.foundation.a.b(modifier, black,
                    ButtonComposable.rectangleShape);
            MeasurePolicy boxPolicy = BoxDefaults.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Combiner materialized = ComposeHelper.materializeModifier(composer, backgroundModifier);
            DefaultBoundary.DEFAULT.getClass();
            ComposeNodeFactory constructor = ComposeDefaults.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(boxPolicy, composer, ComposeDefaults.setMeasurePolicy);
            ComposerSetter.set(localMap, composer, ComposeDefaults.setLocalMap);
            ComposeSetter setKeyHash = ComposeDefaults.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                DrawUtils.setIfChanged(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            // Shifting dirty right by 3 moves the track, eglBaseContext and mirror slots from this
            // function's second, third and fourth positions to VideoTrackView's first, second and
            // third, which the masks 14, 112 and 896 then select.
            int shifted = dirty >> 3;
            VideoTrackView(track, eglBaseContext, mirror, false, scalingType, fillMaxSize, composer,
                    shifted & 896 | (shifted & 14 | 224256 | shifted & 112));
            float labelPadding = 4;
            androidx.compose.foundation.shape.RoundedCornerShape labelShape = Shapes.rounded(labelPadding);
            long labelBackground = Color4.withAlpha(0.68F, black);
            // The chip is padded 4 with a rounded corner of the same size on a 68%-opaque black
            // background; the label content receives both the color and the text.
            Strip_androidKt.surface(
                    androidx.compose.foundation.layout.b.i(boxScope.a(emptyModifier, Alignments.bottomStart),
                            labelPadding),
                    labelShape, labelBackground, 0.0F, 0.0F, null,
                    ComposableLambda.composableLambda(-794731467, new TileLabelContent(labelColor, label), composer),
                    composer, 12583296, 120);
            composer.end(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PipVideoTileUpdater(label, track, eglBaseContext, mirror, labelColor, modifier,
                    changed);
        }
    }

    /**
     * Compact call layout. Without video it shows a colored dot, a title and either "MUTED" or
     * "LIVE CALL"; with video it shows up to two tiles side by side, remote then local. A thin
     * primary-colored border frames the layout in both cases.
     */
    public static final void CallHud(ActiveCommsCall callRecord, String channelName, List peers, boolean screenSharing,
            boolean mirrorLocal, VideoTrack localTrack, Map remoteVideoTracks, EglBase.Context eglBaseContext,
            ComposerImpl composer, int changed) {
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(peers, "peers");
        Intrinsics.checkNotNullParameter(remoteVideoTracks, "remoteVideoTracks");
        composer.startRestartGroup(1297633895);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(callRecord) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(channelName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(peers) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(screenSharing) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedBoolean(mirrorLocal) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(localTrack) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(remoteVideoTracks) ? 1048576 : 524288;
        }
        // Eight slots are used, with eglBaseContext last in bits 4194304–16777216; the mask below
        // checks all eight plus the forcing bit.
        int dirtyAll = (12582912 & changed) == 0
                ? dirty | (composer.changedInstance(eglBaseContext) ? 8388608 : 4194304) : dirty;
        if ((dirtyAll & 4793491) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the first remote stream is shown here; there is no peer selection in this
            // layout.
            Map.Entry remoteEntry = (Map.Entry) ListOps.firstOrNullInIterable((Iterable) remoteVideoTracks.entrySet());
            String title;
            // The title follows the same order as CallScreen's remote label: friend callsign, then
            // the matching peer's callsign, then "PEER". A null result, or having no remote
            // stream, falls through to the friend callsign and finally to "CH " plus the channel
            // name. For example, with no video, no record and channel "7", the title is "CH 7".
            resolveTitle: {
                if (remoteEntry != null) {
                    String key = (String) remoteEntry.getKey();
                    if (callRecord == null || (title = callRecord.getFriendCallsign()) == null) {
                        Iterator iterator = peers.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!Intrinsics.areEqual(((PeerInfo) candidate).peerId, key));
                        PeerInfo peer = (PeerInfo) candidate;
                        if (peer != null) {
                            title = peer.callsign;
                        } else {
                            title = "PEER";
                        }
                    }
                    if (title != null) {
                        break resolveTitle;
                    }
                }
                if (callRecord == null || (title = callRecord.getFriendCallsign()) == null) {
                    title = "CH ".concat(channelName);
                }
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            long background = ColorUtil.fromArgb(4278585874L);
            Shape rectangle = ButtonComposable.rectangleShape;
            Combiner backgroundModifier = androidx.compose.foundation.a.b(fillMaxSize, background, rectangle);
            MeasurePolicy boxPolicy = BoxDefaults.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Combiner materialized = ComposeHelper.materializeModifier(composer, backgroundModifier);
            DefaultBoundary.DEFAULT.getClass();
            ComposeNodeFactory constructor = ComposeDefaults.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            ComposerSetter.set(boxPolicy, composer, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeDefaults.setLocalMap;
            ComposerSetter.set(localMap, composer, setLocalMap);
            ComposeSetter setKeyHash = ComposeDefaults.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                DrawUtils.setIfChanged(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSetter setModifier = ComposeDefaults.setModifier;
            ComposerSetter.set(materialized, composer, setModifier);
            // Chosen only when there is neither a remote entry nor a local track; any single track
            // selects the row of tiles instead.
            if (remoteEntry == null && localTrack == null) {
                // No video at all: show the call title and state
                composer.startReplaceGroup(-2033746735);
                Combiner padded = androidx.compose.foundation.layout.b.i(fillMaxSize, 12);
                ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.center,
                        Alignments.centerHorizontally, composer, 54);
                int columnKeyHash = composer.compoundKeyHash;
                CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                Combiner columnModifier = ComposeHelper.materializeModifier(composer, padded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(columnPolicy, composer, setMeasurePolicy);
                ComposerSetter.set(columnLocalMap, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    DrawUtils.setIfChanged(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposerSetter.set(columnModifier, composer, setModifier);
                Combiner dot = CoroutineLauncher.clip(androidx.compose.foundation.layout.c.k(modifier, 10),
                        Shapes.circle);
                HashMap registry = BrushPalette.cache;
                // The 10-sized dot is clipped to a circle and filled with the theme's primary
                // color, followed by a 6-high spacer before the title.
                BoxDefaults.emptyBox(androidx.compose.foundation.a.b(dot, ThemeManager.currentTheme().scheme.primary,
                        rectangle), composer, 0);
                ApiResult.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 6));
                long white = Color4.white;
                androidx.compose.ui.text.font.FontFamily monospace = Fonts.monospace;
                FontWeights bold = FontWeights.bold;
                Text.text(title, null, white, TaskUtils.sp(12), null, bold, monospace, 0L, null, null, 0L, 2, false,
                        1, 0, null, null, composer, 200064, 3120, 120722);
                // A muted call shows "MUTED" in the theme's red, otherwise "LIVE CALL" in primary;
                // a null record counts as not muted.
                Text.text(callRecord != null && callRecord.isMuted() ? "MUTED" : "LIVE CALL", null,
                        callRecord != null && callRecord.isMuted() ? ThemeManager.currentTheme().scheme.txRed
                        : ThemeManager.currentTheme().scheme.primary,
                        TaskUtils.sp(9), null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 130994);
                composer.end(true);
                composer.end(false);
            } else {
                // Row of tiles spaced 2 apart and centered vertically, each tile given weight 1.0.
                composer.startReplaceGroup(-2035356534);
                Arrangement topArrangement = Arrangements.top;
                RowMeasurePolicy rowPolicy = RowDefaults.rowMeasurePolicy(new SpacedArrangement(2),
                        Alignments.centerVertically, composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                Combiner rowModifier = ComposeHelper.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(rowPolicy, composer, setMeasurePolicy);
                ComposerSetter.set(rowLocalMap, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    DrawUtils.setIfChanged(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposerSetter.set(rowModifier, composer, setModifier);
                composer.startReplaceGroup(1150103320);
                if (remoteEntry != null) {
                    // Each tile lives in a movable group keyed by a string, "pip_remote_" plus the
                    // peer key or "pip_local", so a tile keeps its own composition state when the
                    // other tile appears or disappears.
                    composer.startMovableGroup(1150104759, "pip_remote_" + remoteEntry.getKey());
                    VideoTrack remoteTrack = (VideoTrack) remoteEntry.getValue();
                    HashMap registry = BrushPalette.cache;
                    // eglBaseContext's slot shifted right by 15 and masked with 896 becomes
                    // PipVideoTile's third slot, where it takes eglBaseContext; the remote tile is
                    // never mirrored.
                    PipVideoTile(title, remoteTrack, eglBaseContext, false, ThemeManager.currentTheme().scheme.primary,
                            ZIndexModifier.weight(1.0F).then(androidx.compose.foundation.layout.c.b), composer,
                            dirtyAll >> 15 & 896 | 3072);
                    composer.end(false);
                }
                composer.end(false);
                composer.startReplaceGroup(1150123339);
                if (localTrack != null) {
                    composer.startMovableGroup(1150124902, "pip_local");
                    // A shared screen is labelled "SCREEN" when it sits next to a remote tile and
                    // "YOUR SCREEN" when alone; camera video is labelled "YOU".
                    String localLabel = screenSharing ? remoteEntry != null ? "SCREEN" : "YOUR SCREEN" : "YOU";
                    // As in CallScreen, mirroring applies only to camera video, never to a shared
                    // screen.
                    boolean mirror = !screenSharing && mirrorLocal;
                    HashMap registry = BrushPalette.cache;
                    // localTrack's slot (bits 65536–262144) shifted right by 12 becomes the tile's
                    // second slot, and eglBaseContext's slot is moved as for the remote tile.
                    PipVideoTile(localLabel, localTrack, eglBaseContext, mirror,
                            ThemeManager.currentTheme().scheme.secondary,
                            ZIndexModifier.weight(1.0F).then(androidx.compose.foundation.layout.c.b), composer,
                            dirtyAll >> 12 & 112 | dirtyAll >> 15 & 896);
                    composer.end(false);
                }
                composer.end(false);
                composer.end(true);
                composer.end(false);
            }
            long transparent = Color4.transparent;
            HashMap registry = BrushPalette.cache;
            // The transparent bordered surface is emitted after the content inside the same box,
            // so its 1.2-wide border at 65% primary draws on top of the tiles or the title column.
            Strip_androidKt.surface(fillMaxSize, null, transparent, 0.0F, 0.0F,
                    ComposeHelper.borderStroke((float) 1.2,
                            Color4.withAlpha(0.65F, ThemeManager.currentTheme().scheme.primary)),
                    StaticContent.hudFrame, composer, 12583302, 58);
            composer.end(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures every argument and the original flag word, so this layout
            // can recompose alone with the same inputs.
            scope.updateBlock = new VideoTileContent(callRecord, channelName, peers, screenSharing, mirrorLocal,
                    localTrack, remoteVideoTracks, eglBaseContext, changed);
        }
    }
}
