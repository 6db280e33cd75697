/*
 * Composable content chosen by variant: 0 draws an icon for the current audio output, and any
 * other value draws a play-state icon. Both branches follow the same node steps. They skip when
 * nothing changed; otherwise they create or reuse a layout node, push the measure policy, local
 * values, key hash and modifier into it, draw one icon and close the group. The two booleans pick
 * the icon, description and colour, and isBluetooth takes priority over isHeadset.
 */
package app.core;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

public final class PlaybackControlContent implements Function2 {
    /**
     * 0 selects the audio-output branch, and every other value falls through to the play-state
     * branch.
     */
    public final int variant;
    public final boolean $isBluetooth;
    public final boolean $isHeadset;

    public PlaybackControlContent(int variant, boolean isBluetooth, boolean isHeadset) {
        this.variant = variant;
        this.$isBluetooth = isBluetooth;
        this.$isHeadset = isHeadset;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        boolean isHeadset = this.$isHeadset;
        boolean isBluetooth = this.$isBluetooth;
        Modifier companion = Modifier.companion;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the low two bits of the changed mask equal 2 and the composer reports
                    // that it may skip, the earlier output is kept and nothing is emitted.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LayoutPolicy policy = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
                        int keyHash = composer.compoundKeyHash;
                        LocalValueMap localValues = composer.currentLocalValues();
                        Combiner modifier = ComposeHelper.materializeModifier(composer, companion);
                        NodeFactory factory = NodeSetters.nodeFactory;
                        // A node is created through the factory only while the composer is
                        // inserting; on recomposition the existing node is reused, and the setter
                        // updates below then apply to whichever node is current.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(policy, composer, NodeSetters.setMeasurePolicy);
                        NodeUpdater.update(localValues, composer, NodeSetters.setLocalValues);
                        KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                        // The key hash is written only on first insertion or when it differs from
                        // the remembered value, so an unchanged hash triggers no update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            DrawUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.update(modifier, composer, NodeSetters.setModifier);
                        // Bluetooth wins over headset, and with neither flag set the speaker icon
                        // is used.
                        ImageVector icon = isBluetooth ? BluetoothIcon.get() : isHeadset ? HeadsetIcon.get() : SpeakerIcon.get();
                        // The headset case shares the "Speaker" description, so isBluetooth=false
                        // with isHeadset=true shows the headset icon described as Speaker.
                        String contentDescription = isBluetooth ? "Bluetooth Audio" : "Speaker";
                        long color;
                        // Bluetooth and speaker both use accentSky, and only the headset case uses
                        // primary.
                        if (isBluetooth) {
                            HashMap palette = BrushPalette.cache;
                            color = ThemeManager.currentTheme().scheme.accentSky;
                        } else if (isHeadset) {
                            HashMap palette = BrushPalette.cache;
                            color = ThemeManager.currentTheme().scheme.primary;
                        } else {
                            HashMap palette = BrushPalette.cache;
                            color = ThemeManager.currentTheme().scheme.accentSky;
                        }
                        IconView.draw(icon, contentDescription, androidx.compose.foundation.layout.c.k(companion, 20), color, composer, 384, 0);
                        // Closes the node group opened by startReusableNode above.
                        composer.endGroup(true);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LayoutPolicy policy = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
                        int keyHash = composer.compoundKeyHash;
                        LocalValueMap localValues = composer.currentLocalValues();
                        Combiner modifier = ComposeHelper.materializeModifier(composer, companion);
                        NodeFactory factory = NodeSetters.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(policy, composer, NodeSetters.setMeasurePolicy);
                        NodeUpdater.update(localValues, composer, NodeSetters.setLocalValues);
                        KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            DrawUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.update(modifier, composer, NodeSetters.setModifier);
                        // Example: isBluetooth=false with isHeadset=true gives ReplayIcon, the
                        // description "Play" and onlineGreen; isBluetooth=true gives PauseIcon,
                        // "Pause" and txAmber whatever isHeadset is.
                        ImageVector icon = isBluetooth ? PauseIcon.get() : isHeadset ? ReplayIcon.get() : PlayIcon.get();
                        final String contentDescription = isBluetooth ? "Pause" : "Play";
                        HashMap palette = BrushPalette.cache;
                        long color = isBluetooth ? ThemeManager.currentTheme().scheme.txAmber
                                : ThemeManager.currentTheme().scheme.onlineGreen;
                        IconView.draw(icon, contentDescription, androidx.compose.foundation.layout.c.k(companion, 20), color, composer, 384, 0);
                        composer.endGroup(true);
                    }
                    return unit;
                }
        }
    }
}
