/*
 * Composable content for a row of call-control pills, invoked with a composer and change flags. It
 * emits one row node, then the pills in order: mute, camera, flip camera (only while the camera is
 * on), audio route, and finally either End Call or Exit Fullscreen. Colors come from the current
 * theme's scheme: red marks a muted call or ending it, the primary color marks active states, and
 * a translucent neutral marks inactive ones. Every callback goes straight to its pill except End
 * Call, whose handler is remembered across compositions.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import com.nordeza.app.comms.ActiveCommsCall;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

public final class CallControls implements Function2 {
    /**
     * Non-null when a call record exists. It drives the mute state, the mute label, and whether
     * End Call can appear.
     */
    public final ActiveCommsCall callState;
    /**
     * Read only when callState is null, to decide whether the mic counts as muted.
     */
    public final boolean isCallActive;
    public final ContentSupplier onMuteToggle;
    public final boolean isCameraOn;
    public final ContentSupplier onCameraToggle;
    public final ContentSupplier onFlipCamera;
    /**
     * Bluetooth audio takes priority over isSpeakerOn for the audio pill's icon, label and colors.
     */
    public final boolean isBluetoothAudio;
    public final boolean isSpeakerOn;
    public final ContentSupplier onSpeakerToggle;
    /**
     * When null, Exit Fullscreen is shown in place of End Call.
     */
    public final ContentSupplier onEndCall;
    public final ContentSupplier onExitFullscreen;

    public CallControls(ActiveCommsCall callState, boolean isCallActive, ContentSupplier onMuteToggle, boolean isCameraOn, ContentSupplier onCameraToggle, ContentSupplier onFlipCamera, boolean isBluetoothAudio, boolean isSpeakerOn, ContentSupplier onSpeakerToggle, ContentSupplier onEndCall, ContentSupplier onExitFullscreen) {
        this.callState = callState;
        this.isCallActive = isCallActive;
        this.onMuteToggle = onMuteToggle;
        this.isCameraOn = isCameraOn;
        this.onCameraToggle = onCameraToggle;
        this.onFlipCamera = onFlipCamera;
        this.isBluetoothAudio = isBluetoothAudio;
        this.isSpeakerOn = isSpeakerOn;
        this.onSpeakerToggle = onSpeakerToggle;
        this.onEndCall = onEndCall;
        this.onExitFullscreen = onExitFullscreen;
    }

    /**
     * The body runs unless the low two bits of changed equal 2 and the composer allows skipping,
     * in which case the whole group is skipped.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Combiner fillModifier = androidx.compose.foundation.layout.c.d(Modifier.INSTANCE, 1.0f);
            float padding = 10;
            Combiner paddedModifier = androidx.compose.foundation.layout.b.j(fillModifier, padding, padding);
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Alignment2.rowArrangement, Alignments.rowAlignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Combiner materialized = ComposeHelper.materializeModifier(composer, paddedModifier);
            ComposeUiNodes.INSTANCE.getClass();
            ComposeNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
            // A node is created while inserting and reused on recomposition. The setters below
            // then push the measure policy, composition locals, key hash and modifier onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
            ComposerSetter.update(localMap, composer, ComposeDefaults.setLocalMap);
            ComposeSetter keyHashSetter = ComposeDefaults.setCompositeKeyHash;
            // The key hash is written only while inserting or when it differs from the remembered
            // value, which avoids redundant updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                JsonUtils.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposerSetter.update(materialized, composer, ComposeDefaults.setModifier);
            // With a call record, the mute state follows callState.isMuted. Without one, it is
            // muted only when no call is active.
            boolean muted = false;
            if (this.callState != null) {
                muted = this.callState.isMuted();
            } else if (!this.isCallActive) {
                muted = true;
            }
            ImageVector muteIcon = muted ? ComposableLambda.micOffIcon() : RadioComposeKt.getMicIcon();
            // The label depends only on whether a call record exists, never on the mute state.
            String muteLabel = this.callState != null ? "Mute" : "Open Mic";
            // There are three color cases: muted with a call record uses txRed, unmuted uses the
            // primary color, and muted without a record (no active call) uses neutral. Example:
            // callState null and isCallActive false gives the mic-off icon in neutral tones.
            long buttonContentColor = muted && this.callState != null ? ThemeManager.currentTheme().scheme.txRed : !muted ? ThemeManager.currentTheme().scheme.primary : Color4.neutral;
            long buttonContainerColor = muted && this.callState != null ? Color4.withAlpha(0.25f, ThemeManager.currentTheme().scheme.txRed) : !muted ? Color4.withAlpha(0.2f, ThemeManager.currentTheme().scheme.primary) : Color4.withAlpha(0.12f, Color4.neutral);
            long buttonBorderColor = muted && this.callState != null ? ThemeManager.currentTheme().scheme.txRed : !muted ? ThemeManager.currentTheme().scheme.primary : Color4.withAlpha(0.22f, Color4.neutral);
            CallScreenKt.StatusPill(muteIcon,
                    muteLabel,
                    buttonContentColor,
                    buttonContainerColor,
                    buttonBorderColor,
                    0.0f,
                    this.onMuteToggle,
                    composer, 0, 32);
            // The camera pill shows the videocam icon in primary colors when on and the off icon
            // in neutral when off.
            ImageVector buildVideocamIcon = this.isCameraOn ? TaskUtils.buildVideocamIcon() : SetUtils.videocamOffIcon();
            long localButtonContentColor = this.isCameraOn ? ThemeManager.currentTheme().scheme.primary : Color4.neutral;
            long localButtonContainerColor = this.isCameraOn ? Color4.withAlpha(0.22f, ThemeManager.currentTheme().scheme.primary) : Color4.withAlpha(0.12f, Color4.neutral);
            long localButtonBorderColor = this.isCameraOn ? ThemeManager.currentTheme().scheme.primary : Color4.withAlpha(0.22f, Color4.neutral);
            CallScreenKt.StatusPill(buildVideocamIcon,
                    "Toggle Camera",
                    localButtonContentColor,
                    localButtonContainerColor,
                    localButtonBorderColor, 0.0f, this.onCameraToggle, composer, 48, 32);
            // The flip pill sits in its own replace group, so it can appear or disappear with
            // isCameraOn between compositions without disturbing the slots that follow.
            composer.startReplaceGroup(-1341408827);
            if (this.isCameraOn) {
                ImageVector buildSwitchCameraIcon = ErrorBanner.switchCameraIcon();
                long buttonContentColor2 = Color4.neutral;
                long buttonContainerColor2 = Color4.withAlpha(0.12f, buttonContentColor2);
                long buttonBorderColor2 = Color4.withAlpha(0.22f, buttonContentColor2);
                CallScreenKt.StatusPill(buildSwitchCameraIcon, "Flip Camera", buttonContentColor2, buttonContainerColor2, buttonBorderColor2, 0.0f, this.onFlipCamera,
                        composer, 28080, 32);
            }
            composer.end(false);
            // Order of precedence: Bluetooth first, then speaker on, then speaker off.
            ImageVector audioIcon = this.isBluetoothAudio ? RadioComposeKt.getBluetoothAudioIcon() : this.isSpeakerOn ? SliderColorsFactory.speakerOnIcon() : UserProfileParser.speakerOffIcon();
            String str = this.isBluetoothAudio ? "Bluetooth Audio" : "Speaker";
            long buttonContentColor3 = this.isBluetoothAudio ? ThemeManager.currentTheme().scheme.primary : this.isSpeakerOn ? ThemeManager.currentTheme().scheme.primary : Color4.neutral;
            long buttonContainerColor3 = this.isBluetoothAudio ? Color4.withAlpha(0.22f, ThemeManager.currentTheme().scheme.primary) : this.isSpeakerOn ? Color4.withAlpha(0.2f, ThemeManager.currentTheme().scheme.primary) : Color4.withAlpha(0.12f, Color4.neutral);
            long buttonBorderColor3 = this.isBluetoothAudio ? ThemeManager.currentTheme().scheme.primary : this.isSpeakerOn ? ThemeManager.currentTheme().scheme.primary : Color4.withAlpha(0.22f, Color4.neutral);
            ImageVector imageVector = audioIcon;
            CallScreenKt.StatusPill(imageVector, str, buttonContentColor3, buttonContainerColor3, buttonBorderColor3, 0.0f, this.onSpeakerToggle, composer, 0, 32);
            // End Call needs both a handler and a call record. Otherwise Exit Fullscreen is shown
            // with onExitFullscreen. Example: a call record with a null onEndCall still shows Exit
            // Fullscreen.
            if (this.onEndCall == null || this.callState == null) {
                // The two alternatives use distinct replace-group keys, so switching between them
                // replaces the group rather than reusing its slots.
                composer.startReplaceGroup(1368732533);
                ImageVector buildArrowBackIcon = ComposableLambda.arrowBackIcon();
                long buttonContentColor4 = Color4.neutral;
                long buttonContainerColor4 = Color4.withAlpha(0.28f, ThemeManager.currentTheme().scheme.primary);
                long buttonBorderColor4 = ThemeManager.currentTheme().scheme.primary;
                CallScreenKt.StatusPill(buildArrowBackIcon, "Exit Fullscreen", buttonContentColor4, buttonContainerColor4, buttonBorderColor4, 0.0f, this.onExitFullscreen,
                        composer, 432, 32);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1368092693);
                ImageVector buildCallEndIcon = CallIcons.callEnd();
                long buttonContentColor5 = Color4.neutral;
                long buttonContainerColor5 = ThemeManager.currentTheme().scheme.txRed;
                long buttonBorderColor5 = ThemeManager.currentTheme().scheme.txRed;
                composer.startReplaceGroup(-1341327219);
                // The combined handler is rebuilt only on first composition or when either
                // callback changes. Otherwise the stored instance is reused, which keeps the
                // pill's click target stable.
                boolean f = composer.changed(this.onExitFullscreen) | composer.changed(this.onEndCall);
                Object remembered = composer.rememberedValue();
                if (f || remembered == ComposerEmpty.EMPTY) {
                    // A single EndCallHandler wraps both onExitFullscreen and onEndCall for the
                    // End Call pill.
                    remembered = new EndCallHandler(this.onExitFullscreen, this.onEndCall, 3);
                    composer.updateRememberedValue(remembered);
                }
                composer.end(false);
                CallScreenKt.StatusPill(buildCallEndIcon,
                        "End Call",
                        buttonContentColor5,
                        buttonContainerColor5,
                        buttonBorderColor5, 48.0f,
                        (ContentSupplier) remembered,
                        composer, 197040, 0);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
