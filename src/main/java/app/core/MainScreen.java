/*
 * Builds the app's top-level screen on every composition pass from state held by the activity.
 * Content collects five observable streams from the account manager and the engine and works out
 * whether a call or any video is active. It then picks one of three layouts: an account picker
 * when no account is signed in, a compact call HUD in picture-in-picture, or the full main screen
 * inside a box node with its conditional overlays layered above it. Each callback handed down is
 * cached in the composer's slots and rebuilt only when its listed inputs change. invoke lets the
 * class be passed wherever a two-argument BiAction is expected.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import com.nordeza.app.comms.ActiveCommsCall;

import com.nordeza.app.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/**
 * Holds only the activity reference and reads all state from the activity's fields on each pass,
 * so one instance can serve every recomposition. Implementing BiAction lets it be called with a
 * composer and change flags, which invoke forwards to Content.
 */
public final class MainScreen implements BiAction {
    /**
     * Source of every state value and every callback target used by Content. Its appServices and
     * radioEngine fields are read many times per pass and must be assigned before Content first
     * runs, or Content throws an uninitialized-property exception.
     */
    public final MainActivity activity;

    /**
     * Only stores the activity and touches none of its properties, so the screen object can be
     * built before the activity's services and engine exist, as long as Content is not run until
     * they do.
     */
    public MainScreen(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Unwraps the radio holder's current value. Content calls it many times in a single pass and
     * each call reads the holder afresh rather than caching a snapshot. It throws
     * ClassCastException if the value is not a RadioUiState.
     */
    public static final RadioUiState radioState(CollectedState state) {
        return (RadioUiState) state.getValue();
    }

    /**
     * Emits the whole screen for one pass. The order of startReplaceableGroup and
     * endReplaceableGroup calls and of rememberedValue reads must stay the same from pass to pass,
     * because each cached value is matched to its read by position within its group. Every group
     * opened on a path must also be closed on that same path.
     */
    public final void Content(int changed, UiComposer composer) {
        // The low two bits of changed decide skipping. When they equal 2 and the composer allows
        // it, nothing is emitted again and the previous output stays. For example, changed = 6
        // gives 6 & 3 = 2, so the pass is skipped if isSkipping is true. changed = 1 gives 1, so
        // the full body runs.
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final MainActivity mainActivity = this.activity;
            // appServices is read here as the account manager, and its sessionListener supplies
            // the session state. The null test right after catches a field that has not been
            // assigned yet.
            AccountManager accountManager = mainActivity.appServices;
            if (accountManager == null) {
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null never runs. It only ends the branch for Java's flow analysis, which leaves
                // the local known to be non-null below. Every later radioEngine read repeats this
                // same pattern.
                Intrinsics.throwUninitializedPropertyAccessException("accountManager");
                throw null;
            }
            // Session holder. Its value is cast to SessionState and supplies both the signed-in
            // account and the list of saved accounts for the picker.
            StateHolder sessionHolder = RadioWidgetUtils.collectAsStateWithLifecycle((ObservableState) accountManager.sessionListener, composer, 0);
            NordeZaEngine engine = mainActivity.radioEngine;
            if (engine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                throw null;
            }
            // Radio holder, read by every radioState(radioHolder) call below. The engine's
            // connection events are wrapped in a new ObservableState before they are collected.
            CollectedState radioHolder = RadioWidgetUtils.collectAsStateWithLifecycle(new ObservableState(engine.getConnectionEvents()), composer, 0);
            NordeZaEngine engine1 = mainActivity.radioEngine;
            if (engine1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                throw null;
            }
            // Entitlement holder. Its value is cast to EntitlementState and read twice: once for
            // the main screen and once for the blocked-feature banner.
            StateHolder connectionHolder = RadioWidgetUtils.collectAsStateWithLifecycle(engine1.callRepository.entitlementFlow, composer, 0);
            NordeZaEngine engine2 = mainActivity.radioEngine;
            if (engine2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                throw null;
            }
            // Its value is read as a single VideoTrack, which may be null. A non-null track alone
            // makes the screen count as active.
            CollectedState videoTrackHolder = RadioWidgetUtils.collectAsStateWithLifecycle(new ObservableState(engine2.getRadarEvents()), composer, 0);
            NordeZaEngine engine3 = mainActivity.radioEngine;
            if (engine3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                throw null;
            }
            // Its value is read as a Map. Its emptiness feeds the activity test, its size becomes
            // a key, and the map itself is handed to the call views. The value must be non-null,
            // because isEmpty and size are called on it without a check.
            CollectedState videoTracksHolder = RadioWidgetUtils.collectAsStateWithLifecycle(new ObservableState(engine3.getErrorEvents()), composer, 0);
            // Null when no one is signed in. That null selects the account-picker branch further
            // down and makes the three header fields null.
            final AccountSnapshot account = ((SessionState) sessionHolder.getValue()).getAccount();
            // active ends up true if a track is present, the map is non-empty, a video call is
            // active or the screen is being shared. Failing all four, it is true only when a call
            // exists and is connected. Example: no track, an empty map, both flags off and a
            // connected call give true. The same inputs with no call, or with an unconnected call,
            // give false.
            boolean active = true;
            if (videoTrackHolder.getValue() != null || !((Map) videoTracksHolder.getValue()).isEmpty() || radioState(radioHolder).isVideoCallActive() || radioState(radioHolder).isScreenSharing()) {
                active = true;
            } else {
                // Only reached when no video or sharing is present, so here the call on its own
                // decides the result.
                ActiveCommsCall call = radioState(radioHolder).getActiveCommsCall();
                if (call == null || !call.isConnected()) {
                    active = false;
                }
            }
            // Boxed copy of the flag, passed to bindState next to the runnable built from the same
            // value, so the two always agree within a pass.
            final Boolean activeValue = active;
            composer.startReplaceableGroup(549445137);
            // Using | instead of || makes both checks run on every pass rather than stopping at
            // the first true one. The cached AccountRunnable is replaced whenever active flips or
            // the activity instance changes; otherwise bindState receives the same object as
            // before.
            boolean zChanged = composer.changed(active) | composer.changedInstance(mainActivity);
            Object objRememberedValue = composer.rememberedValue();
            // ComposerEmpty.INSTANCE is treated as the empty-slot marker. A slot that has never
            // been written, as on the first pass, compares equal to it, so every cached block
            // below creates its value at least once.
            Object emptyComposer = ComposerEmpty.INSTANCE;
            if (zChanged || objRememberedValue == emptyComposer) {
                objRememberedValue = new AccountRunnable(active, mainActivity);
                composer.updateValue(objRememberedValue);
            }
            ClickAction2 clickAction2 = (ClickAction2) objRememberedValue;
            composer.endReplaceableGroup();
            // bindState gets the boolean and a runnable that captured the same boolean when it was
            // built, so a change in active reaches it as a new flag and a new runnable together.
            ChannelValidator.bindState(activeValue, clickAction2, composer);
            final VideoTrack videoTrack = (VideoTrack) videoTrackHolder.getValue();
            // Only the size of the map goes into the key array. A change to the map's contents
            // that keeps its size does not alter this entry.
            final Integer trackCount = ((Map) videoTracksHolder.getValue()).size();
            ActiveCommsCall call2 = radioState(radioHolder).getActiveCommsCall();
            // Each of the three call fields is null when there is no active call, not a default
            // value. That keeps "no call" distinct from "call present but not connected" or "not
            // held" among the keys.
            final String callName = call2 != null ? call2.getFriendCallsign() : null;
            ActiveCommsCall call3 = radioState(radioHolder).getActiveCommsCall();
            final Boolean callConnected = call3 != null ? Boolean.valueOf(call3.isConnected()) : null;
            ActiveCommsCall call4 = radioState(radioHolder).getActiveCommsCall();
            final Boolean callHeld = call4 != null ? Boolean.valueOf(call4.isHeld()) : null;
            MutableState activeOverlay = mainActivity.activeOverlay;
            // Eight values rebuilt each pass from current state, including the overlay item, and
            // passed to bindKeys next to the cached action below.
            Object[] objArr = {videoTrack, trackCount, callName, callConnected, callHeld, radioState(radioHolder).isVideoCallActive(), radioState(radioHolder).isAlwaysOnVoice(), activeOverlay.getValue()};
            composer.startReplaceableGroup(549472847);
            // The action is keyed on the holder objects and the activity, not on their values.
            // ContentRunnable is given the holders themselves, so when it runs it reads the track,
            // the map and the radio state as they are then, not as they were captured here.
            boolean zChangedRef = composer.changedRef(videoTrackHolder) | composer.changedRef(videoTracksHolder) | composer.changedRef(radioHolder) | composer.changedInstance(mainActivity);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedRef || objRememberedValue2 == emptyComposer) {
                objRememberedValue2 = new ContentRunnable(this.activity, videoTrackHolder, videoTracksHolder, radioHolder, null);
                composer.updateValue(objRememberedValue2);
            }
            BiAction keysAction = (BiAction) objRememberedValue2;
            composer.endReplaceableGroup();
            ChannelValidator.bindKeys(objArr, keysAction, composer);
            // All three header fields fall back to null when no account is signed in, and
            // accountHeader receives them that way.
            final String title = account != null ? account.getTitle() : null;
            final String subtitle = account != null ? account.getSubtitle() : null;
            final String imageUrl = account != null ? account.imageUrl : null;
            composer.startReplaceableGroup(549485483);
            // TrackRunnable is rebuilt whenever the account reference changes, so the header
            // callback always carries the account currently shown.
            boolean zChangedRef2 = composer.changedRef(account) | composer.changedInstance(mainActivity);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedRef2 || objRememberedValue3 == emptyComposer) {
                objRememberedValue3 = new TrackRunnable(mainActivity, null, account);
                composer.updateValue(objRememberedValue3);
            }
            final BiAction function2 = (BiAction) objRememberedValue3;
            composer.endReplaceableGroup();
            ChannelValidator.accountHeader(title, subtitle, imageUrl, function2, composer);
            // Three layouts follow, and only one runs per pass: no account, picture-in-picture, or
            // the normal screen. Each opens its own replaceable group with a distinct key, so
            // switching between them drops the other layouts' cached callbacks instead of reusing
            // them by slot position.
            if (account == null) {
                // No active account
                composer.startReplaceableGroup(-144844414);
                // These auth values are read straight from the activity on each pass rather than
                // collected as flows. The casts require a List, an RecoveryKey, and Strings or null.
                List savedAccounts = ((SessionState) sessionHolder.getValue()).getSavedAccounts();
                RecoveryKey authStage = (RecoveryKey) mainActivity.pendingDeepLink.getValue();
                String authMessage = (String) mainActivity.pendingNotice.getValue();
                String authError = (String) mainActivity.pendingAction.getValue();
                // Five picker callbacks, each built once per activity instance and then reused.
                // The first is keyed with changedInstance. The rest go through
                // nextGroupChangedInstance, which takes its own key for each slot, and its boolean
                // result is used the same way.
                composer.startReplaceableGroup(549526367);
                boolean zChangedInstance = composer.changedInstance(mainActivity);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChangedInstance || objRememberedValue4 == emptyComposer) {
                    // MainActivityAction instances in this method differ only by the integer
                    // passed with the activity. Each integer appears in one slot only, so keep
                    // that pairing when moving blocks around.
                    objRememberedValue4 = new MainActivityAction(mainActivity, 10);
                    composer.updateValue(objRememberedValue4);
                }
                ContentSupplier contentSupplier = (ContentSupplier) objRememberedValue4;
                boolean zChangedInstance2 = GroupHelper.nextGroupChangedInstance(composer, 549534167, mainActivity);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChangedInstance2 || objRememberedValue5 == emptyComposer) {
                    objRememberedValue5 = new MainActivityAction(mainActivity, 13);
                    composer.updateValue(objRememberedValue5);
                }
                ContentSupplier contentSupplier2 = (ContentSupplier) objRememberedValue5;
                boolean zChangedInstance3 = GroupHelper.nextGroupChangedInstance(composer, 549542910, mainActivity);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChangedInstance3 || objRememberedValue6 == emptyComposer) {
                    // NavigationAction is built with a null middle argument and an integer. The
                    // picker gets two of them, with 0 and 1.
                    objRememberedValue6 = new NavigationAction(mainActivity, null, 0);
                    composer.updateValue(objRememberedValue6);
                }
                ComposableLambda2 composable2 = (ComposableLambda2) objRememberedValue6;
                boolean zChangedInstance4 = GroupHelper.nextGroupChangedInstance(composer, 549562649, mainActivity);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChangedInstance4 || objRememberedValue7 == emptyComposer) {
                    objRememberedValue7 = new NavigationAction(mainActivity, null, 1);
                    composer.updateValue(objRememberedValue7);
                }
                ComposableLambda2 composable22 = (ComposableLambda2) objRememberedValue7;
                boolean zChangedInstance5 = GroupHelper.nextGroupChangedInstance(composer, 549587134, mainActivity);
                Object objRememberedValue8 = composer.rememberedValue();
                if (zChangedInstance5 || objRememberedValue8 == emptyComposer) {
                    // LoginAction is cached like the other callbacks and reaches the picker as a
                    // ComposeBoolCallback.
                    objRememberedValue8 = new LoginAction(mainActivity, null);
                    composer.updateValue(objRememberedValue8);
                }
                ComposeBoolCallback composeBoolCallback = (ComposeBoolCallback) objRememberedValue8;
                composer.endReplaceableGroup();
                // accountPicker receives the saved accounts, the three auth values read just above
                // and the five cached callbacks, in a fixed positional order. Swapping two
                // callbacks of the same type would still compile but would wire the wrong action.
                ComposeHelper.accountPicker(savedAccounts, authStage, authMessage, authError, contentSupplier, contentSupplier2, composable2, composable22, composeBoolCallback, composer, 0);
                // Closes the no-account group opened before the auth reads. The inner callback
                // group was already closed just before the picker call, so the nesting stays
                // balanced.
                composer.endReplaceableGroup();
            } else {
                // The same isInPipMode state is also read later for fullscreenOrPip and for the
                // return-prompt test, so one MutableState drives three decisions in a pass.
                MutableState isInPipMode = mainActivity.isInPipMode;
                if ((Boolean) isInPipMode.getValue()) {
                    composer.startReplaceableGroup(-142028312);
                    // The HUD takes a reduced set of radio fields, the two video values and the
                    // engine's EGL context, all read directly from the holders for this pass.
                    ActiveCommsCall activeCall = radioState(radioHolder).getActiveCommsCall();
                    String channelName = radioState(radioHolder).getChannel();
                    List membersList = radioState(radioHolder).peers;
                    boolean inCall = radioState(radioHolder).isScreenSharing();
                    boolean videoEnabled = radioState(radioHolder).isFrontCamera;
                    VideoTrack videoTrack2 = (VideoTrack) videoTrackHolder.getValue();
                    Map staticVideoTracks = (Map) videoTracksHolder.getValue();
                    NordeZaEngine engine4 = mainActivity.radioEngine;
                    if (engine4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    // No callbacks are handed to CallHud, so nothing is cached in this branch. The
                    // cast requires the composer to be a ComposerImpl.
                    CallScreenKt.CallHud(activeCall, channelName, membersList, inCall, videoEnabled, videoTrack2, staticVideoTracks, engine4.getEglContext(), (ComposerImpl) composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    // Normal layout. A box node is created or reused by hand here, and everything
                    // from the main screen down to the return prompt is emitted as its children
                    // until endNode.
                    composer.startReplaceableGroup(-140223430);
                    Modifier2 modifierC = androidx.compose.foundation.layout.c.c();
                    Alignments alignmentTopStart = Alignments.topStart;
                    // Children of the box are aligned to the top-start corner by this measure
                    // policy.
                    IntrinsicMeasurePolicy measurePolicy = BoxDefaults.measurePolicy(alignmentTopStart, false);
                    // The composite key hash identifies this point in the composition. It is
                    // stored on the node further down, but only when it needs writing.
                    int iCurrentCompositeKeyHash = Border.getCompositeKeyHash(composer);
                    LocalValuesMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // materialize resolves the modifier against the current composition before it
                    // is set on the node.
                    Modifier2 materializedModifier = ComposeHelper.materialize(composer, modifierC);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory = ComposeDefaults.nodeConstructor();
                    // On a pass that is inserting, a fresh node is made from the factory. On later
                    // passes the existing node is reused and only the setters below update it.
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy and composition locals are pushed to the node on every pass
                    // through the set helper.
                    ComposerSetter.set(measurePolicy, composer, ComposeDefaults.setMeasurePolicy());
                    ComposerSetter.set(currentCompositionLocalMap, composer, ComposeDefaults.setLocalMap());
                    ComposeSetter keyHashSetter = ComposeDefaults.setCompositeKeyHash();
                    // The key hash is written only when inserting, or when the value remembered
                    // for it differs from the current hash. Otherwise the node already carries the
                    // right one.
                    if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                        LayoutHelpers.updateKeyHash(iCurrentCompositeKeyHash, composer, iCurrentCompositeKeyHash, keyHashSetter);
                    }
                    // The modifier is applied last, after the policy, locals and hash are in place
                    // on the node.
                    ComposerSetter.set(materializedModifier, composer, ComposeDefaults.setModifier());
                    RadioUiState radioUiState = radioState(radioHolder);
                    EntitlementState connectionStatus = (EntitlementState) connectionHolder.getValue();
                    MutableState settingsState = mainActivity.settingsState;
                    AppLockConfig appLockConfig = (AppLockConfig) settingsState.getValue();
                    // A separate local from the one in the picture-in-picture branch; each branch
                    // reads and checks the radioEngine field on its own.
                    NordeZaEngine engine4 = mainActivity.radioEngine;
                    if (engine4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    // The token events are passed on as a flow rather than collected here, so
                    // RenderMainScreen handles them itself.
                    SharedFlowWrapper tokenEvents = engine4.getTokenEvents();
                    VideoTrack videoTrack3 = (VideoTrack) videoTrackHolder.getValue();
                    // videoTrack3 and map are this pass's values. The holders themselves are kept
                    // under new names so the fullscreen call view further down can read them
                    // again.
                    Map map = (Map) videoTracksHolder.getValue();
                    composer.startReplaceableGroup(988256608);
                    // First cached callback of the main screen, in its own short group keyed on
                    // the activity alone.
                    boolean zChangedInstance = composer.changedInstance(mainActivity);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChangedInstance || objRememberedValue4 == emptyComposer) {
                        objRememberedValue4 = new MainActivityAction(mainActivity, 16);
                        composer.updateValue(objRememberedValue4);
                    }
                    ContentSupplier contentSupplier = (ContentSupplier) objRememberedValue4;
                    composer.endReplaceableGroup();
                    MutableState isFullscreenVideo = mainActivity.isFullscreenVideo;
                    // isInPipMode was false when this branch was chosen, so in this pass the
                    // result follows isFullscreenVideo. Both flags are read again here rather than
                    // reused.
                    boolean fullscreenOrPip = (Boolean) isFullscreenVideo.getValue() || (Boolean) isInPipMode.getValue();
                    boolean recordingVoiceMemo = (Boolean) mainActivity.isRecordingVoiceMemo.getValue();
                    boolean voiceMemoPending = (Boolean) mainActivity.isVoiceMemoPending.getValue();
                    // Each tab trigger is read as a plain int, so any change in its number is a
                    // changed input for RenderMainScreen. pendingCommsThread sits between them as
                    // a nullable string.
                    int friendsTab = mainActivity.friendsTabTrigger.getIntValue();
                    int commsTab = mainActivity.commsTabTrigger.getIntValue();
                    String pendingCommsThread = (String) mainActivity.pendingCommsThread.getValue();
                    int vaultTab = mainActivity.vaultTabTrigger.getIntValue();
                    int radarTab = mainActivity.radarTabTrigger.getIntValue();
                    int settingsTab = mainActivity.settingsTabTrigger.getIntValue();
                    // Aliases for the two holders, used after RenderMainScreen so the fullscreen
                    // call view reads fresh values instead of the ones captured above.
                    StateHolder remoteTracksState = videoTracksHolder;
                    // Start of a long run of cached callbacks in one group, all keyed on the
                    // activity alone. Each one is built from a small class plus an integer and
                    // reused until the activity instance changes, so RenderMainScreen receives the
                    // same objects on every pass. A new entry should follow the same shape and use
                    // a key of its own in its nextGroupChangedInstance call.
                    composer.startReplaceableGroup(988280793);
                    boolean zChangedInstance2 = composer.changedInstance(mainActivity);
                    StateHolder localTrackState = videoTrackHolder;
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue5 == emptyComposer) {
                        objRememberedValue5 = new MainActivityAction(mainActivity, 21);
                        composer.updateValue(objRememberedValue5);
                    }
                    ContentSupplier contentSupplier2 = (ContentSupplier) objRememberedValue5;
                    boolean zChangedInstance3 = GroupHelper.nextGroupChangedInstance(composer, 988305256, mainActivity);
                    Object objRememberedValue6 = composer.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue6 == emptyComposer) {
                        // ActionHandler2, ActionHandler, ActivityAction and MainActivityAction are
                        // each used many times with different integers. The type each result is
                        // cast to matches the parameter it fills in RenderMainScreen.
                        objRememberedValue6 = new ActionHandler2(mainActivity, 7);
                        composer.updateValue(objRememberedValue6);
                    }
                    BiAction function22 = (BiAction) objRememberedValue6;
                    boolean zChangedInstance4 = GroupHelper.nextGroupChangedInstance(composer, 988320191, mainActivity);
                    Object objRememberedValue7 = composer.rememberedValue();
                    if (zChangedInstance4 || objRememberedValue7 == emptyComposer) {
                        objRememberedValue7 = new MainActivityAction(mainActivity, 27);
                        composer.updateValue(objRememberedValue7);
                    }
                    ContentSupplier contentSupplier3 = (ContentSupplier) objRememberedValue7;
                    boolean zChangedInstance5 = GroupHelper.nextGroupChangedInstance(composer, 988332862, mainActivity);
                    Object objRememberedValue8 = composer.rememberedValue();
                    if (zChangedInstance5 || objRememberedValue8 == emptyComposer) {
                        objRememberedValue8 = new ActivityAction(mainActivity, 4);
                        composer.updateValue(objRememberedValue8);
                    }
                    ContentSupplier contentSupplier4 = (ContentSupplier) objRememberedValue8;
                    boolean zChangedInstance6 = GroupHelper.nextGroupChangedInstance(composer, 988345166, mainActivity);
                    Object objRememberedValue9 = composer.rememberedValue();
                    if (zChangedInstance6 || objRememberedValue9 == emptyComposer) {
                        objRememberedValue9 = new ActionHandler(mainActivity, 24);
                        composer.updateValue(objRememberedValue9);
                    }
                    ClickAction2 clickAction22 = (ClickAction2) objRememberedValue9;
                    boolean zChangedInstance7 = GroupHelper.nextGroupChangedInstance(composer, 988348322, mainActivity);
                    Object objRememberedValue10 = composer.rememberedValue();
                    if (zChangedInstance7 || objRememberedValue10 == emptyComposer) {
                        objRememberedValue10 = new MainActivityAction(mainActivity, 3);
                        composer.updateValue(objRememberedValue10);
                    }
                    ContentSupplier contentSupplier5 = (ContentSupplier) objRememberedValue10;
                    boolean zChangedInstance8 = GroupHelper.nextGroupChangedInstance(composer, 988351073, mainActivity);
                    Object objRememberedValue11 = composer.rememberedValue();
                    if (zChangedInstance8 || objRememberedValue11 == emptyComposer) {
                        objRememberedValue11 = new MainActivityAction(mainActivity, 22);
                        composer.updateValue(objRememberedValue11);
                    }
                    ContentSupplier contentSupplier6 = (ContentSupplier) objRememberedValue11;
                    boolean zChangedInstance9 = GroupHelper.nextGroupChangedInstance(composer, 988353694, mainActivity);
                    Object objRememberedValue12 = composer.rememberedValue();
                    if (zChangedInstance9 || objRememberedValue12 == emptyComposer) {
                        objRememberedValue12 = new MainActivityAction(mainActivity, 25);
                        composer.updateValue(objRememberedValue12);
                    }
                    ContentSupplier contentSupplier7 = (ContentSupplier) objRememberedValue12;
                    boolean zChangedInstance10 = GroupHelper.nextGroupChangedInstance(composer, 988356024, mainActivity);
                    Object objRememberedValue13 = composer.rememberedValue();
                    if (zChangedInstance10 || objRememberedValue13 == emptyComposer) {
                        objRememberedValue13 = new MainActivityAction(mainActivity, 28);
                        composer.updateValue(objRememberedValue13);
                    }
                    ContentSupplier contentSupplier8 = (ContentSupplier) objRememberedValue13;
                    boolean zChangedInstance11 = GroupHelper.nextGroupChangedInstance(composer, 988358382, mainActivity);
                    Object objRememberedValue14 = composer.rememberedValue();
                    if (zChangedInstance11 || objRememberedValue14 == emptyComposer) {
                        objRememberedValue14 = new ActionHandler(mainActivity, 20);
                        composer.updateValue(objRememberedValue14);
                    }
                    ClickAction2 clickAction23 = (ClickAction2) objRememberedValue14;
                    boolean zChangedInstance12 = GroupHelper.nextGroupChangedInstance(composer, 988361322, mainActivity);
                    Object objRememberedValue15 = composer.rememberedValue();
                    if (zChangedInstance12 || objRememberedValue15 == emptyComposer) {
                        objRememberedValue15 = new ActionHandler(mainActivity, 23);
                        composer.updateValue(objRememberedValue15);
                    }
                    ClickAction2 clickAction24 = (ClickAction2) objRememberedValue15;
                    boolean zChangedInstance13 = GroupHelper.nextGroupChangedInstance(composer, 988364428, mainActivity);
                    Object objRememberedValue16 = composer.rememberedValue();
                    if (zChangedInstance13 || objRememberedValue16 == emptyComposer) {
                        objRememberedValue16 = new ActivityAction(mainActivity, 19);
                        composer.updateValue(objRememberedValue16);
                    }
                    ContentSupplier contentSupplier9 = (ContentSupplier) objRememberedValue16;
                    boolean zChangedInstance14 = GroupHelper.nextGroupChangedInstance(composer, 988375544, mainActivity);
                    Object objRememberedValue17 = composer.rememberedValue();
                    if (zChangedInstance14 || objRememberedValue17 == emptyComposer) {
                        objRememberedValue17 = new ActionHandler(mainActivity, 3);
                        composer.updateValue(objRememberedValue17);
                    }
                    ClickAction2 clickAction25 = (ClickAction2) objRememberedValue17;
                    boolean zChangedInstance15 = GroupHelper.nextGroupChangedInstance(composer, 988384357, mainActivity);
                    Object objRememberedValue18 = composer.rememberedValue();
                    if (zChangedInstance15 || objRememberedValue18 == emptyComposer) {
                        objRememberedValue18 = new MainActivityAction(mainActivity, 7);
                        composer.updateValue(objRememberedValue18);
                    }
                    ContentSupplier contentSupplier10 = (ContentSupplier) objRememberedValue18;
                    boolean zChangedInstance16 = GroupHelper.nextGroupChangedInstance(composer, 988402875, mainActivity);
                    Object objRememberedValue19 = composer.rememberedValue();
                    if (zChangedInstance16 || objRememberedValue19 == emptyComposer) {
                        objRememberedValue19 = new MainActivityAction(mainActivity, 8);
                        composer.updateValue(objRememberedValue19);
                    }
                    ContentSupplier contentSupplier11 = (ContentSupplier) objRememberedValue19;
                    boolean zChangedInstance17 = GroupHelper.nextGroupChangedInstance(composer, 988406216, mainActivity);
                    Object objRememberedValue20 = composer.rememberedValue();
                    if (zChangedInstance17 || objRememberedValue20 == emptyComposer) {
                        objRememberedValue20 = new MainActivityAction(mainActivity, 9);
                        composer.updateValue(objRememberedValue20);
                    }
                    ContentSupplier contentSupplier12 = (ContentSupplier) objRememberedValue20;
                    boolean zChangedInstance18 = GroupHelper.nextGroupChangedInstance(composer, 988434876, mainActivity);
                    Object objRememberedValue21 = composer.rememberedValue();
                    if (zChangedInstance18 || objRememberedValue21 == emptyComposer) {
                        objRememberedValue21 = new ActionHandler2(mainActivity, 0);
                        composer.updateValue(objRememberedValue21);
                    }
                    BiAction function23 = (BiAction) objRememberedValue21;
                    boolean zChangedInstance19 = GroupHelper.nextGroupChangedInstance(composer, 988438567, mainActivity);
                    Object objRememberedValue22 = composer.rememberedValue();
                    if (zChangedInstance19 || objRememberedValue22 == emptyComposer) {
                        objRememberedValue22 = new ActionHandler2(mainActivity, 1);
                        composer.updateValue(objRememberedValue22);
                    }
                    BiAction function24 = (BiAction) objRememberedValue22;
                    boolean zChangedInstance20 = GroupHelper.nextGroupChangedInstance(composer, 988442526, mainActivity);
                    Object objRememberedValue23 = composer.rememberedValue();
                    if (zChangedInstance20 || objRememberedValue23 == emptyComposer) {
                        objRememberedValue23 = new MainActivityAction(mainActivity, 11);
                        composer.updateValue(objRememberedValue23);
                    }
                    ContentSupplier contentSupplier13 = (ContentSupplier) objRememberedValue23;
                    boolean zChangedInstance21 = GroupHelper.nextGroupChangedInstance(composer, 988450159, mainActivity);
                    Object objRememberedValue24 = composer.rememberedValue();
                    if (zChangedInstance21 || objRememberedValue24 == emptyComposer) {
                        // ChatActionTask results are cast to ComposableLambda2, unlike the other
                        // handlers, and fill the composable-lambda slots of RenderMainScreen.
                        objRememberedValue24 = new ChatActionTask(mainActivity, 0);
                        composer.updateValue(objRememberedValue24);
                    }
                    ComposableLambda2 function25 = (ComposableLambda2) objRememberedValue24;
                    boolean zChangedInstance22 = GroupHelper.nextGroupChangedInstance(composer, 988454507, mainActivity);
                    Object objRememberedValue25 = composer.rememberedValue();
                    if (zChangedInstance22 || objRememberedValue25 == emptyComposer) {
                        objRememberedValue25 = new ChatActionTask(mainActivity, 1);
                        composer.updateValue(objRememberedValue25);
                    }
                    ComposableLambda2 function26 = (ComposableLambda2) objRememberedValue25;
                    boolean zChangedInstance23 = GroupHelper.nextGroupChangedInstance(composer, 988460265, mainActivity);
                    Object objRememberedValue26 = composer.rememberedValue();
                    if (zChangedInstance23 || objRememberedValue26 == emptyComposer) {
                        objRememberedValue26 = new ActionHandler(mainActivity, 6);
                        composer.updateValue(objRememberedValue26);
                    }
                    ClickAction2 clickAction26 = (ClickAction2) objRememberedValue26;
                    // Closes the activity-only group. The next callback also depends on
                    // radioHolder, so it sits in a group of its own.
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(988464630);
                    // ContentCallback captures the holder itself, so it is rebuilt only when a
                    // different holder object or activity appears. A new value inside the same
                    // holder does not rebuild it, because the callback reads through the holder.
                    boolean zChangedRef3 = composer.changedRef(radioHolder) | composer.changedInstance(mainActivity);
                    Object objRememberedValue27 = composer.rememberedValue();
                    if (zChangedRef3 || objRememberedValue27 == emptyComposer) {
                        objRememberedValue27 = new ContentCallback(3, mainActivity, radioHolder);
                        composer.updateValue(objRememberedValue27);
                    }
                    BiAction function27 = (BiAction) objRememberedValue27;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(988519334);
                    boolean zChangedRef4 = composer.changedRef(radioHolder) | composer.changedInstance(mainActivity);
                    Object objRememberedValue28 = composer.rememberedValue();
                    if (zChangedRef4 || objRememberedValue28 == emptyComposer) {
                        // Same rule as above. RunnableFactory keeps the holder, not a snapshot of
                        // its value, and this group keeps going with activity-only callbacks after
                        // it.
                        objRememberedValue28 = new RunnableFactory(mainActivity, radioHolder, 1);
                        composer.updateValue(objRememberedValue28);
                    }
                    ContentSupplier contentSupplier14 = (ContentSupplier) objRememberedValue28;
                    boolean zChangedInstance24 = GroupHelper.nextGroupChangedInstance(composer, 988546976, mainActivity);
                    Object objRememberedValue29 = composer.rememberedValue();
                    if (zChangedInstance24 || objRememberedValue29 == emptyComposer) {
                        objRememberedValue29 = new MainActivityAction(mainActivity, 12);
                        composer.updateValue(objRememberedValue29);
                    }
                    ContentSupplier contentSupplier15 = (ContentSupplier) objRememberedValue29;
                    boolean zChangedInstance25 = GroupHelper.nextGroupChangedInstance(composer, 988550190, mainActivity);
                    Object objRememberedValue30 = composer.rememberedValue();
                    if (zChangedInstance25 || objRememberedValue30 == emptyComposer) {
                        objRememberedValue30 = new ActionHandler2(mainActivity, 2);
                        composer.updateValue(objRememberedValue30);
                    }
                    BiAction function28 = (BiAction) objRememberedValue30;
                    boolean zChangedInstance26 = GroupHelper.nextGroupChangedInstance(composer, 988567298, mainActivity);
                    Object objRememberedValue31 = composer.rememberedValue();
                    if (zChangedInstance26 || objRememberedValue31 == emptyComposer) {
                        objRememberedValue31 = new MainActivityAction(mainActivity, 14);
                        composer.updateValue(objRememberedValue31);
                    }
                    ContentSupplier contentSupplier16 = (ContentSupplier) objRememberedValue31;
                    boolean zChangedInstance27 = GroupHelper.nextGroupChangedInstance(composer, 988570373, mainActivity);
                    Object objRememberedValue32 = composer.rememberedValue();
                    if (zChangedInstance27 || objRememberedValue32 == emptyComposer) {
                        objRememberedValue32 = new ActionHandler2(mainActivity, 3);
                        composer.updateValue(objRememberedValue32);
                    }
                    BiAction function29 = (BiAction) objRememberedValue32;
                    boolean zChangedInstance28 = GroupHelper.nextGroupChangedInstance(composer, 988584496, mainActivity);
                    Object objRememberedValue33 = composer.rememberedValue();
                    if (zChangedInstance28 || objRememberedValue33 == emptyComposer) {
                        objRememberedValue33 = new ActionHandler(mainActivity, 7);
                        composer.updateValue(objRememberedValue33);
                    }
                    ClickAction2 clickAction27 = (ClickAction2) objRememberedValue33;
                    boolean zChangedInstance29 = GroupHelper.nextGroupChangedInstance(composer, 988597747, mainActivity);
                    Object objRememberedValue34 = composer.rememberedValue();
                    if (zChangedInstance29 || objRememberedValue34 == emptyComposer) {
                        objRememberedValue34 = new ActionHandler(mainActivity, 8);
                        composer.updateValue(objRememberedValue34);
                    }
                    ClickAction2 clickAction28 = (ClickAction2) objRememberedValue34;
                    boolean zChangedInstance30 = GroupHelper.nextGroupChangedInstance(composer, 988603139, mainActivity);
                    Object objRememberedValue35 = composer.rememberedValue();
                    if (zChangedInstance30 || objRememberedValue35 == emptyComposer) {
                        objRememberedValue35 = new ActionHandler(mainActivity, 9);
                        composer.updateValue(objRememberedValue35);
                    }
                    ClickAction2 clickAction29 = (ClickAction2) objRememberedValue35;
                    boolean zChangedInstance31 = GroupHelper.nextGroupChangedInstance(composer, 988607890, mainActivity);
                    Object objRememberedValue36 = composer.rememberedValue();
                    if (zChangedInstance31 || objRememberedValue36 == emptyComposer) {
                        objRememberedValue36 = new ActionHandler(mainActivity, 10);
                        composer.updateValue(objRememberedValue36);
                    }
                    ClickAction2 clickAction210 = (ClickAction2) objRememberedValue36;
                    boolean zChangedInstance32 = GroupHelper.nextGroupChangedInstance(composer, 988616191, mainActivity);
                    Object objRememberedValue37 = composer.rememberedValue();
                    if (zChangedInstance32 || objRememberedValue37 == emptyComposer) {
                        objRememberedValue37 = new MainActivityAction(mainActivity, 15);
                        composer.updateValue(objRememberedValue37);
                    }
                    ContentSupplier contentSupplier17 = (ContentSupplier) objRememberedValue37;
                    // This slot also depends on radioHolder, so the activity check is combined
                    // with changedRef on the holder. The | operator makes both checks run every
                    // pass.
                    boolean zChangedInstance33 = GroupHelper.nextGroupChangedInstance(composer, 988626081, mainActivity) | composer.changedRef(radioHolder);
                    Object objRememberedValue38 = composer.rememberedValue();
                    if (zChangedInstance33 || objRememberedValue38 == emptyComposer) {
                        objRememberedValue38 = new RunnableFactory(mainActivity, radioHolder, 2);
                        composer.updateValue(objRememberedValue38);
                    }
                    ContentSupplier contentSupplier18 = (ContentSupplier) objRememberedValue38;
                    boolean zChangedInstance34 = GroupHelper.nextGroupChangedInstance(composer, 988638706, mainActivity);
                    Object objRememberedValue39 = composer.rememberedValue();
                    if (zChangedInstance34 || objRememberedValue39 == emptyComposer) {
                        objRememberedValue39 = new ActionHandler(mainActivity, 11);
                        composer.updateValue(objRememberedValue39);
                    }
                    ClickAction2 clickAction211 = (ClickAction2) objRememberedValue39;
                    boolean zChangedInstance35 = GroupHelper.nextGroupChangedInstance(composer, 988641788, mainActivity);
                    Object objRememberedValue40 = composer.rememberedValue();
                    if (zChangedInstance35 || objRememberedValue40 == emptyComposer) {
                        objRememberedValue40 = new ActionHandler(mainActivity, 12);
                        composer.updateValue(objRememberedValue40);
                    }
                    ClickAction2 clickAction212 = (ClickAction2) objRememberedValue40;
                    // Closes the group. Another holder-dependent factory follows in a fresh group
                    // with its own key.
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(988644706);
                    boolean zChangedInstance36 = composer.changedRef(radioHolder) | composer.changedInstance(mainActivity);
                    Object objRememberedValue41 = composer.rememberedValue();
                    if (zChangedInstance36 || objRememberedValue41 == emptyComposer) {
                        objRememberedValue41 = new RunnableFactory(mainActivity, radioHolder, 3);
                        composer.updateValue(objRememberedValue41);
                    }
                    ContentSupplier contentSupplier19 = (ContentSupplier) objRememberedValue41;
                    boolean zChangedInstance37 = GroupHelper.nextGroupChangedInstance(composer, 988659361, mainActivity);
                    Object objRememberedValue42 = composer.rememberedValue();
                    if (zChangedInstance37 || objRememberedValue42 == emptyComposer) {
                        objRememberedValue42 = new MainActivityAction(mainActivity, 17);
                        composer.updateValue(objRememberedValue42);
                    }
                    ContentSupplier contentSupplier20 = (ContentSupplier) objRememberedValue42;
                    boolean zChangedInstance38 = GroupHelper.nextGroupChangedInstance(composer, 988661954, mainActivity);
                    Object objRememberedValue43 = composer.rememberedValue();
                    if (zChangedInstance38 || objRememberedValue43 == emptyComposer) {
                        objRememberedValue43 = new ActionHandler(mainActivity, 13);
                        composer.updateValue(objRememberedValue43);
                    }
                    ClickAction2 clickAction213 = (ClickAction2) objRememberedValue43;
                    boolean zChangedInstance39 = GroupHelper.nextGroupChangedInstance(composer, 988669446, mainActivity);
                    Object objRememberedValue44 = composer.rememberedValue();
                    if (zChangedInstance39 || objRememberedValue44 == emptyComposer) {
                        objRememberedValue44 = new ActionHandler(mainActivity, 14);
                        composer.updateValue(objRememberedValue44);
                    }
                    ClickAction2 clickAction214 = (ClickAction2) objRememberedValue44;
                    boolean zChangedInstance40 = GroupHelper.nextGroupChangedInstance(composer, 988672161, mainActivity);
                    Object objRememberedValue45 = composer.rememberedValue();
                    if (zChangedInstance40 || objRememberedValue45 == emptyComposer) {
                        objRememberedValue45 = new MainActivityAction(mainActivity, 18);
                        composer.updateValue(objRememberedValue45);
                    }
                    ContentSupplier contentSupplier21 = (ContentSupplier) objRememberedValue45;
                    boolean zChangedInstance41 = GroupHelper.nextGroupChangedInstance(composer, 988674722, mainActivity);
                    Object objRememberedValue46 = composer.rememberedValue();
                    if (zChangedInstance41 || objRememberedValue46 == emptyComposer) {
                        objRememberedValue46 = new MainActivityAction(mainActivity, 19);
                        composer.updateValue(objRememberedValue46);
                    }
                    ContentSupplier contentSupplier22 = (ContentSupplier) objRememberedValue46;
                    boolean zChangedInstance42 = GroupHelper.nextGroupChangedInstance(composer, 988677608, mainActivity);
                    Object objRememberedValue47 = composer.rememberedValue();
                    if (zChangedInstance42 || objRememberedValue47 == emptyComposer) {
                        objRememberedValue47 = new ActionHandler(mainActivity, 15);
                        composer.updateValue(objRememberedValue47);
                    }
                    ClickAction2 clickAction215 = (ClickAction2) objRememberedValue47;
                    boolean zChangedInstance43 = GroupHelper.nextGroupChangedInstance(composer, 988688338, mainActivity);
                    Object objRememberedValue48 = composer.rememberedValue();
                    if (zChangedInstance43 || objRememberedValue48 == emptyComposer) {
                        objRememberedValue48 = new MainActivityAction(mainActivity, 20);
                        composer.updateValue(objRememberedValue48);
                    }
                    ContentSupplier contentSupplier23 = (ContentSupplier) objRememberedValue48;
                    boolean zChangedInstance44 = GroupHelper.nextGroupChangedInstance(composer, 988694474, mainActivity);
                    Object objRememberedValue49 = composer.rememberedValue();
                    if (zChangedInstance44 || objRememberedValue49 == emptyComposer) {
                        objRememberedValue49 = new ActionHandler(mainActivity, 16);
                        composer.updateValue(objRememberedValue49);
                    }
                    ClickAction2 clickAction216 = (ClickAction2) objRememberedValue49;
                    boolean zChangedInstance45 = GroupHelper.nextGroupChangedInstance(composer, 988700082, mainActivity);
                    Object objRememberedValue50 = composer.rememberedValue();
                    if (zChangedInstance45 || objRememberedValue50 == emptyComposer) {
                        objRememberedValue50 = new ActionHandler2(mainActivity, 4);
                        composer.updateValue(objRememberedValue50);
                    }
                    BiAction function210 = (BiAction) objRememberedValue50;
                    boolean zChangedInstance46 = GroupHelper.nextGroupChangedInstance(composer, 988722073, mainActivity);
                    Object objRememberedValue51 = composer.rememberedValue();
                    if (zChangedInstance46 || objRememberedValue51 == emptyComposer) {
                        objRememberedValue51 = new ActionHandler2(mainActivity, 5);
                        composer.updateValue(objRememberedValue51);
                    }
                    BiAction function211 = (BiAction) objRememberedValue51;
                    boolean zChangedInstance47 = GroupHelper.nextGroupChangedInstance(composer, 988727363, mainActivity);
                    Object objRememberedValue52 = composer.rememberedValue();
                    if (zChangedInstance47 || objRememberedValue52 == emptyComposer) {
                        objRememberedValue52 = new ActionHandler(mainActivity, 17);
                        composer.updateValue(objRememberedValue52);
                    }
                    ClickAction2 clickAction217 = (ClickAction2) objRememberedValue52;
                    boolean zChangedInstance48 = GroupHelper.nextGroupChangedInstance(composer, 988733030, mainActivity);
                    Object objRememberedValue53 = composer.rememberedValue();
                    if (zChangedInstance48 || objRememberedValue53 == emptyComposer) {
                        // FriendCustomizationAction takes only the activity and is cast to
                        // RowContent, a type no other callback here uses.
                        objRememberedValue53 = new FriendCustomizationAction(mainActivity);
                        composer.updateValue(objRememberedValue53);
                    }
                    RowContent rowContent = (RowContent) objRememberedValue53;
                    boolean zChangedInstance49 = GroupHelper.nextGroupChangedInstance(composer, 988757135, mainActivity);
                    Object objRememberedValue54 = composer.rememberedValue();
                    if (zChangedInstance49 || objRememberedValue54 == emptyComposer) {
                        objRememberedValue54 = new NavigationAction(mainActivity, null, 2);
                        composer.updateValue(objRememberedValue54);
                    }
                    ComposableLambda2 composable2 = (ComposableLambda2) objRememberedValue54;
                    // The activity check is again combined with changedRef on the holder, since
                    // CoroutineRunnable is given radioHolder. The same class appears later with
                    // the account and 1 instead of the holder and 0.
                    boolean zChangedInstance50 = GroupHelper.nextGroupChangedInstance(composer, 988776760, mainActivity) | composer.changedRef(radioHolder);
                    Object objRememberedValue55 = composer.rememberedValue();
                    if (zChangedInstance50 || objRememberedValue55 == emptyComposer) {
                        objRememberedValue55 = new CoroutineRunnable(mainActivity, radioHolder, null, 0);
                        composer.updateValue(objRememberedValue55);
                    }
                    ClickAction2 clickAction218 = (ClickAction2) objRememberedValue55;
                    boolean zChangedInstance51 = GroupHelper.nextGroupChangedInstance(composer, 988799121, mainActivity);
                    Object objRememberedValue56 = composer.rememberedValue();
                    if (zChangedInstance51 || objRememberedValue56 == emptyComposer) {
                        objRememberedValue56 = new ChatActionTask(mainActivity, 2);
                        composer.updateValue(objRememberedValue56);
                    }
                    ComposableLambda2 composable22 = (ComposableLambda2) objRememberedValue56;
                    boolean zChangedInstance52 = GroupHelper.nextGroupChangedInstance(composer, 988809533, mainActivity);
                    Object objRememberedValue57 = composer.rememberedValue();
                    if (zChangedInstance52 || objRememberedValue57 == emptyComposer) {
                        objRememberedValue57 = new ActionHandler2(mainActivity, 6);
                        composer.updateValue(objRememberedValue57);
                    }
                    BiAction function212 = (BiAction) objRememberedValue57;
                    boolean zChangedInstance53 = GroupHelper.nextGroupChangedInstance(composer, 988818143, mainActivity);
                    Object objRememberedValue58 = composer.rememberedValue();
                    if (zChangedInstance53 || objRememberedValue58 == emptyComposer) {
                        objRememberedValue58 = new MainActivityAction(mainActivity, 23);
                        composer.updateValue(objRememberedValue58);
                    }
                    ContentSupplier contentSupplier24 = (ContentSupplier) objRememberedValue58;
                    boolean zChangedInstance54 = GroupHelper.nextGroupChangedInstance(composer, 988827003, mainActivity);
                    Object objRememberedValue59 = composer.rememberedValue();
                    if (zChangedInstance54 || objRememberedValue59 == emptyComposer) {
                        objRememberedValue59 = new MainActivityAction(mainActivity, 24);
                        composer.updateValue(objRememberedValue59);
                    }
                    ContentSupplier contentSupplier25 = (ContentSupplier) objRememberedValue59;
                    boolean zChangedInstance55 = GroupHelper.nextGroupChangedInstance(composer, 988849643, mainActivity);
                    Object objRememberedValue60 = composer.rememberedValue();
                    if (zChangedInstance55 || objRememberedValue60 == emptyComposer) {
                        objRememberedValue60 = new ActionHandler(mainActivity, 18);
                        composer.updateValue(objRememberedValue60);
                    }
                    ClickAction2 clickAction219 = (ClickAction2) objRememberedValue60;
                    boolean zChangedInstance56 = GroupHelper.nextGroupChangedInstance(composer, 988854622, mainActivity);
                    Object objRememberedValue61 = composer.rememberedValue();
                    if (zChangedInstance56 || objRememberedValue61 == emptyComposer) {
                        // CommsTextSender is cached once per activity and reaches RenderMainScreen
                        // as a ComposeBoolCallback.
                        objRememberedValue61 = new CommsTextSender(mainActivity);
                        composer.updateValue(objRememberedValue61);
                    }
                    ComposeBoolCallback composeBoolCallback = (ComposeBoolCallback) objRememberedValue61;
                    boolean zChangedInstance57 = GroupHelper.nextGroupChangedInstance(composer, 988861359, mainActivity);
                    Object objRememberedValue62 = composer.rememberedValue();
                    if (zChangedInstance57 || objRememberedValue62 == emptyComposer) {
                        objRememberedValue62 = new ChatActionTask(mainActivity, 3);
                        composer.updateValue(objRememberedValue62);
                    }
                    ComposableLambda2 function213 = (ComposableLambda2) objRememberedValue62;
                    boolean zChangedInstance58 = GroupHelper.nextGroupChangedInstance(composer, 988867586, mainActivity);
                    Object objRememberedValue63 = composer.rememberedValue();
                    if (zChangedInstance58 || objRememberedValue63 == emptyComposer) {
                        objRememberedValue63 = new ActionHandler2(mainActivity, 8);
                        composer.updateValue(objRememberedValue63);
                    }
                    BiAction function214 = (BiAction) objRememberedValue63;
                    boolean zChangedInstance59 = GroupHelper.nextGroupChangedInstance(composer, 988877462, mainActivity);
                    Object objRememberedValue64 = composer.rememberedValue();
                    if (zChangedInstance59 || objRememberedValue64 == emptyComposer) {
                        objRememberedValue64 = new ActionHandler2(mainActivity, 9);
                        composer.updateValue(objRememberedValue64);
                    }
                    BiAction function215 = (BiAction) objRememberedValue64;
                    boolean zChangedInstance60 = GroupHelper.nextGroupChangedInstance(composer, 988886897, mainActivity);
                    Object objRememberedValue65 = composer.rememberedValue();
                    if (zChangedInstance60 || objRememberedValue65 == emptyComposer) {
                        objRememberedValue65 = new ActionHandler2(mainActivity, 10);
                        composer.updateValue(objRememberedValue65);
                    }
                    BiAction function216 = (BiAction) objRememberedValue65;
                    boolean zChangedInstance61 = GroupHelper.nextGroupChangedInstance(composer, 988892416, mainActivity);
                    Object objRememberedValue66 = composer.rememberedValue();
                    if (zChangedInstance61 || objRememberedValue66 == emptyComposer) {
                        objRememberedValue66 = new ActionHandler2(mainActivity, 11);
                        composer.updateValue(objRememberedValue66);
                    }
                    BiAction function217 = (BiAction) objRememberedValue66;
                    boolean zChangedInstance62 = GroupHelper.nextGroupChangedInstance(composer, 988898187, mainActivity);
                    Object objRememberedValue67 = composer.rememberedValue();
                    if (zChangedInstance62 || objRememberedValue67 == emptyComposer) {
                        objRememberedValue67 = new MainActivityAction(mainActivity, 26);
                        composer.updateValue(objRememberedValue67);
                    }
                    ContentSupplier contentSupplier26 = (ContentSupplier) objRememberedValue67;
                    boolean zChangedInstance63 = GroupHelper.nextGroupChangedInstance(composer, 988902394, mainActivity);
                    Object objRememberedValue68 = composer.rememberedValue();
                    if (zChangedInstance63 || objRememberedValue68 == emptyComposer) {
                        objRememberedValue68 = new ActionHandler2(mainActivity, 12);
                        composer.updateValue(objRememberedValue68);
                    }
                    BiAction function218 = (BiAction) objRememberedValue68;
                    boolean zChangedInstance64 = GroupHelper.nextGroupChangedInstance(composer, 988907947, mainActivity);
                    Object objRememberedValue69 = composer.rememberedValue();
                    if (zChangedInstance64 || objRememberedValue69 == emptyComposer) {
                        objRememberedValue69 = new ActionHandler2(mainActivity, 13);
                        composer.updateValue(objRememberedValue69);
                    }
                    BiAction function219 = (BiAction) objRememberedValue69;
                    boolean zChangedInstance65 = GroupHelper.nextGroupChangedInstance(composer, 988913658, mainActivity);
                    Object objRememberedValue70 = composer.rememberedValue();
                    if (zChangedInstance65 || objRememberedValue70 == emptyComposer) {
                        objRememberedValue70 = new ActionHandler2(mainActivity, 14);
                        composer.updateValue(objRememberedValue70);
                    }
                    BiAction function220 = (BiAction) objRememberedValue70;
                    boolean zChangedInstance66 = GroupHelper.nextGroupChangedInstance(composer, 988936413, mainActivity);
                    Object objRememberedValue71 = composer.rememberedValue();
                    if (zChangedInstance66 || objRememberedValue71 == emptyComposer) {
                        objRememberedValue71 = new ActionHandler2(mainActivity, 15);
                        composer.updateValue(objRememberedValue71);
                    }
                    BiAction function221 = (BiAction) objRememberedValue71;
                    boolean zChangedInstance67 = GroupHelper.nextGroupChangedInstance(composer, 988946067, mainActivity);
                    Object objRememberedValue72 = composer.rememberedValue();
                    if (zChangedInstance67 || objRememberedValue72 == emptyComposer) {
                        objRememberedValue72 = new ChatActionTask(mainActivity, 4);
                        composer.updateValue(objRememberedValue72);
                    }
                    ComposableLambda2 function222 = (ComposableLambda2) objRememberedValue72;
                    boolean zChangedInstance68 = GroupHelper.nextGroupChangedInstance(composer, 988952338, mainActivity);
                    Object objRememberedValue73 = composer.rememberedValue();
                    if (zChangedInstance68 || objRememberedValue73 == emptyComposer) {
                        objRememberedValue73 = new ChatActionTask(mainActivity, 5);
                        composer.updateValue(objRememberedValue73);
                    }
                    ComposableLambda2 function223 = (ComposableLambda2) objRememberedValue73;
                    boolean zChangedInstance69 = GroupHelper.nextGroupChangedInstance(composer, 988959133, mainActivity);
                    Object objRememberedValue74 = composer.rememberedValue();
                    if (zChangedInstance69 || objRememberedValue74 == emptyComposer) {
                        objRememberedValue74 = new ActionHandler2(mainActivity, 16);
                        composer.updateValue(objRememberedValue74);
                    }
                    BiAction function224 = (BiAction) objRememberedValue74;
                    boolean zChangedInstance70 = GroupHelper.nextGroupChangedInstance(composer, 988975051, mainActivity);
                    Object objRememberedValue75 = composer.rememberedValue();
                    if (zChangedInstance70 || objRememberedValue75 == emptyComposer) {
                        objRememberedValue75 = new ActionHandler2(mainActivity, 17);
                        composer.updateValue(objRememberedValue75);
                    }
                    BiAction function225 = (BiAction) objRememberedValue75;
                    boolean zChangedInstance71 = GroupHelper.nextGroupChangedInstance(composer, 988990603, mainActivity);
                    Object objRememberedValue76 = composer.rememberedValue();
                    if (zChangedInstance71 || objRememberedValue76 == emptyComposer) {
                        objRememberedValue76 = new ActionHandler2(mainActivity, 18);
                        composer.updateValue(objRememberedValue76);
                    }
                    BiAction function226 = (BiAction) objRememberedValue76;
                    boolean zChangedInstance72 = GroupHelper.nextGroupChangedInstance(composer, 989011810, mainActivity);
                    Object objRememberedValue77 = composer.rememberedValue();
                    if (zChangedInstance72 || objRememberedValue77 == emptyComposer) {
                        objRememberedValue77 = new MainActivityAction(mainActivity, 29);
                        composer.updateValue(objRememberedValue77);
                    }
                    ContentSupplier contentSupplier27 = (ContentSupplier) objRememberedValue77;
                    boolean zChangedInstance73 = GroupHelper.nextGroupChangedInstance(composer, 989027391, mainActivity);
                    Object objRememberedValue78 = composer.rememberedValue();
                    if (zChangedInstance73 || objRememberedValue78 == emptyComposer) {
                        objRememberedValue78 = new ActivityAction(mainActivity, 0);
                        composer.updateValue(objRememberedValue78);
                    }
                    ContentSupplier contentSupplier28 = (ContentSupplier) objRememberedValue78;
                    boolean zChangedInstance74 = GroupHelper.nextGroupChangedInstance(composer, 989030271, mainActivity);
                    Object objRememberedValue79 = composer.rememberedValue();
                    if (zChangedInstance74 || objRememberedValue79 == emptyComposer) {
                        objRememberedValue79 = new ActivityAction(mainActivity, 1);
                        composer.updateValue(objRememberedValue79);
                    }
                    ContentSupplier contentSupplier29 = (ContentSupplier) objRememberedValue79;
                    boolean zChangedInstance75 = GroupHelper.nextGroupChangedInstance(composer, 989045858, mainActivity);
                    Object objRememberedValue80 = composer.rememberedValue();
                    if (zChangedInstance75 || objRememberedValue80 == emptyComposer) {
                        objRememberedValue80 = new ActivityAction(mainActivity, 2);
                        composer.updateValue(objRememberedValue80);
                    }
                    ContentSupplier contentSupplier30 = (ContentSupplier) objRememberedValue80;
                    boolean zChangedInstance76 = GroupHelper.nextGroupChangedInstance(composer, 989048770, mainActivity);
                    Object objRememberedValue81 = composer.rememberedValue();
                    if (zChangedInstance76 || objRememberedValue81 == emptyComposer) {
                        objRememberedValue81 = new ActionHandler(mainActivity, 19);
                        composer.updateValue(objRememberedValue81);
                    }
                    ClickAction2 clickAction220 = (ClickAction2) objRememberedValue81;
                    boolean zChangedInstance77 = GroupHelper.nextGroupChangedInstance(composer, 989055252, mainActivity);
                    Object objRememberedValue82 = composer.rememberedValue();
                    if (zChangedInstance77 || objRememberedValue82 == emptyComposer) {
                        objRememberedValue82 = new ActivityAction(mainActivity, 3);
                        composer.updateValue(objRememberedValue82);
                    }
                    ContentSupplier contentSupplier31 = (ContentSupplier) objRememberedValue82;
                    // These two slots depend on the account as well as the activity, so signing
                    // into a different account rebuilds them with the new reference instead of
                    // keeping the old one.
                    boolean zChangedInstance78 = GroupHelper.nextGroupChangedInstance(composer, 989057796, mainActivity) | composer.changedRef(account);
                    Object objRememberedValue83 = composer.rememberedValue();
                    if (zChangedInstance78 || objRememberedValue83 == emptyComposer) {
                        objRememberedValue83 = new SyncAccountHandler(mainActivity, null, account);
                        composer.updateValue(objRememberedValue83);
                    }
                    BiAction function230 = (BiAction) objRememberedValue83;
                    boolean zChangedInstance79 = GroupHelper.nextGroupChangedInstance(composer, 989067521, mainActivity) | composer.changedRef(account);
                    Object objRememberedValue84 = composer.rememberedValue();
                    if (zChangedInstance79 || objRememberedValue84 == emptyComposer) {
                        objRememberedValue84 = new CoroutineRunnable(mainActivity, account, null, 1);
                        composer.updateValue(objRememberedValue84);
                    }
                    ClickAction2 clickAction221 = (ClickAction2) objRememberedValue84;
                    boolean zChangedInstance80 = GroupHelper.nextGroupChangedInstance(composer, 989073169, mainActivity);
                    Object objRememberedValue85 = composer.rememberedValue();
                    if (zChangedInstance80 || objRememberedValue85 == emptyComposer) {
                        objRememberedValue85 = new ActivityAction(mainActivity, 5);
                        composer.updateValue(objRememberedValue85);
                    }
                    ContentSupplier contentSupplier32 = (ContentSupplier) objRememberedValue85;
                    boolean zChangedInstance81 = GroupHelper.nextGroupChangedInstance(composer, 989079363, mainActivity);
                    Object objRememberedValue86 = composer.rememberedValue();
                    if (zChangedInstance81 || objRememberedValue86 == emptyComposer) {
                        objRememberedValue86 = new ActionHandler(mainActivity, 21);
                        composer.updateValue(objRememberedValue86);
                    }
                    ClickAction2 clickAction222 = (ClickAction2) objRememberedValue86;
                    boolean zChangedInstance82 = GroupHelper.nextGroupChangedInstance(composer, 989083024, mainActivity);
                    Object objRememberedValue87 = composer.rememberedValue();
                    if (zChangedInstance82 || objRememberedValue87 == emptyComposer) {
                        objRememberedValue87 = new ActionHandler(mainActivity, 22);
                        composer.updateValue(objRememberedValue87);
                    }
                    ClickAction2 clickAction223 = (ClickAction2) objRememberedValue87;
                    boolean zChangedInstance83 = GroupHelper.nextGroupChangedInstance(composer, 989086898, mainActivity);
                    Object objRememberedValue88 = composer.rememberedValue();
                    if (zChangedInstance83 || objRememberedValue88 == emptyComposer) {
                        // EnableCloudSyncAction takes the activity and a null, and is cached like
                        // the activity-only callbacks even though it sits after the
                        // account-dependent ones.
                        objRememberedValue88 = new EnableCloudSyncAction(mainActivity, null);
                        composer.updateValue(objRememberedValue88);
                    }
                    BiAction function231 = (BiAction) objRememberedValue88;
                    boolean zChangedInstance84 = GroupHelper.nextGroupChangedInstance(composer, 989114268, mainActivity);
                    Object objRememberedValue89 = composer.rememberedValue();
                    if (zChangedInstance84 || objRememberedValue89 == emptyComposer) {
                        objRememberedValue89 = new ActivityAction(mainActivity, 6);
                        composer.updateValue(objRememberedValue89);
                    }
                    ContentSupplier contentSupplier33 = (ContentSupplier) objRememberedValue89;
                    // Closes the long callback group before the main screen is emitted, so the
                    // cached slots come before the main screen's own composition.
                    composer.endReplaceableGroup();
                    // RenderMainScreen receives the radio, entitlement, account and lock state,
                    // the token flow, both video values, the flags and triggers, and every cached
                    // callback in one fixed positional list. Callbacks of the same type are
                    // interchangeable to the compiler, so reordering them would wire the wrong
                    // actions without any error.
                    ComposeScreens.RenderMainScreen(radioUiState, connectionStatus, account, appLockConfig, tokenEvents, videoTrack3, map, contentSupplier, fullscreenOrPip, recordingVoiceMemo, voiceMemoPending, friendsTab, commsTab, pendingCommsThread, vaultTab, radarTab, settingsTab, contentSupplier2, function22, contentSupplier3, contentSupplier4, clickAction22, contentSupplier5, contentSupplier6, contentSupplier7, contentSupplier8, clickAction23, clickAction24, contentSupplier9, clickAction25, contentSupplier10, contentSupplier11, contentSupplier12, function23, function24, contentSupplier13, function25, function26, clickAction26, function27, contentSupplier14, contentSupplier15, function28, contentSupplier16, function29, clickAction27, clickAction28, clickAction29, clickAction210, contentSupplier17, contentSupplier18, clickAction211, clickAction212, contentSupplier19, contentSupplier20, clickAction213, clickAction214, contentSupplier21, contentSupplier22, clickAction215, contentSupplier23, clickAction216, function210, function211, clickAction217, rowContent, composable2, clickAction218, composable22, function212, contentSupplier24, contentSupplier25, clickAction219, composeBoolCallback, function213, function214, function215, function216, function217, contentSupplier26, function218, function219, function220, function221, function222, function223, function224, function225, function226, contentSupplier27, contentSupplier28, contentSupplier29, contentSupplier30, clickAction220, contentSupplier31, function230, clickAction221, contentSupplier32, clickAction222, clickAction223, function231, contentSupplier33, composer, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
                    // Each conditional overlay is wrapped in a group that is opened whether or not
                    // its condition holds. That way the slots that follow keep the same position
                    // in both cases.
                    composer.startReplaceableGroup(989135786);
                    // The fullscreen call view draws after RenderMainScreen inside the same box,
                    // so it sits on top of it while the flag is set.
                    if ((Boolean) isFullscreenVideo.getValue()) {
                        ActiveCommsCall fullscreenCall = radioState(radioHolder).getActiveCommsCall();
                        String channelName2 = radioState(radioHolder).getChannel();
                        String peerName = radioState(radioHolder).getCallsign();
                        List membersList2 = radioState(radioHolder).peers;
                        boolean talking = radioState(radioHolder).isVideoCallActive();
                        boolean inCall2 = radioState(radioHolder).isScreenSharing();
                        boolean muted = radioState(radioHolder).isCameraPausedForLock();
                        boolean videoEnabled2 = radioState(radioHolder).isFrontCamera;
                        boolean cameraFront = radioState(radioHolder).isSpeakerphoneOn;
                        boolean speakerOn = radioState(radioHolder).isBluetoothAudioActive();
                        boolean ringing = radioState(radioHolder).isAlwaysOnVoice();
                        // The aliased holders are read again here, giving the fullscreen view the
                        // values current at this point in the pass.
                        VideoTrack videoTrack4 = (VideoTrack) localTrackState.getValue();
                        Map staticVideoTracks2 = (Map) remoteTracksState.getValue();
                        // pendingError is read here as the reason string for CallScreen. It is a
                        // different state from blockedReason, which is read later for the banner.
                        String blockedTrackReason = (String) mainActivity.pendingError.getValue();
                        NordeZaEngine engine5 = mainActivity.radioEngine;
                        if (engine5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                            throw null;
                        }
                        // The EGL context comes from the engine, and the engine field is checked
                        // again here because this branch reads it independently.
                        EglBase.Context eglContext = engine5.getEglContext();
                        // Five callbacks for the fullscreen view, each keyed on the activity alone
                        // in their own group.
                        composer.startReplaceableGroup(989171436);
                        boolean zChangedInstance85 = composer.changedInstance(mainActivity);
                        Object objRememberedValue90 = composer.rememberedValue();
                        if (zChangedInstance85 || objRememberedValue90 == emptyComposer) {
                            objRememberedValue90 = new ActivityAction(mainActivity, 7);
                            composer.updateValue(objRememberedValue90);
                        }
                        ContentSupplier contentSupplier34 = (ContentSupplier) objRememberedValue90;
                        boolean zChangedInstance86 = GroupHelper.nextGroupChangedInstance(composer, 989183885, mainActivity);
                        Object objRememberedValue91 = composer.rememberedValue();
                        if (zChangedInstance86 || objRememberedValue91 == emptyComposer) {
                            objRememberedValue91 = new ActivityAction(mainActivity, 8);
                            composer.updateValue(objRememberedValue91);
                        }
                        ContentSupplier contentSupplier35 = (ContentSupplier) objRememberedValue91;
                        boolean zChangedInstance87 = GroupHelper.nextGroupChangedInstance(composer, 989203771, mainActivity);
                        Object objRememberedValue92 = composer.rememberedValue();
                        if (zChangedInstance87 || objRememberedValue92 == emptyComposer) {
                            objRememberedValue92 = new ActivityAction(mainActivity, 9);
                            composer.updateValue(objRememberedValue92);
                        }
                        ContentSupplier contentSupplier36 = (ContentSupplier) objRememberedValue92;
                        boolean zChangedInstance88 = GroupHelper.nextGroupChangedInstance(composer, 989206433, mainActivity);
                        Object objRememberedValue93 = composer.rememberedValue();
                        if (zChangedInstance88 || objRememberedValue93 == emptyComposer) {
                            objRememberedValue93 = new ActivityAction(mainActivity, 10);
                            composer.updateValue(objRememberedValue93);
                        }
                        ContentSupplier contentSupplier37 = (ContentSupplier) objRememberedValue93;
                        boolean zChangedInstance89 = GroupHelper.nextGroupChangedInstance(composer, 989209044, mainActivity);
                        Object objRememberedValue94 = composer.rememberedValue();
                        if (zChangedInstance89 || objRememberedValue94 == emptyComposer) {
                            objRememberedValue94 = new ActivityAction(mainActivity, 11);
                            composer.updateValue(objRememberedValue94);
                        }
                        ContentSupplier contentSupplier38 = (ContentSupplier) objRememberedValue94;
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(989211793);
                        ContentSupplier contentSupplier39;
                        // This callback exists only while a call is active; otherwise null is
                        // passed. Its create-or-reuse block sits in a nested group, so the cached
                        // slot after it keeps its position whether or not the block ran.
                        if (radioState(radioHolder).getActiveCommsCall() != null) {
                            composer.startReplaceableGroup(989213983);
                            boolean zChangedInstance90 = composer.changedInstance(mainActivity);
                            Object objRememberedValue95 = composer.rememberedValue();
                            if (zChangedInstance90 || objRememberedValue95 == emptyComposer) {
                                objRememberedValue95 = new ActivityAction(mainActivity, 12);
                                composer.updateValue(objRememberedValue95);
                            }
                            contentSupplier39 = (ContentSupplier) objRememberedValue95;
                            composer.endReplaceableGroup();
                        } else {
                            contentSupplier39 = null;
                        }
                        // This last fullscreen callback is built on every path, after the optional
                        // one, so its slot position does not depend on whether a call exists.
                        boolean zChangedInstance91 = GroupHelper.nextGroupChangedInstance(composer, 989234628, mainActivity);
                        Object objRememberedValue96 = composer.rememberedValue();
                        if (zChangedInstance91 || objRememberedValue96 == emptyComposer) {
                            objRememberedValue96 = new ActivityAction(mainActivity, 13);
                            composer.updateValue(objRememberedValue96);
                        }
                        ContentSupplier contentSupplier40 = (ContentSupplier) objRememberedValue96;
                        composer.endReplaceableGroup();
                        // CallScreen receives the call, its names and members, the radio flags,
                        // both video values, the reason string, the EGL context and seven
                        // callbacks. The seventh to last of these may be null.
                        CallScreenKt.CallScreen(fullscreenCall, channelName2, peerName, membersList2, talking, inCall2, muted, videoEnabled2, cameraFront, speakerOn, ringing, videoTrack4, staticVideoTracks2, blockedTrackReason, eglContext, contentSupplier34, contentSupplier35, contentSupplier36, contentSupplier37, contentSupplier38, contentSupplier39, contentSupplier40, (ComposerImpl) composer, 0, 0, 0);
                    }
                    composer.endReplaceableGroup();
                    // activeOverlay holds the vault item for the overlay banner, or null when none
                    // is shown. Its value was also one of the eight keys handed to bindKeys near
                    // the top.
                    VaultItem2 photoShareCallback = (VaultItem2) activeOverlay.getValue();
                    composer.startReplaceableGroup(989242999);
                    if (photoShareCallback != null) {
                        WeakHashMap insetsCache = WindowInsetsCache.cache;
                        // Bottom padding comes from the navigation-bar insets and top padding from
                        // the status-bar insets of the current window, so the banner can keep
                        // clear of both.
                        float bottomPadding = InsetsPadding.of(InsetsProvider.current(composer).navigationBars, composer).bottom();
                        float topPadding = InsetsPadding.of(InsetsProvider.current(composer).statusBars, composer).top();
                        String overlayLabel;
                        // A song item shows its own label. An album shows its name after a fixed
                        // prefix, so an album named Trip gives "VAULT • Trip".
                        if (photoShareCallback instanceof VaultItemSong) {
                            overlayLabel = ((VaultItemSong) photoShareCallback).getLabel();
                        } else {
                            // Any other kind of item throws BadScopeException, so a new item type
                            // needs its own branch here before it can be placed in activeOverlay.
                            if (!(photoShareCallback instanceof VaultItemAlbum)) {
                                throw new BadScopeException();
                            }
                            overlayLabel = JsonUtils.concat("VAULT \u2022 ", ((VaultItemAlbum) photoShareCallback).getName());
                        }
                        composer.startReplaceableGroup(-198105089);
                        boolean zChangedInstance92 = composer.changedInstance(mainActivity);
                        Object objRememberedValue97 = composer.rememberedValue();
                        if (zChangedInstance92 || objRememberedValue97 == emptyComposer) {
                            objRememberedValue97 = new ActivityAction(mainActivity, 14);
                            composer.updateValue(objRememberedValue97);
                        }
                        ContentSupplier contentSupplier41 = (ContentSupplier) objRememberedValue97;
                        // OverlayItemAction is keyed on both the activity and the item, so showing
                        // a different item builds a new action that carries that item.
                        boolean zChangedInstance93 = GroupHelper.nextGroupChangedInstance(composer, -198099424, mainActivity) | composer.changedRef(photoShareCallback);
                        Object objRememberedValue98 = composer.rememberedValue();
                        if (zChangedInstance93 || objRememberedValue98 == emptyComposer) {
                            objRememberedValue98 = new OverlayItemAction(mainActivity, photoShareCallback, 1);
                            composer.updateValue(objRememberedValue98);
                        }
                        ClickAction2 clickAction224 = (ClickAction2) objRememberedValue98;
                        composer.endReplaceableGroup();
                        // ErrorBanner.show gets the label, both paddings and the two callbacks. It
                        // is emitted after the fullscreen call view, so it sits above it in the
                        // box.
                        ErrorBanner.show(overlayLabel, bottomPadding, topPadding, contentSupplier41, clickAction224, composer, 0);
                    }
                    composer.endReplaceableGroup();
                    String pendingError = (String) mainActivity.blockedReason.getValue();
                    composer.startReplaceableGroup(989371882);
                    // The blocked-feature view appears only while blockedReason is non-null. The connection
                    // status is read at this point and passed along with the message.
                    if (pendingError != null) {
                        EntitlementState status = (EntitlementState) connectionHolder.getValue();
                        composer.startReplaceableGroup(-197991080);
                        // TuneCoroutine captures the account, so this slot is rebuilt when either
                        // the activity or the signed-in account changes.
                        boolean zChangedInstance94 = composer.changedInstance(mainActivity) | composer.changedRef(account);
                        Object objRememberedValue99 = composer.rememberedValue();
                        if (zChangedInstance94 || objRememberedValue99 == emptyComposer) {
                            objRememberedValue99 = new TuneCoroutine(mainActivity, null, account);
                            composer.updateValue(objRememberedValue99);
                        }
                        BiAction function232 = (BiAction) objRememberedValue99;
                        boolean zChangedInstance95 = GroupHelper.nextGroupChangedInstance(composer, -197984863, mainActivity);
                        Object objRememberedValue100 = composer.rememberedValue();
                        if (zChangedInstance95 || objRememberedValue100 == emptyComposer) {
                            objRememberedValue100 = new ActivityAction(mainActivity, 15);
                            composer.updateValue(objRememberedValue100);
                        }
                        ContentSupplier contentSupplier42 = (ContentSupplier) objRememberedValue100;
                        composer.endReplaceableGroup();
                        // ExpiryBanner receives the reason, the entitlement status and the two
                        // callbacks. It stays up for as long as blockedReason remains non-null.
                        LicenseHelper.ExpiryBanner(pendingError, status, function232, contentSupplier42, composer, 0);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(989390606);
                    // The restart dialog appears while needsRestart is true. Its container color
                    // is read from the current theme's panel background on each pass.
                    if ((Boolean) mainActivity.needsRestart.getValue()) {
                        HashMap palette = BrushPalette.cache;
                        long containerColor = ThemeManager.currentTheme().scheme.panelBg;
                        composer.startReplaceableGroup(989391947);
                        boolean zChangedInstance96 = composer.changedInstance(mainActivity);
                        Object objRememberedValue101 = composer.rememberedValue();
                        if (zChangedInstance96 || objRememberedValue101 == emptyComposer) {
                            objRememberedValue101 = new ActivityAction(mainActivity, 16);
                            composer.updateValue(objRememberedValue101);
                        }
                        ContentSupplier contentSupplier43 = (ContentSupplier) objRememberedValue101;
                        composer.endReplaceableGroup();
                        // The two MainScreenContent lambdas differ only by their integer and are
                        // cached under their own keys through LambdaFactory.remember. The title
                        // and text come from RestartDialogParts, and the remaining arguments are
                        // passed exactly as written.
                        ComposeHelper.alertDialog(contentSupplier43, LambdaFactory.remember(-488763686, new MainScreenContent(mainActivity, 0), composer), null, LambdaFactory.remember(-2092222568, new MainScreenContent(mainActivity, 1), composer), null, RestartDialogParts.title, RestartDialogParts.text, null, containerColor, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16020);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(989477752);
                    // The return prompt needs showReturnPrompt set and picture-in-picture off. The
                    // PiP flag is read again here instead of reusing the value that chose this
                    // branch.
                    if ((Boolean) mainActivity.showReturnPrompt.getValue() && !(Boolean) isInPipMode.getValue()) {
                        // Only the enabled flag of the lock config reaches the prompt, read fresh
                        // from settingsState.
                        boolean lockEnabled = ((AppLockConfig) settingsState.getValue()).enabled;
                        composer.startReplaceableGroup(989483530);
                        boolean zChangedInstance97 = composer.changedInstance(mainActivity);
                        Object objRememberedValue102 = composer.rememberedValue();
                        if (zChangedInstance97 || objRememberedValue102 == emptyComposer) {
                            objRememberedValue102 = new ActionHandler(mainActivity, 25);
                            composer.updateValue(objRememberedValue102);
                        }
                        ClickAction2 clickAction225 = (ClickAction2) objRememberedValue102;
                        boolean zChangedInstance98 = GroupHelper.nextGroupChangedInstance(composer, 989487806, mainActivity);
                        Object objRememberedValue103 = composer.rememberedValue();
                        if (zChangedInstance98 || objRememberedValue103 == emptyComposer) {
                            objRememberedValue103 = new ActivityAction(mainActivity, 17);
                            composer.updateValue(objRememberedValue103);
                        }
                        ContentSupplier contentSupplier44 = (ContentSupplier) objRememberedValue103;
                        boolean zChangedInstance99 = GroupHelper.nextGroupChangedInstance(composer, 989521104, mainActivity);
                        Object objRememberedValue104 = composer.rememberedValue();
                        if (zChangedInstance99 || objRememberedValue104 == emptyComposer) {
                            objRememberedValue104 = new ActivityAction(mainActivity, 18);
                            composer.updateValue(objRememberedValue104);
                        }
                        ContentSupplier contentSupplier45 = (ContentSupplier) objRememberedValue104;
                        composer.endReplaceableGroup();
                        // The prompt gets the lock flag, one click action and two content
                        // suppliers, all cached on the activity inside the group just closed.
                        ReturnPromptDialog.show(lockEnabled, clickAction225, contentSupplier44, contentSupplier45, composer, 0);
                    }
                    composer.endReplaceableGroup();
                    // endNode closes the box opened with startReusableNode, and then the normal
                    // layout's outer group is closed. Both must come after every overlay so the
                    // overlays stay children of the box.
                    composer.endNode();
                    composer.endReplaceableGroup();
                }
            }
        }
    }

    /**
     * Entry point as a BiAction. obj must be the composer and obj2 a Number holding the change
     * flags, otherwise a ClassCastException is raised. The int is passed straight to Content, and
     * VoidResult.INSTANCE is returned every time.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        Content(((Number) obj2).intValue(), composer);
        return VoidResult.INSTANCE;
    }
}
