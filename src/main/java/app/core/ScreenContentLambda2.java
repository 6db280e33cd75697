/*
 * Draws one of eleven small composable bodies: an answer icon, a message hint, a download button,
 * a friends header, a themed call screen, a camera notice, a status badge, a profile row, a DM
 * title, a lock-screen alert row and a chat message. Each body first checks the changed flags and
 * skips when it can. Otherwise the layout bodies open a node on the composer, set its measure
 * policy, locals, key hash and modifier, emit their children, and close every open node with
 * end(true), innermost first.
 */
package app.core;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import com.nordeza.app.comms.IncomingCommsCall;
import kotlin.Unit;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.nordeza.app.ui.IncomingCallActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Composable content bodies; {@code caseIndex} selects which one runs with the captured state.
 */
public final class ScreenContentLambda2 implements Function2 {
    /**
     * Values 0 through 9 pick a body; any other value falls to the chat-message body in the
     * default branch.
     */
    public final int caseIndex;
    /**
     * The required runtime type depends on caseIndex, for example IncomingCommsCall for 0,
     * FriendEntry2 for 1, List for 3, Context for 9 and ChatMessage for the default. A mismatched
     * type throws ClassCastException when invoke runs.
     */
    public final Object captured;

    public ScreenContentLambda2(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * composerRef must be a Composer and changedRef a Number holding the changed flags. The result
     * is always Unit.
     */
    @Override
    public final Object invoke(Object composerRef, Object changedRef) {
        Modifier modifier = Modifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerRef;
                // When the low two bits of the flags equal 2 and the composer reports that it can
                // skip, the earlier output is kept and only skipToGroupEnd runs. Every case
                // repeats this check.
                if ((3 & ((Number) changedRef).intValue()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A box measure policy centres its single child.
                    MeasurePolicy boxMeasurePolicy = BoxDefaults.boxMeasurePolicy(Alignments.centerAlignment, false);
                    int hashCode = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Combiner materialize = ComposeHelper.materialize(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composedSetter = ComposeDefaults.constructor;
                    // This node emission sequence is shared by the later layout cases. It opens a
                    // group, then creates a fresh node while inserting and otherwise reuses the
                    // existing one. The setters must come after createNode or useNode and before
                    // any children.
                    composer.startRestartGroup();
                    if (composer.inserting) {
                        composer.createNode(composedSetter);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxMeasurePolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap, composer, ComposeDefaults.setLocalMap);
                    ComposeSetter composeSetter = ComposeDefaults.setCompositeKeyHash;
                    // The compound key hash is written only on first insertion, or when the
                    // remembered value differs from the current hash. This avoids a redundant node
                    // update during recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        DrawUtils.updateNode(hashCode, composer, hashCode, composeSetter);
                    }
                    ComposerSetter.set(materialize, composer, ComposeDefaults.setModifier);
                    // Video calls show the videocam icon; all other calls show the active comms
                    // icon.
                    ImageVector phoneIcon = ((IncomingCommsCall) captured).isVideo() ? TaskUtils.getVideocamIcon() : CommonUtils.<ImageVector>activeCommsIcon();
                    long j2 = ColorValue.white;
                    // The icon is drawn 18 units square in white, with "Answer" as its
                    // description. The composer is cast to UiComposer, so it must also be of that
                    // type.
                    PainterComposables.placeholderContent(phoneIcon, "Answer", androidx.compose.foundation.layout.c.k(modifier, 18), j2, (UiComposer) composer, 3504, 0);
                    // Closes the box node opened above.
                    composer.end(true);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) composerRef;
                if ((3 & ((Number) changedRef).intValue()) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    FriendEntry2 friendEntry2 = (FriendEntry2) captured;
                    // With callsign "ALPHA" the label reads "Message ALPHA..." at size 12; every
                    // other style slot keeps its default.
                    Text.text(HashCombiner.concat3("Message ", friendEntry2.callsign, "..."), null, 0L, FontSizes.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) composerRef;
                if ((3 & ((Number) changedRef).intValue()) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ImageVector resumeDownload = ButtonComposable.downloadIcon();
                    // While isDownloading is true the label is "Retry Download", otherwise "Resume
                    // Download". The icon is tinted with the theme's customViolet.
                    String string = ((CommsVaultFile) captured).isDownloading ? "Retry Download" : "Resume Download";
                    HashMap hashMap = BrushPalette.cache;
                    PainterComposables.placeholderContent(resumeDownload, string, null, ThemeManager.currentTheme().scheme.customViolet, (UiComposer) composer3, 0, 4);
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) composerRef;
                if ((3 & ((Number) changedRef).intValue()) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The outer row takes the full width and spreads its two children with
                    // horizontalArrangement, centred vertically.
                    Combiner d = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    HorizontalArrangement horizontalArrangement = Alignment2.horizontalArrangement;
                    Alignment centerVerticalAlignment = Alignments.centerVerticalAlignment;
                    RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.rowMeasurePolicy(horizontalArrangement, centerVerticalAlignment, composer4, 54);
                    int hashCode2 = composer4.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer4.currentCompositionLocalMap();
                    Combiner materialize2 = ComposeHelper.materialize(composer4, d);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composedSetter2 = ComposeDefaults.constructor;
                    composer4.startRestartGroup();
                    if (composer4.inserting) {
                        composer4.createNode(composedSetter2);
                    } else {
                        composer4.useNode();
                    }
                    ComposeSetter composeSetter2 = ComposeDefaults.setMeasurePolicy;
                    ComposerSetter.set(rowMeasurePolicy, composer4, composeSetter2);
                    ComposeSetter composeSetter3 = ComposeDefaults.setLocalMap;
                    ComposerSetter.set(currentCompositionLocalMap2, composer4, composeSetter3);
                    ComposeSetter composeSetter4 = ComposeDefaults.setCompositeKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), hashCode2)) {
                        DrawUtils.updateNode(hashCode2, composer4, hashCode2, composeSetter4);
                    }
                    ComposeSetter composeSetter5 = ComposeDefaults.setModifier;
                    ComposerSetter.set(materialize2, composer4, composeSetter5);
                    // The inner row spaces its children 8 units apart and holds the icon and the
                    // heading.
                    RowMeasurePolicy rowMeasurePolicy2 = DrawUtils.rowWithSpacing(8, centerVerticalAlignment, composer4, 54);
                    int hashCode3 = composer4.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap3 = composer4.currentCompositionLocalMap();
                    Combiner materialize3 = ComposeHelper.materialize(composer4, modifier);
                    // The inner row reuses the outer row's node factory and setters, and it nests
                    // because the outer node is still open.
                    composer4.startRestartGroup();
                    if (composer4.inserting) {
                        composer4.createNode(composedSetter2);
                    } else {
                        composer4.useNode();
                    }
                    ComposerSetter.set(rowMeasurePolicy2, composer4, composeSetter2);
                    ComposerSetter.set(currentCompositionLocalMap3, composer4, composeSetter3);
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), hashCode3)) {
                        DrawUtils.updateNode(hashCode3, composer4, hashCode3, composeSetter4);
                    }
                    ComposerSetter.set(materialize3, composer4, composeSetter5);
                    ImageVector peopleIcon = GroupIcons.peopleIcon();
                    HashMap hashMap = BrushPalette.cache;
                    OpCommsPalette palette = ThemeManager.currentTheme().scheme;
                    // The people icon is 20 units square and tinted with the theme's primary
                    // colour.
                    PainterComposables.placeholderContent(peopleIcon, null, androidx.compose.foundation.layout.c.k(modifier, 20), palette.primary, (UiComposer) composer4, 432, 0);
                    long j3 = ThemeManager.currentTheme().scheme.primary;
                    androidx.compose.ui.text.font.FontFamily color3 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder = FontWeightHolder.bold;
                    Text.text("FRIENDS", null, j3, FontSizes.packInt(16), null, fontWeightHolder, color3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199686, 0, 130962);
                    // Closes the inner row, so the count text below becomes the outer row's second
                    // child.
                    composer4.end(true);
                    // A list of 3 entries shows "3 SAVED" in muted monospace at size 11. An empty
                    // list shows "0 SAVED".
                    Text.text(((List) captured).size() + " SAVED", null, ThemeManager.currentTheme().scheme.textMuted, FontSizes.packInt(11), null, null, color3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 130994);
                    // Closes the outer row.
                    composer4.end(true);
                }
                return unit;
            }
            case 4: {
                Composer composer5 = (Composer) composerRef;
                if ((((Number) changedRef).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    OpCommsPalette palette2 = ThemeManager.currentTheme().scheme;
                    // Dark mode is passed as the inverse of isLightWorkspace, so a light workspace
                    // yields false. The content is a composable lambda that wraps ComposeScreen
                    // variant 3 with the captured activity and the palette read above.
                    RadioTheme.ThemeContent(!palette2.isLightWorkspace, ComposableLambda.composableLambda(-139638212, new ComposeScreen(3, (IncomingCallActivity) captured, palette2), composer5), (ComposerHost) composer5, 48, 0);
                }
                return unit;
            }
            case 5: {
                Composer composer6 = (Composer) composerRef;
                if ((3 & ((Number) changedRef).intValue()) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Alignment centerVerticalAlignment2 = Alignments.centerVerticalAlignment;
                    DefaultArrangement defaultAlignment = Alignment2.defaultAlignment;
                    SpacedArrangement spacedArrangement = new SpacedArrangement(8);
                    // The row is padded 14 by 10 and spaces its children 8 units apart, centred
                    // vertically.
                    Combiner j4 = androidx.compose.foundation.layout.b.j(modifier, 14, 10);
                    RowMeasurePolicy rowMeasurePolicy3 = RowPolicyFactory.rowMeasurePolicy(spacedArrangement, centerVerticalAlignment2, composer6, 54);
                    int hashCode4 = composer6.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap4 = composer6.currentCompositionLocalMap();
                    Combiner materialize4 = ComposeHelper.materialize(composer6, j4);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composedSetter3 = ComposeDefaults.constructor;
                    composer6.startRestartGroup();
                    if (composer6.inserting) {
                        composer6.createNode(composedSetter3);
                    } else {
                        composer6.useNode();
                    }
                    ComposerSetter.set(rowMeasurePolicy3, composer6, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap4, composer6, ComposeDefaults.setLocalMap);
                    ComposeSetter composeSetter6 = ComposeDefaults.setCompositeKeyHash;
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), hashCode4)) {
                        DrawUtils.updateNode(hashCode4, composer6, hashCode4, composeSetter6);
                    }
                    ComposerSetter.set(materialize4, composer6, ComposeDefaults.setModifier);
                    ImageVector cameraOffIcon = ArrayUtils.cameraOffIcon();
                    // Here the captured value is the palette itself. The icon uses its txAmber and
                    // the notice text uses its textPrimary.
                    OpCommsPalette palette = (OpCommsPalette) captured;
                    long j5 = palette.txAmber;
                    PainterComposables.placeholderContent(cameraOffIcon, null, androidx.compose.foundation.layout.c.k(modifier, 16), j5, (UiComposer) composer6, 432, 0);
                    long j6 = FontSizes.packInt(12);
                    FontWeightHolder fontWeightHolder2 = FontWeightHolder.medium;
                    Text.text("Camera stays OFF until phone is unlocked", null, palette.textPrimary, j6, null, fontWeightHolder2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199686, 0, 131026);
                    // Closes the row.
                    composer6.end(true);
                }
                return unit;
            }
            case 6: {
                Composer composer7 = (Composer) composerRef;
                if ((3 & ((Number) changedRef).intValue()) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    boolean isActive = ((AccountSnapshot) captured).isActive;
                    // When isActive is true the badge reads "ACTIVE" in onlineGreen; when false it
                    // reads "NOT SET" in txAmber.
                    String str = isActive ? "ACTIVE" : "NOT SET";
                    long j;
                    if (isActive) {
                        HashMap hashMap2 = BrushPalette.cache;
                        j = ThemeManager.currentTheme().scheme.onlineGreen;
                    } else {
                        HashMap hashMap3 = BrushPalette.cache;
                        j = ThemeManager.currentTheme().scheme.txAmber;
                    }
                    androidx.compose.ui.text.font.FontFamily color32 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder3 = FontWeightHolder.bold;
                    // The badge is padded 6 by 2 and set in bold monospace at size 8.5, packed
                    // from a double.
                    Text.text(str, androidx.compose.foundation.layout.b.j(modifier, 6, 2), j, FontSizes.packDouble(8.5d), null, fontWeightHolder3, color32, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 199728, 0, 130960);
                }
                return unit;
            }
            case 7: {
                Composer composer8 = (Composer) composerRef;
                if ((3 & ((Number) changedRef).intValue()) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // The outer row takes the full width, is padded 12 by 9 and spreads the
                    // profile group and the theme icon with horizontalArrangement.
                    Combiner d2 = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    Combiner j7 = androidx.compose.foundation.layout.b.j(d2, 12, 9);
                    Alignment centerVerticalAlignment3 = Alignments.centerVerticalAlignment;
                    HorizontalArrangement horizontalArrangement2 = Alignment2.horizontalArrangement;
                    RowMeasurePolicy rowMeasurePolicy4 = RowPolicyFactory.rowMeasurePolicy(horizontalArrangement2, centerVerticalAlignment3, composer8, 54);
                    int hashCode5 = composer8.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap5 = composer8.currentCompositionLocalMap();
                    Combiner materialize5 = ComposeHelper.materialize(composer8, j7);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composedSetter4 = ComposeDefaults.constructor;
                    composer8.startRestartGroup();
                    if (composer8.inserting) {
                        composer8.createNode(composedSetter4);
                    } else {
                        composer8.useNode();
                    }
                    ComposerSetter.set(rowMeasurePolicy4, composer8, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap5, composer8, ComposeDefaults.setLocalMap);
                    ComposeSetter composeSetter7 = ComposeDefaults.setCompositeKeyHash;
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), hashCode5)) {
                        DrawUtils.updateNode(hashCode5, composer8, hashCode5, composeSetter7);
                    }
                    ComposerSetter.set(materialize5, composer8, ComposeDefaults.setModifier);
                    // The inner row spaces the colour dot and the text column 9 units apart.
                    RowMeasurePolicy rowMeasurePolicy5 = RowPolicyFactory.rowMeasurePolicy(new SpacedArrangement(9), centerVerticalAlignment3, composer8, 54);
                    int hashCode6 = composer8.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap6 = composer8.currentCompositionLocalMap();
                    Combiner materialize6 = ComposeHelper.materialize(composer8, modifier);
                    composer8.startRestartGroup();
                    if (composer8.inserting) {
                        composer8.createNode(composedSetter4);
                    } else {
                        composer8.useNode();
                    }
                    ComposerSetter.set(rowMeasurePolicy5, composer8, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap6, composer8, ComposeDefaults.setLocalMap);
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), hashCode6)) {
                        DrawUtils.updateNode(hashCode6, composer8, hashCode6, composeSetter7);
                    }
                    ComposerSetter.set(materialize6, composer8, ComposeDefaults.setModifier);
                    // A 14-unit square is clipped to a circle.
                    Combiner clip = CoroutineLauncher.clip(androidx.compose.foundation.layout.c.k(modifier, 14), RoundedCornerDefaults.Circular);
                    ProfileModel profileModel = (ProfileModel) captured;
                    // An empty box filled with the profile colour and edged in the button border
                    // colour forms the dot.
                    BoxDefaults.emptyBox(androidx.compose.foundation.a.b(clip, profileModel.color, ButtonComposable.borderColor), composer8, 0);
                    // The column stacks the title over the subtitle, aligned to the top.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicyFactory.create(Alignment2.horizontalAlignment, Alignments.topArrangement, composer8, 0);
                    int hashCode7 = composer8.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap7 = composer8.currentCompositionLocalMap();
                    Combiner materialize7 = ComposeHelper.materialize(composer8, modifier);
                    composer8.startRestartGroup();
                    if (composer8.inserting) {
                        composer8.createNode(composedSetter4);
                    } else {
                        composer8.useNode();
                    }
                    ComposerSetter.set(columnMeasurePolicy, composer8, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap7, composer8, ComposeDefaults.setLocalMap);
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), hashCode7)) {
                        DrawUtils.updateNode(hashCode7, composer8, hashCode7, composeSetter7);
                    }
                    ComposerSetter.set(materialize7, composer8, ComposeDefaults.setModifier);
                    HashMap hashMap = BrushPalette.cache;
                    long j8 = ThemeManager.currentTheme().scheme.textPrimary;
                    FontWeightHolder fontWeightHolder4 = FontWeightHolder.bold;
                    // The title is bold at size 12.5, and the subtitle below it is muted at size
                    // 10.
                    Text.text(profileModel.title, null, j8, FontSizes.packDouble(12.5d), null, fontWeightHolder4, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 199680, 0, 131026);
                    Text.text(profileModel.subtitle, null, ThemeManager.currentTheme().scheme.textMuted, FontSizes.packInt(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 3072, 0, 131058);
                    // The first end closes the column and the second closes the inner row. The
                    // theme icon then lands in the outer row, which the last end closes; dropping
                    // or reordering an end would nest the tree wrongly.
                    composer8.end(true);
                    composer8.end(true);
                    PainterComposables.placeholderContent(SettingsIcons.themeIcon(), "Choose theme", null, ThemeManager.currentTheme().scheme.textSecondary, (UiComposer) composer8, 48, 4);
                    composer8.end(true);
                }
                return unit;
            }
            case 8: {
                Composer composer9 = (Composer) composerRef;
                if ((3 & ((Number) changedRef).intValue()) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // For callsign "ALPHA" the title reads "DM • ALPHA", in bold violet monospace
                    // at size 15.
                    String concat = "DM • " + ((PeerInfo) captured).callsign;
                    HashMap hashMap = BrushPalette.cache;
                    long j9 = ThemeManager.currentTheme().scheme.customViolet;
                    androidx.compose.ui.text.font.FontFamily color33 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder5 = FontWeightHolder.bold;
                    Text.text(concat, null, j9, FontSizes.packInt(15), null, fontWeightHolder5, color33, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 199680, 0, 130962);
                }
                return unit;
            }
            case 9: {
                Composer composer10 = (Composer) composerRef;
                if ((((Number) changedRef).intValue() & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // The outer row takes the full width, is padded 12 by 10 and spaces the text
                    // column and the button 10 units apart.
                    Combiner d3 = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    Combiner j9 = androidx.compose.foundation.layout.b.j(d3, 12, 10);
                    DefaultArrangement startAlignment = Alignment2.defaultAlignment;
                    RowMeasurePolicy rowMeasurePolicy6 = RowPolicyFactory.rowMeasurePolicy(new SpacedArrangement(10), Alignments.centerVerticalAlignment, composer10, 54);
                    int hashCode8 = composer10.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap8 = composer10.currentCompositionLocalMap();
                    Combiner materialize8 = ComposeHelper.materialize(composer10, j9);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composedSetter5 = ComposeDefaults.constructor;
                    composer10.startRestartGroup();
                    if (composer10.inserting) {
                        composer10.createNode(composedSetter5);
                    } else {
                        composer10.useNode();
                    }
                    ComposerSetter.set(rowMeasurePolicy6, composer10, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap8, composer10, ComposeDefaults.setLocalMap);
                    ComposeSetter composeSetter9 = ComposeDefaults.setCompositeKeyHash;
                    if (composer10.inserting || !Intrinsics.areEqual(composer10.rememberedValue(), hashCode8)) {
                        DrawUtils.updateNode(hashCode8, composer10, hashCode8, composeSetter9);
                    }
                    ComposerSetter.set(materialize8, composer10, ComposeDefaults.setModifier);
                    // The text column gets a fill(1.0F) modifier and stacks the heading over its
                    // explanation.
                    Combiner d4 = FillModifier.fill(1.0F);
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnPolicyFactory.create(Alignment2.horizontalAlignment, Alignments.topArrangement, composer10, 0);
                    int hashCode9 = composer10.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap9 = composer10.currentCompositionLocalMap();
                    Combiner materialize9 = ComposeHelper.materialize(composer10, d4);
                    composer10.startRestartGroup();
                    if (composer10.inserting) {
                        composer10.createNode(composedSetter5);
                    } else {
                        composer10.useNode();
                    }
                    ComposerSetter.set(columnMeasurePolicy2, composer10, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap9, composer10, ComposeDefaults.setLocalMap);
                    if (composer10.inserting || !Intrinsics.areEqual(composer10.rememberedValue(), hashCode9)) {
                        DrawUtils.updateNode(hashCode9, composer10, hashCode9, composeSetter9);
                    }
                    ComposerSetter.set(materialize9, composer10, ComposeDefaults.setModifier);
                    HashMap hashMap4 = BrushPalette.cache;
                    Text.text("Lock-Screen Call Alerts", null, ThemeManager.currentTheme().scheme.textPrimary, FontSizes.packDouble(12.5d), null, FontWeightHolder.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 199686, 0, 131026);
                    Text.text("Allow full-screen incoming voice & video calls while locked.", null, ThemeManager.currentTheme().scheme.textMuted, FontSizes.packDouble(10.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 3078, 0, 131058);
                    // Closes the column, so the button becomes its sibling in the row.
                    composer10.end(true);
                    // This ButtonShape and the 10-unit rounded corners are both passed to Button
                    // below.
                    ButtonShape buttonShape = new ButtonShape(12, 6, 12, 6);
                    Dp2 allCorners = RoundedCornerDefaults.allCorners(10);
                    ButtonShape buttonShape2 = ButtonDefaults.defaultShape;
                    // The container colour is the theme's txAmber; the second colour comes from
                    // shiftColorHigh applied to a fixed constant.
                    ButtonColors buttonColors = ButtonDefaults.buttonColors(ThemeManager.currentTheme().scheme.txAmber, RadioWidgetUtils.shiftColorHigh(4278585874L), composer10, 12);
                    // The replace group brackets the remembered click action, and end(false)
                    // closes it after the lookup.
                    composer10.startReplaceGroup(-953686489);
                    Context context = (Context) captured;
                    boolean changed = composer10.changed(context);
                    Object rememberedValue = composer10.rememberedValue();
                    // A new ClickAction is created only when the context changed or nothing is
                    // remembered yet (the ComposerEmpty sentinel). Otherwise the same instance is
                    // reused across recompositions.
                    if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new ClickAction(context, 0);
                        composer10.updateRememberedValue(rememberedValue);
                    }
                    ContentSupplier contentSupplier = (ContentSupplier) rememberedValue;
                    composer10.end(false);
                    // The button's label content is ThemeTokens2.enableTextButton.
                    ButtonComposable.Button(contentSupplier, null, false, allCorners, buttonColors, null, null, buttonShape, null, ThemeTokens2.enableTextButton, composer10, 817889280, 358);
                    // Closes the outer row.
                    composer10.end(true);
                }
                return unit;
            }
            default: {
                Composer composer11 = (Composer) composerRef;
                if ((3 & ((Number) changedRef).intValue()) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // The column is padded 10 by 6 and stacks the sender over the message text.
                    Combiner j10 = androidx.compose.foundation.layout.b.j(modifier, 10, 6);
                    ColumnMeasurePolicy columnMeasurePolicy3 = ColumnPolicyFactory.create(Alignment2.horizontalAlignment, Alignments.topArrangement, composer11, 0);
                    int hashCode10 = composer11.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap10 = composer11.currentCompositionLocalMap();
                    Combiner materialize10 = ComposeHelper.materialize(composer11, j10);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composedSetter6 = ComposeDefaults.constructor;
                    composer11.startRestartGroup();
                    if (composer11.inserting) {
                        composer11.createNode(composedSetter6);
                    } else {
                        composer11.useNode();
                    }
                    ComposerSetter.set(columnMeasurePolicy3, composer11, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap10, composer11, ComposeDefaults.setLocalMap);
                    ComposeSetter composeSetter10 = ComposeDefaults.setCompositeKeyHash;
                    if (composer11.inserting || !Intrinsics.areEqual(composer11.rememberedValue(), hashCode10)) {
                        DrawUtils.updateNode(hashCode10, composer11, hashCode10, composeSetter10);
                    }
                    ComposerSetter.set(materialize10, composer11, ComposeDefaults.setModifier);
                    ChatMessage chatMessage = (ChatMessage) captured;
                    long nameColor;
                    // The user's own messages colour the sender name with primary; everyone else's
                    // use txAmber.
                    if (chatMessage.isMine) {
                        HashMap hashMap5 = BrushPalette.cache;
                        nameColor = ThemeManager.currentTheme().scheme.primary;
                    } else {
                        HashMap hashMap6 = BrushPalette.cache;
                        nameColor = ThemeManager.currentTheme().scheme.txAmber;
                    }
                    androidx.compose.ui.text.font.FontFamily color34 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder6 = FontWeightHolder.bold;
                    Text.text(chatMessage.fromCallsign, null, nameColor, FontSizes.packInt(10), null, fontWeightHolder6, color34, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 199680, 0, 130962);
                    Text.text(chatMessage.text, null, ThemeManager.currentTheme().scheme.textPrimary, FontSizes.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3072, 0, 131058);
                    // Closes the column.
                    composer11.end(true);
                }
                return unit;
            }
        }
    }
}
