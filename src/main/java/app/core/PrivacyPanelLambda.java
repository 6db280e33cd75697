/*
 * Builds three settings panels behind one two-argument callback: a vault password change form, an
 * account sync card and a per-friend options list. Each constructor stores its arguments in the
 * shared fields and fixes kind, and j switches on kind to decide how those same fields are cast
 * and read. Every branch takes the composer as its first argument and an int flag word as its
 * second, lays out a column of nested rows with Jetpack Compose layout pieces, and returns z80.a.
 * Text fields and toggles read their values from UH holders and get change callbacks that are
 * stored through composer.e0 and read back from composer.K() on later passes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.List;

import app.core.HO;
import app.core.I2;
import app.core.KZ;
import app.core.LG;
import app.core.N10;
import app.core.Nf;
import app.core.OG;
import app.core.UH;
import app.core.Zw;
import app.core.Zx;
import app.core.ay;
import app.core.c80;
import app.core.cO;
import app.core.cv;
import app.core.e6;
import app.core.e9;
import app.core.eO;
import app.core.f9;
import app.core.fj;
import app.core.g6;
import app.core.ia;
import app.core.ja;
import app.core.m60;
import app.core.q00;
import app.core.r90;
import app.core.wf;
import app.core.xW;
import app.core.yW;
import app.core.z80;
import app.core.zW;

public final class PrivacyPanelLambda
implements cv {
    /**
     * Set to 0, 1 or 2 by the three constructors and never changed afterwards; j picks its branch
     * from it, and because no constructor writes any other value, the default case only ever runs
     * for kind 2.
     */
    public final int kind;
    /**
     * Holder read as a String in kinds 0 and 2 (current password, nickname) but as a Boolean in
     * kind 1, where it gates the sync password form.
     */
    public final UH firstField;
    /**
     * String holder in all three kinds: new password in kind 0, note text in kind 2, sync password
     * in kind 1.
     */
    public final UH secondField;
    /**
     * String holder in every kind: confirmation password in kind 0, DM tone in kind 2, sync error
     * text in kind 1.
     */
    public final UH thirdField;
    /**
     * Typed per kind: an AppScope in kinds 0 and 1 (kind 1 casts it to CoroutineScopeHolder), and
     * in kind 2 the cv callback shared by both sound preview actions.
     */
    public final Object owner;
    /**
     * Holds a String in kinds 0 and 2 (status message, call ringtone) but a Boolean in kind 1,
     * where a true value disables the submit button.
     */
    public final UH warningField;
    /**
     * A Boolean holder in kinds 0 and 2 (message colour choice, pin switch) and a cv callback in
     * kind 1 that is handed to LicenseCheckAction.
     */
    public final Object flag;
    /**
     * A Boolean holder in kinds 0 and 2 (button busy state, VIP switch) and in kind 1 the
     * ContentSupplier run by the Sync Now button.
     */
    public final Object toggleField;
    /**
     * A ComposableLambda2 in kind 0, the mute Boolean holder in kind 2 and the AccountSnapshot in
     * kind 1; j casts it according to kind.
     */
    public final Object state;

    /** Vault re-encryption panel. */
    public PrivacyPanelLambda(AppScope scope, ComposableLambda2 state, UH first, UH second, UH third, UH warning, UH flag, UH toggle) {
        // Kind 0 keeps the scope and the ComposableLambda2 only to pass them, with all six
        // holders, to VaultActions when the button callback is built.
        kind = 0;
        this.owner = scope;
        this.state = state;
        this.firstField = first;
        this.secondField = second;
        this.thirdField = third;
        this.warningField = warning;
        this.flag = flag;
        this.toggleField = toggle;
    }

    /** Friend options panel. */
    public PrivacyPanelLambda(UH first, UH second, UH third, cv owner, UH warning, UH flag, UH toggle, UH state) {
        // Kind 2 takes the preview callback as owner and the pin, VIP and mute switches in flag,
        // toggleField and state, so the last three slots must all hold Boolean values.
        kind = 2;
        this.firstField = first;
        this.secondField = second;
        this.thirdField = third;
        this.owner = owner;
        this.warningField = warning;
        this.flag = flag;
        this.toggleField = toggle;
        this.state = state;
    }

    /** Account sync panel. */
    public PrivacyPanelLambda(AccountSnapshot snapshot, AppScope scope, cv onClick, ContentSupplier content, UH first, UH second, UH third, UH warning) {
        // Kind 1 fills the slots differently from the other two constructors: the snapshot goes in
        // state, the click callback in flag and the content supplier in toggleField, and the four
        // holders drive the sync form.
        kind = 1;
        this.state = snapshot;
        this.owner = scope;
        this.flag = onClick;
        this.toggleField = content;
        this.firstField = first;
        this.secondField = second;
        this.thirdField = third;
        this.warningField = warning;
    }

    /**
     * Copies the shared fields into locals up front so each branch can cast the same Object to
     * whatever its constructor stored there; passing a holder of the wrong type for the kind would
     * fail with ClassCastException at the cast. Every branch returns unit.
     */
    @Override
    public final Object j(Object object, Object object2) {
        z80 unit = z80.a;
        Object object3 = this.owner;
        Object object4 = this.state;
        Object object5 = this.toggleField;
        Object object6 = this.flag;
        // Marker compared with each composer.K() result; a callback object is created and stored
        // only when the result is this marker or a change check reported true.
        Object object7 = ComposerEmpty.empty;
        LG modifier = LG.a;
        // Cases 0 and 1 handle the vault and sync panels; the default case is the friend options
        // panel built by the kind 2 constructor.
        switch (this.kind) {
            default: {
                fj composer = (fj)object;
                int n = ((Number)object2).intValue();
                // Only the low two bits of the flag word are tested. With n = 6 the mask gives 2,
                // so when composer.B() also returns true the branch calls composer.P() and returns
                // at once; with n = 7 the mask gives 3 and the whole panel is emitted.
                if ((n & 0x3) == 2 && composer.B()) {
                    composer.P();
                    return unit;
                }
                // Fills the full width and passes 420 to the layout helper before RadioWidgetUtils
                // wraps it, so the column content is built on top of that modifier.
                OG scrollModifier = UiModifier.of(RadioWidgetUtils.withFill(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.d(modifier, 1.0F), 0.0F, 420, 1), RadioWidgetUtils.rememberVector((Composer) composer)));
                Object arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                float spacing = 10;
                g6 columnSpacing = new g6(spacing);
                Alignment start = Alignments.start;
                // Outer column spaced by 10 units and aligned to the start; the same 10 also
                // rounds the corners of both text fields below.
                androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.create(columnSpacing, start, composer, 6);
                // The key hash is read before the node is started so it can be compared with the
                // stored value after the node exists.
                int keyHash = composer.P;
                HO compositionLocalMap = composer.m();
                OG columnModifier = I2.N(composer, scrollModifier);
                DefaultBoundary.DEFAULT.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeDefaults.constructor;
                composer.Y();
                // composer.O selects between creating the node with composeNodeFactory and the
                // other path; the same choice is repeated for every row and column opened in this
                // method.
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                ComposeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                q00.h(columnPolicy, composer, setMeasurePolicy);
                ComposeSetter setCompositionLocals = ComposeDefaults.setCompositionLocals;
                q00.h(compositionLocalMap, composer, setCompositionLocals);
                ComposeSetter setKeyHash = ComposeDefaults.setCompositeKeyHash;
                // The key hash setter runs when composer.O is true or the value from composer.K()
                // no longer equals the hash read above, so an unchanged hash is not applied twice.
                if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeSetter setModifier = ComposeDefaults.setModifier;
                q00.h(columnModifier, composer, setModifier);
                UH mutableState = this.firstField;
                String string2 = (String)mutableState.getValue();
                Dp2 dp2 = RoundedCornerDefaults.rounded(spacing);
                OG modifier2 = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                // Each callback block is bracketed by composer.V with a fixed key and a closing
                // composer.p(false); keeping the keys distinct and the pairs balanced matters if
                // blocks are reordered.
                composer.V(-93928260);
                boolean bl = composer.f(mutableState);
                Object object8 = composer.K();
                // Unlike the vault branch, this check also asks composer.f whether the holder
                // changed, so a new holder gets a new TextFieldChangeLambda instead of the one
                // stored earlier.
                if (bl || object8 == object7) {
                    object8 = new TextFieldChangeLambda(mutableState, 15);
                    composer.e0(object8);
                }
                ClickAction2 function2 = (ClickAction2)object8;
                composer.p(false);
                // Nickname field bound to firstField; the change callback carries variant 15, and
                // each later field uses the next number, up to 21 for the call ringtone.
                LayoutUtils.textField(string2, function2, modifier2, false, false, null, ComposableSingletons.nicknameLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, dp2, null, composer, 1573248, 12582912, 0, 6160312);
                UH mutableState1 = this.secondField;
                String string3 = (String)mutableState1.getValue();
                Dp2 dp3 = RoundedCornerDefaults.rounded(spacing);
                OG modifier3 = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                composer.V(-93916007);
                boolean bl2 = composer.f(mutableState1);
                Object object9 = composer.K();
                if (bl2 || object9 == object7) {
                    object9 = new TextFieldChangeLambda(mutableState1, 16);
                    composer.e0(object9);
                }
                ClickAction2 function3 = (ClickAction2)object9;
                composer.p(false);
                // Note field bound to secondField; unlike the nickname field it passes false and 2
                // in the positions where the nickname field passes true and 0.
                LayoutUtils.textField(string3, function3, modifier3, false, false, null, ComposableSingletons.noteLabel, null, null, null, null, null, null, false, null, null, null, false, 2, 0, null, dp3, null, composer, 1573248, 100663296, 0, 6029240);
                OG pinRowModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                // Each switch row spreads its label and switch with spaceBetween and centres them
                // vertically; these two alignments are reused by the VIP and mute rows.
                Alignment spaceBetween = Alignment2.spaceBetween;
                Alignment vertical = Alignments.centerVertically;
                yW rowMeasurePolicy = xW.b(spaceBetween, vertical, composer, 54);
                int n3 = composer.P;
                HO compositionLocalMap1 = composer.m();
                OG combiner2 = I2.N(composer, pinRowModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                q00.h(rowMeasurePolicy, composer, setMeasurePolicy);
                q00.h(compositionLocalMap1, composer, setCompositionLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), n3)) {
                    ComposeHelpers.applyKeyHash(n3, composer, n3, setKeyHash);
                }
                q00.h(combiner2, composer, setModifier);
                float iconSpacing = 6;
                // Inner row with 6 units between the pin icon and its label, placed as the first
                // child of the pin row.
                yW rowMeasurePolicy2 = xW.b(new g6(iconSpacing), vertical, composer, 54);
                int n6 = composer.P;
                HO compositionLocalMap2 = composer.m();
                OG combiner3 = I2.N(composer, modifier);
                composer.Y();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                q00.h(rowMeasurePolicy2, composer, setMeasurePolicy);
                q00.h(compositionLocalMap2, composer, setCompositionLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), n6)) {
                    ComposeHelpers.applyKeyHash(n6, composer, n6, setKeyHash);
                }
                q00.h(combiner3, composer, setModifier);
                androidx.compose.ui.graphics.vector.ImageVector imageVector = androidx.compose.material.icons.filled.PushPinKt.getPushPin(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                HashMap hashMap = BrushPalette.cache;
                long l = ThemeManager.currentTheme().scheme.textSecondary;
                float iconSize = 16;
                PainterComposables.icon(imageVector, null, androidx.compose.foundation.layout.c.k(modifier, iconSize), l, (Composer) composer, 432, 0);
                long l1 = ThemeManager.currentTheme().scheme.textPrimary;
                long l2 = KZ.n(12);
                FontWeightHolder object10 = FontWeightHolder.semiBold;
                m60.b("Pin / Favorite Friend", null, l1, l2, null, object10, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                // Pairs with the composer.Y() of the inner icon row; in this branch every
                // composer.Y() is matched by a later composer.p(true) in reverse order of opening,
                // which sets the nesting.
                composer.p(true);
                // In kind 2, flag holds the pin switch value, read as a Boolean and updated by the
                // variant 17 callback.
                UH object11 = (UH)object6;
                boolean bl3 = (Boolean)object11.getValue();
                composer.V(-1985184273);
                boolean bl4 = composer.f(object11);
                Object object12 = composer.K();
                if (bl4 || object12 == object7) {
                    object12 = new TextFieldChangeLambda(object11, 17);
                    composer.e0(object12);
                }
                ClickAction2 function4 = (ClickAction2)object12;
                composer.p(false);
                // The material3 call receives the current value and its change callback; the 124
                // and 0 flags are passed unchanged by all three switches in this panel.
                androidx.compose.material3.a.a(bl3, function4, null, null, false, null, null, composer, 0, 124);
                composer.p(true);
                OG vipRowModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                yW rowMeasurePolicy3 = xW.b(spaceBetween, vertical, composer, 54);
                int n9 = composer.P;
                HO compositionLocalMap3 = composer.m();
                OG combiner4 = I2.N(composer, vipRowModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                q00.h(rowMeasurePolicy3, composer, setMeasurePolicy);
                q00.h(compositionLocalMap3, composer, setCompositionLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), n9)) {
                    ComposeHelpers.applyKeyHash(n9, composer, n9, setKeyHash);
                }
                q00.h(combiner4, composer, setModifier);
                // The VIP label and its hint sit in their own column so the two lines stack while
                // the row keeps the switch on the far side.
                OG weightModifier = zW.a(1.0F);
                androidx.compose.foundation.layout.ColumnMeasurePolicy textColumnPolicy = ColumnPolicyFactory.create(Alignment2.top, start, composer, 0);
                int n10 = composer.P;
                HO compositionLocalMap4 = composer.m();
                OG textColumnModifier = I2.N(composer, weightModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                q00.h(textColumnPolicy, composer, setMeasurePolicy);
                q00.h(compositionLocalMap4, composer, setCompositionLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), n10)) {
                    ComposeHelpers.applyKeyHash(n10, composer, n10, setKeyHash);
                }
                q00.h(textColumnModifier, composer, setModifier);
                m60.b("VIP Bypass Busy / DND", null, ThemeManager.currentTheme().scheme.textPrimary, KZ.n(12), null, object10, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                // Hint text in textSecondary at size 10, smaller than the size 12 row titles.
                m60.b("Calls & DMs still alert when your status is Busy", null, ThemeManager.currentTheme().scheme.textSecondary, KZ.n(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.p(true);
                // toggleField is the VIP bypass Boolean in this kind, bound with callback variant
                // 18.
                UH vipState = (UH)object5;
                boolean vipChecked = (Boolean)vipState.getValue();
                composer.V(-1985162317);
                boolean vipChanged = composer.f(vipState);
                Object vipCallback = composer.K();
                if (vipChanged || vipCallback == object7) {
                    vipCallback = new TextFieldChangeLambda(vipState, 18);
                    composer.e0(vipCallback);
                }
                ClickAction2 onVipChange = (ClickAction2)vipCallback;
                composer.p(false);
                androidx.compose.material3.a.a(vipChecked, onVipChange, null, null, false, null, null, composer, 0, 124);
                // Closes the VIP row after the switch, so the switch is a sibling of the text
                // column rather than inside it.
                composer.p(true);
                OG muteRowModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                yW rowMeasurePolicy4 = xW.b(spaceBetween, vertical, composer, 54);
                int n11 = composer.P;
                HO compositionLocalMap5 = composer.m();
                OG combiner5 = I2.N(composer, muteRowModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                q00.h(rowMeasurePolicy4, composer, setMeasurePolicy);
                q00.h(compositionLocalMap5, composer, setCompositionLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), n11)) {
                    ComposeHelpers.applyKeyHash(n11, composer, n11, setKeyHash);
                }
                q00.h(combiner5, composer, setModifier);
                yW rowMeasurePolicy5 = xW.b(new g6(iconSpacing), vertical, composer, 54);
                int n12 = composer.P;
                HO compositionLocalMap6 = composer.m();
                OG combiner6 = I2.N(composer, modifier);
                composer.Y();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                q00.h(rowMeasurePolicy5, composer, setMeasurePolicy);
                q00.h(compositionLocalMap6, composer, setCompositionLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), n12)) {
                    ComposeHelpers.applyKeyHash(n12, composer, n12, setKeyHash);
                }
                q00.h(combiner6, composer, setModifier);
                // The mute icon is tinted with txRed while the pin icon uses textSecondary.
                androidx.compose.ui.graphics.vector.ImageVector imageVector2 = RadioWidgetUtils.getNotificationsOffIcon();
                long l3 = ThemeManager.currentTheme().scheme.txRed;
                PainterComposables.icon(imageVector2, null, androidx.compose.foundation.layout.c.k(modifier, iconSize), l3, (Composer) composer, 432, 0);
                m60.b("Mute Alerts from Friend", null, ThemeManager.currentTheme().scheme.textPrimary, KZ.n(12), null, object10, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                composer.p(true);
                // state carries the mute Boolean in kind 2 and is updated through variant 19.
                UH object13 = (UH)object4;
                boolean bl5 = (Boolean)object13.getValue();
                composer.V(-1985137647);
                boolean bl6 = composer.f(object13);
                Object object14 = composer.K();
                if (bl6 || object14 == object7) {
                    object14 = new TextFieldChangeLambda(object13, 19);
                    composer.e0(object14);
                }
                ClickAction2 function5 = (ClickAction2)object14;
                composer.p(false);
                androidx.compose.material3.a.a(bl5, function5, null, null, false, null, null, composer, 0, 124);
                composer.p(true);
                // Divider in the panelBorder colour splits the switches from the two sound rows
                // that follow.
                ChannelValidator.divider(null, 0.0F, ThemeManager.currentTheme().scheme.panelBorder, composer, 0);
                // thirdField supplies the current DM tone string shown by the first sound row.
                UH mutableState2 = this.thirdField;
                String string4 = (String)mutableState2.getValue();
                composer.V(-93825614);
                boolean bl7 = composer.f(mutableState2);
                Object object15 = composer.K();
                if (bl7 || object15 == object7) {
                    object15 = new TextFieldChangeLambda(mutableState2, 20);
                    composer.e0(object15);
                }
                ClickAction2 function6 = (ClickAction2)object15;
                composer.p(false);
                composer.V(-93823982);
                // The owner callback is shared by both preview actions, but composer.f is asked
                // about it separately in each block so both stored actions follow a change of
                // callback.
                cv function7 = (cv)object3;
                boolean bl8 = composer.f(function7);
                Object object16 = composer.K();
                if (bl8 || object16 == object7) {
                    // Preview action index 0 with the "dm" key; the call row below uses index 1
                    // with "call", and the same keys are passed to SoundSettingRow.
                    object16 = new SoundPreviewAction(0, (BiCallback) function7, "dm");
                    composer.e0(object16);
                }
                ClickAction2 function8 = (ClickAction2)object16;
                composer.p(false);
                SettingsScreens.SoundSettingRow("Custom DM Tone", "dm", string4, true, true, function6, function8, (UiComposer) composer, 27702);
                // In this kind warningField holds the call ringtone string, not a warning.
                UH mutableState3 = this.warningField;
                String string5 = (String)mutableState3.getValue();
                composer.V(-93812396);
                boolean bl9 = composer.f(mutableState3);
                Object object17 = composer.K();
                if (bl9 || object17 == object7) {
                    object17 = new TextFieldChangeLambda(mutableState3, 21);
                    composer.e0(object17);
                }
                ClickAction2 function9 = (ClickAction2)object17;
                composer.p(false);
                composer.V(-93810700);
                boolean bl10 = composer.f(function7);
                Object object18 = composer.K();
                if (bl10 || object18 == object7) {
                    object18 = new SoundPreviewAction(1, (BiCallback) function7, "call");
                    composer.e0(object18);
                }
                ClickAction2 function10 = (ClickAction2)object18;
                composer.p(false);
                SettingsScreens.SoundSettingRow("Custom Call Ringtone", "call", string5, true, true, function9, function10, (UiComposer) composer, 27702);
                // Closes the outer column opened at the start of the branch, after the last sound
                // row.
                composer.p(true);
                return unit;
            }
            // Vault password change form: three password fields, an optional status message and a
            // button whose click is handled by VaultActions.
            case 0: {
                fj composer = (fj)object;
                int n = ((Number)object2).intValue();
                if ((n & 0x3) == 2 && composer.B()) {
                    composer.P();
                    return unit;
                }
                float padding = 10;
                // Padding of 10 on all sides; the column spacing is 8 here, and the padding value
                // is reused for the button corner radius.
                OG paddedModifier = androidx.compose.foundation.layout.b.i(modifier, padding);
                Object arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicyFactory.create(new g6(8), Alignments.start, composer, 6);
                int n14 = composer.P;
                HO compositionLocalMap = composer.m();
                OG combiner = I2.N(composer, paddedModifier);
                DefaultBoundary.DEFAULT.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeDefaults.constructor;
                composer.Y();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                q00.h(columnMeasurePolicy, composer, ComposeDefaults.setMeasurePolicy);
                q00.h(compositionLocalMap, composer, ComposeDefaults.setCompositionLocals);
                ComposeSetter setKeyHash = ComposeDefaults.setCompositeKeyHash;
                if (composer.O || !Intrinsics.areEqual(composer.K(), n14)) {
                    ComposeHelpers.applyKeyHash(n14, composer, n14, setKeyHash);
                }
                q00.h(combiner, composer, ComposeDefaults.setModifier);
                HashMap hashMap = BrushPalette.cache;
                m60.b("Re-encrypts your Zero-Knowledge vault locally with a new key. Keep your Account Recovery Key (.json) saved safely in case you lose your password.", null, ThemeManager.currentTheme().scheme.textSecondary, KZ.m(10.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                List list = SettingsScreens.accentColors;
                UH mutableState = this.firstField;
                String string2 = (String)mutableState.getValue();
                cO transformation = new cO();
                OG modifier6 = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                // These callbacks are created only when composer.K() returns the empty marker,
                // with no composer.f check, so once stored they stay bound to the first holder
                // seen.
                composer.V(1579784978);
                Object object8 = composer.K();
                if (object8 == object7) {
                    object8 = new TextFieldChangeLambda(mutableState, 11);
                    composer.e0(object8);
                }
                ClickAction2 function2 = (ClickAction2)object8;
                composer.p(false);
                // Current password field with a fresh cO passed in the transformation position;
                // the new and confirm fields follow the same pattern with variants 12 and 13.
                LayoutUtils.textField(string2, function2, modifier6, false, false, null, ComposableSingletons.currentPasswordLabel, null, null, null, null, null, null, false, transformation, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
                UH mutableState2 = this.secondField;
                String string3 = (String)mutableState2.getValue();
                cO transformation2 = new cO();
                OG modifier7 = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                composer.V(1579799922);
                Object object9 = composer.K();
                if (object9 == object7) {
                    object9 = new TextFieldChangeLambda(mutableState2, 12);
                    composer.e0(object9);
                }
                ClickAction2 function3 = (ClickAction2)object9;
                composer.p(false);
                LayoutUtils.textField(string3, function3, modifier7, false, false, null, ComposableSingletons.newPasswordLabel, null, null, null, null, null, null, false, transformation2, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
                UH mutableState3 = this.thirdField;
                String string4 = (String)mutableState3.getValue();
                cO transformation3 = new cO();
                OG modifier8 = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                composer.V(1579815318);
                Object object10 = composer.K();
                if (object10 == object7) {
                    object10 = new TextFieldChangeLambda(mutableState3, 13);
                    composer.e0(object10);
                }
                ClickAction2 function4 = (ClickAction2)object10;
                composer.p(false);
                LayoutUtils.textField(string4, function4, modifier8, false, false, null, ComposableSingletons.confirmPasswordLabel, null, null, null, null, null, null, false, transformation3, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
                composer.V(1579827124);
                UH object11 = this.warningField;
                // The message line is emitted only when warningField is not blank; an empty or
                // whitespace-only message adds no text.
                boolean bl4 = StringUtils.isBlank((String)object11.getValue());
                UH object12 = (UH)object6;
                if (!bl4) {
                    // Colour depends on flag: when flag holds true the message is onlineGreen,
                    // otherwise txRed, so the same line serves both outcomes.
                    m60.b((String)object11.getValue(), null, ((Boolean)object12.getValue()).booleanValue() ? ThemeManager.currentTheme().scheme.onlineGreen : ThemeManager.currentTheme().scheme.txRed, KZ.n(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                composer.p(false);
                UH object13 = (UH)object5;
                // The button is enabled only while toggleField holds false; while it holds true
                // the button is disabled and its label comes from StateLambda over the same
                // holder.
                boolean bl5 = !((Boolean)object13.getValue()).booleanValue();
                Dp2 dp5 = RoundedCornerDefaults.rounded(padding);
                ButtonShape buttonShape = ja.a;
                // Button colours come from railBtnBg and railText of the current theme scheme.
                ia buttonColors = ja.a(ThemeManager.currentTheme().scheme.railBtnBg, ThemeManager.currentTheme().scheme.railText, composer, 12);
                OG modifier9 = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                composer.V(1579843347);
                AppScope object14 = (AppScope)object3;
                // Uses | rather than || so composer.h runs for both the scope and the lambda on
                // every pass; short-circuiting would skip the second call whenever the first
                // returned true.
                boolean bl6 = composer.h(object14);
                ComposableLambda2 object15 = (ComposableLambda2)object4;
                boolean bl7 = bl6 | composer.h(object15);
                Object object16 = composer.K();
                if (bl7 || object16 == object7) {
                    // VaultActions receives the scope, the lambda, then newPassword, flag,
                    // warning, confirm, toggle and finally the current password holder; its
                    // constructor order must be kept if fields are swapped.
                    object16 = new VaultActions(object14, object15, mutableState2, object12, object11, mutableState3, object13, mutableState);
                    composer.e0(object16);
                }
                ContentSupplier onClick = (ContentSupplier)object16;
                composer.p(false);
                // Button content is built by c80.a0 with a fixed key around StateLambda variant 2
                // over toggleField.
                ButtonComposable.button(onClick, modifier9, bl5, dp5, buttonColors, null, null, null, null, c80.a0(1579248570, new StateLambda(object13, 2), composer), composer, 805306416, 480);
                composer.p(true);
                return unit;
            }
            // Account sync card: a status header with an action button, followed by a password
            // form shown only when sync is being enabled for an unsynced account.
            case 1: {
                fj composer = (fj)object;
                int n = ((Number)object2).intValue();
                if ((n & 0x3) == 2 && composer.B()) {
                    composer.P();
                    return unit;
                }
                OG paddedModifier = androidx.compose.foundation.layout.b.i(modifier, 10);
                Object arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                float spacing = 6;
                androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.create(new g6(spacing), Alignments.start, composer, 6);
                int n17 = composer.P;
                HO compositionLocalMap = composer.m();
                OG combiner = I2.N(composer, paddedModifier);
                DefaultBoundary.DEFAULT.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeDefaults.constructor;
                composer.Y();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                ComposeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                q00.h(columnPolicy, composer, setMeasurePolicy);
                ComposeSetter setCompositionLocals = ComposeDefaults.setCompositionLocals;
                q00.h(compositionLocalMap, composer, setCompositionLocals);
                ComposeSetter setKeyHash = ComposeDefaults.setCompositeKeyHash;
                if (composer.O || !Intrinsics.areEqual(composer.K(), n17)) {
                    ComposeHelpers.applyKeyHash(n17, composer, n17, setKeyHash);
                }
                ComposeSetter setModifier = ComposeDefaults.setModifier;
                q00.h(combiner, composer, setModifier);
                OG headerModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                Alignment spaceBetween = Alignment2.spaceBetween;
                Alignment vertical = Alignments.centerVertically;
                // Header row pushes the status group and the action button apart with
                // spaceBetween.
                yW rowMeasurePolicy = xW.b(spaceBetween, vertical, composer, 54);
                int n18 = composer.P;
                HO compositionLocalMap1 = composer.m();
                OG combiner1 = I2.N(composer, headerModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                q00.h(rowMeasurePolicy, composer, setMeasurePolicy);
                q00.h(compositionLocalMap1, composer, setCompositionLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), n18)) {
                    ComposeHelpers.applyKeyHash(n18, composer, n18, setKeyHash);
                }
                q00.h(combiner1, composer, setModifier);
                yW rowMeasurePolicy2 = xW.b(new g6(spacing), vertical, composer, 54);
                int n19 = composer.P;
                HO compositionLocalMap2 = composer.m();
                OG combiner2 = I2.N(composer, modifier);
                composer.Y();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                q00.h(rowMeasurePolicy2, composer, setMeasurePolicy);
                q00.h(compositionLocalMap2, composer, setCompositionLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), n19)) {
                    ComposeHelpers.applyKeyHash(n19, composer, n19, setKeyHash);
                }
                q00.h(combiner2, composer, setModifier);
                // The verified-user vector is built on the first pass that finds
                // IconCache.verifiedUser null and stored there, so later passes reuse the same
                // instance.
                ay verifiedIcon = IconCache.verifiedUser;
                if (verifiedIcon == null) {
                    // Build the verified-user icon once and cache it.
                    Zx builder = new Zx("Filled.VerifiedUser", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int pathFillType = r90.a;
                    N10 fill = new N10(wf.b);
                    eO path = new eO(0);
                    path.j(12.0F, 1.0F);
                    path.h(3.0F, 5.0F);
                    path.o(6.0F);
                    path.d(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                    path.d(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                    path.h(21.0F, 5.0F);
                    path.i(-9.0F, -4.0F);
                    path.a();
                    path.j(10.0F, 17.0F);
                    path.i(-4.0F, -4.0F);
                    path.i(1.41F, -1.41F);
                    path.h(10.0F, 14.17F);
                    path.i(6.59F, -6.59F);
                    path.h(18.0F, 9.0F);
                    path.i(-8.0F, 8.0F);
                    path.a();
                    Zx.a(builder, path.J, fill);
                    verifiedIcon = builder.b();
                    IconCache.verifiedUser = verifiedIcon;
                }
                // In kind 1, state holds the AccountSnapshot; its synced flag selects the icon
                // colour, the label text and which button appears.
                AccountSnapshot accountSnapshot = (AccountSnapshot)object4;
                boolean bl = accountSnapshot.synced;
                HashMap hashMap = BrushPalette.cache;
                long l = bl ? ThemeManager.currentTheme().scheme.onlineGreen : ThemeManager.currentTheme().scheme.textSecondary;
                PainterComposables.icon(verifiedIcon.vector, null, androidx.compose.foundation.layout.c.k(modifier, 16), l, (Composer) composer, 432, 0);
                // A synced snapshot with revision 3 produces "ZK Vault Synced (rev 3)"; an
                // unsynced one always shows "Local Account (Not Synced)" whatever its revision.
                String string2 = bl ? "ZK Vault Synced (rev " + accountSnapshot.revision + ")" : "Local Account (Not Synced)";
                long l2 = ThemeManager.currentTheme().scheme.textPrimary;
                FontWeightHolder fontWeight = FontWeightHolder.semiBold;
                m60.b(string2, null, l2, KZ.m(11.5), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.p(true);
                UH mutableState = this.firstField;
                // A synced account gets Sync Now, which runs the toggleField supplier directly
                // with no callback stored through the composer.
                if (bl) {
                    composer.V(-1479177425);
                    float horizontal = 8;
                    float verticalPadding = 2;
                    ButtonShape buttonShape = new ButtonShape(horizontal, verticalPadding, horizontal, verticalPadding);
                    ComposeContent composeContent = ComposableSingletons.syncNowLabel;
                    ButtonComposable.textButton((ContentSupplier)object5, null, false, null, null, null, null, buttonShape, null, composeContent, composer, 817889280, 382);
                    composer.p(false);
                } else {
                    // This branch opens two V keys but only the inner one is closed before the
                    // button; the second p(false) below closes the outer key.
                    composer.V(-1478835433);
                    composer.V(-186250267);
                    Object object19 = composer.K();
                    if (object19 == object7) {
                        // Enable Sync uses ToggleActionRunnable variant 15 on firstField, created
                        // once when composer.K() returns the empty marker.
                        object19 = new ToggleActionRunnable(mutableState, 15);
                        composer.e0(object19);
                    }
                    ContentSupplier onToggle = (ContentSupplier)object19;
                    composer.p(false);
                    float horizontal = 8;
                    float verticalPadding = 2;
                    ButtonComposable.textButton(onToggle, null, false, null, null, null, null, new ButtonShape(horizontal, verticalPadding, horizontal, verticalPadding), null, ComposableSingletons.enableSyncLabel, composer, 817889286, 382);
                    composer.p(false);
                }
                composer.p(true);
                // Pairs with the p(false) near the end of the branch, so the V call runs whether
                // or not the form is emitted.
                composer.V(1579999221);
                List list = SettingsScreens.accentColors;
                // The form appears only when firstField is true and the snapshot is not synced; a
                // synced snapshot hides it even if firstField is still true.
                if (((Boolean)mutableState.getValue()).booleanValue() && !bl) {
                    UH mutableState2 = this.secondField;
                    String string4 = (String)mutableState2.getValue();
                    cO transformation = new cO();
                    OG modifier10 = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    composer.V(1580003507);
                    Object object20 = composer.K();
                    if (object20 == object7) {
                        object20 = new TextFieldChangeLambda(mutableState2, 14);
                        composer.e0(object20);
                    }
                    ClickAction2 function6 = (ClickAction2)object20;
                    composer.p(false);
                    LayoutUtils.textField(string4, function6, modifier10, false, false, null, ComposableSingletons.syncPasswordLabel, null, null, null, null, null, null, false, transformation, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
                    composer.V(1580014840);
                    UH object21 = this.thirdField;
                    // The error line from thirdField is shown in txRed only when it is not blank.
                    if (!StringUtils.isBlank((String)object21.getValue())) {
                        m60.b((String)object21.getValue(), null, ThemeManager.currentTheme().scheme.txRed, KZ.m(10.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    composer.p(false);
                    UH object22 = this.warningField;
                    // Submit is enabled only when warningField is false and the password is not
                    // blank; with warningField false and password "abc" it is enabled, and with an
                    // empty or blank password it is not.
                    boolean bl5 = !((Boolean)object22.getValue()).booleanValue() && !StringUtils.isBlank((String)mutableState2.getValue());
                    OG modifier11 = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    composer.V(1580023102);
                    CoroutineScopeHolder object23 = (CoroutineScopeHolder)object3;
                    // As in the vault branch, | makes composer.h run for both the scope and the
                    // callback before the stored action is reused.
                    boolean bl7 = composer.h(object23);
                    cv object24 = (cv)object6;
                    boolean bl8 = bl7 | composer.h(object24);
                    Object object25 = composer.K();
                    if (bl8 || object25 == object7) {
                        // LicenseCheckAction is given the scope, warningField, the error holder,
                        // the flag callback, the password holder and firstField, plus variant 0.
                        object25 = new LicenseCheckAction(object23, object22, object21, object24, mutableState2, mutableState, 0);
                        composer.e0(object25);
                    }
                    ContentSupplier onSubmit = (ContentSupplier)object25;
                    composer.p(false);
                    // Button content is StateLambda variant 3 over warningField, so the label
                    // follows the same holder that disables the button.
                    ButtonComposable.button(onSubmit, modifier11, bl5, null, null, null, null, null, null, c80.a0(-979809718, new StateLambda(object22, 3), composer), composer, 805306416, 504);
                }
                composer.p(false);
                // Closes the outer column opened at the start of the branch; the header row was
                // closed before the form.
                composer.p(true);
                return unit;
            }
        }
    }
}
