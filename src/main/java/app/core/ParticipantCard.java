/*
 * Composable body for one participant row. It is a row holding a clickable identity area (avatar,
 * name line and status line) followed by a row of action pills. Each display value is merged field
 * by field: the live participant data is preferred, then the saved contact, then a fixed default.
 * Every layout node is emitted by the same start, create-or-reuse and set sequence. Each click
 * callback is cached in the composer's remembered slots and rebuilt only when its inputs change.
 * When the composer reports it can skip, nothing is emitted.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

public final class ParticipantCard implements Function2 {
    public final PeerInfo $participant;
    public final SavedContact $friend;
    /**
     * Only decides the middle pill when there is no saved contact. The status line and its colour
     * instead follow participant.isTransmitting.
     */
    public final boolean $showSpeakingRing;
    public final ContentSlot $onMuteClick;
    public final ContentSlot $onRemoveClick;
    public final ContentSlot $onFavoriteClick;
    public final Function2 $slotContent;
    /**
     * Chooses the border of the index surface: any value above 0 uses the primary colour, while 0
     * or below uses primaryDim. It is also passed into that surface's content.
     */
    public final int $index;

    public ParticipantCard(ContentSlot onFavoriteClick,
                    PeerInfo participantInfo,
                    SavedContact savedContact,
                    ContentSlot onRemoveClick,
                    boolean showSpeakingRing,
                    Function2 slotContent,
                    int index,
                    ContentSlot onMuteClick) {
        this.$onFavoriteClick = onFavoriteClick;
        this.$participant = participantInfo;
        this.$friend = savedContact;
        this.$onRemoveClick = onRemoveClick;
        this.$showSpeakingRing = showSpeakingRing;
        this.$slotContent = slotContent;
        this.$index = index;
        this.$onMuteClick = onMuteClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer2 $composer = (Composer2) p1;
        // The skip path is taken only when the low two bits of the flags equal 2 and the composer
        // allows skipping. Otherwise the whole tree is emitted again.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier2 modifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.layout.c.d(companion, 1.0F), 10, 7);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicyFactory.create(Alignment2.horizontal, centerVertically, $composer, 54);
            int currentCompoundKeyHash = $composer.currentCompoundKeyHash;
            CompositionLocalMap rowMap = $composer.currentCompositionLocalMap();
            Modifier2 rowModifier = ComposeHelper.materialize($composer, modifier);
            UiNodeDefaults.COMPANION.getClass();
            ComposeNodeFactory rowFactory = ComposeDefaults.nodeFactory;
            // Node pattern repeated for every row and column below. A node is created only while
            // the composer is inserting; otherwise the existing one is reused via
            // skipCurrentGroup. The measure policy, local map, key hash and modifier are then
            // applied in that order.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(rowFactory);
            } else {
                $composer.skipCurrentGroup();
            }
            NodeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            ComposerSetter.set(rowPolicy, $composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeDefaults.setLocalMap;
            ComposerSetter.set(rowMap, $composer, setLocalMap);
            NodeSetter setKeyHash = ComposeDefaults.setKeyHash;
            // The compound key hash is pushed only on first insertion or when the remembered value
            // differs from the current hash, so an unchanged node is not rewritten.
            if ($composer.inserting
                    || !CoreUtils.areEqual($composer.rememberedValue(), currentCompoundKeyHash)) {
                DrawUtils.updateCompositeKey(currentCompoundKeyHash,
                        $composer,
                        currentCompoundKeyHash,
                        setKeyHash);
            }
            NodeSetter setModifier = ComposeDefaults.setModifier;
            ComposerSetter.set(rowModifier, $composer, setModifier);

            // Passed in place of Alignment2.horizontal as the first argument of the identity row's
            // policy, so that row is laid out differently from the outer row.
            Arrangement2 layout = new Arrangement2(8);
            // identityBlock carries the weight(1.0F) modifier and becomes the base of the
            // clickable identity row's modifier below.
            Modifier2 identityBlock = FillModifier.weight(1.0F);
            $composer.startReplaceGroup(2022226824);
            ContentSlot onFavoriteClick = $onFavoriteClick;
            boolean favoriteChanged = $composer.changed(onFavoriteClick);
            PeerInfo participant = $participant;
            // The non-short-circuit | makes both changed() calls run on every pass, so the number
            // of calls never depends on the first result.
            boolean identityInvalid = favoriteChanged | $composer.changed(participant);
            Object onClick$iv = $composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            // A cached callback is reused unless either input changed or the slot still holds the
            // empty marker. That is the case on first composition, where a fresh ActionRunnable2
            // is built and stored.
            if (identityInvalid || onClick$iv == empty) {
                onClick$iv = new ActionRunnable2(onFavoriteClick, participant, 0);
                $composer.updateRememberedValue(onClick$iv);
            }

            ContentSupplier contentSupplier = (ContentSupplier) onClick$iv;
            $composer.endReplaceGroup(false);

            // The same a.f(7, null, supplier, base, false) call shape wraps every clickable
            // element in this method; only the supplier and the base modifier differ.
            Modifier2 modifier$iv = androidx.compose.foundation.a.f(7,
                    null,
                    contentSupplier,
                    identityBlock,
                    false);

            RowMeasurePolicy identityPolicy = RowPolicyFactory.create(layout, centerVertically, $composer, 54);
            int nameIndex = $composer.currentCompoundKeyHash;
            CompositionLocalMap nameMeasurePolicy = $composer.currentCompositionLocalMap();
            Modifier2 materialOnce = ComposeHelper.materialize($composer, modifier$iv);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(rowFactory);
            } else {
                $composer.skipCurrentGroup();
            }
            ComposerSetter.set(identityPolicy, $composer, setMeasurePolicy);
            ComposerSetter.set(nameMeasurePolicy, $composer, setLocalMap);
            if ($composer.inserting || !CoreUtils.areEqual($composer.rememberedValue(), nameIndex)) {
                DrawUtils.updateCompositeKey(nameIndex, $composer, nameIndex, setKeyHash);
            }
            ComposerSetter.set(materialOnce, $composer, setModifier);

            // Dot colour follows a fixed priority. Transmitting gives onlineGreen, otherwise
            // DIRECT_P2P gives accentSky, otherwise txAmber.
            boolean $showSpeakingRing2 = participant.isTransmitting;
            ConnectionState linkState = participant.linkState;
            long statusDotColor;
            if ($showSpeakingRing2) {
                HashMap themes = BrushPalette.cache;
                statusDotColor = ThemeManager.currentTheme().scheme.onlineGreen;
            } else if (linkState == ConnectionState.DIRECT_P2P) {
                HashMap themes = BrushPalette.cache;
                statusDotColor = ThemeManager.currentTheme().scheme.accentSky;
            } else {
                HashMap themes = BrushPalette.cache;
                statusDotColor = ThemeManager.currentTheme().scheme.txAmber;
            }
            SavedContact savedContact = $friend;
            String fallbackName = participant.callsign;
            String nameText;
            // The saved contact's display name wins when present. A null contact, or a contact
            // whose getDisplayName() returns null, falls back to the participant's callsign.
            if (savedContact == null || (nameText = savedContact.getDisplayName()) == null) {
                nameText = fallbackName;
            }
            String resolvedAvatarB64 = participant.avatarB64;
            boolean avatarBlank = ChatMessageLinkRenderer.isBlank(resolvedAvatarB64);
            String remoteColorFallback = "";
            // A blank participant avatar falls back to the contact's remote avatar. If that is
            // also missing, an empty string is used, so avatarBadge never receives null.
            if (avatarBlank) {
                resolvedAvatarB64 = savedContact != null ? savedContact.remoteAvatarB64 : null;
                if (resolvedAvatarB64 == null) {
                    resolvedAvatarB64 = "";
                }
            }
            String resolvedBgHex = participant.avatarBgHex;
            boolean bgBlank = ChatMessageLinkRenderer.isBlank(resolvedBgHex);
            String defaultColor = "#38BDF8";
            if (bgBlank) {
                resolvedBgHex = savedContact != null ? savedContact.remoteAvatarBg : null;
                if (resolvedBgHex == null) {
                    resolvedBgHex = "";
                }
                // The default is used only when both the participant's and the contact's
                // background strings are blank or missing.
                if (ChatMessageLinkRenderer.isBlank(resolvedBgHex)) {
                    resolvedBgHex = "#38BDF8";
                }
            }
            String presence = participant.status;
            if (ChatMessageLinkRenderer.isBlank(presence)) {
                // A blank status becomes "ONLINE" for a DIRECT_P2P link and "" for any other link
                // state.
                presence = linkState == ConnectionState.DIRECT_P2P ? "ONLINE" : "";
            }
            SettingsScreens.avatarBadge(nameText, resolvedAvatarB64, resolvedBgHex, presence, 32, null, $composer, 24576);

            ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.create(Alignment2.vertical, UiConstants.columnStart, $composer, 0);
            int columnIndex = $composer.currentCompoundKeyHash;
            CompositionLocalMap actionsMeasurePolicy = $composer.currentCompositionLocalMap();
            Modifier2 columnModifier = ComposeHelper.materialize($composer, companion);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(rowFactory);
            } else {
                $composer.skipCurrentGroup();
            }
            ComposerSetter.set(columnPolicy, $composer, setMeasurePolicy);
            ComposerSetter.set(actionsMeasurePolicy, $composer, setLocalMap);
            if ($composer.inserting || !CoreUtils.areEqual($composer.rememberedValue(), columnIndex)) {
                DrawUtils.updateCompositeKey(columnIndex,
                        $composer,
                        columnIndex,
                        setKeyHash);
            }
            ComposerSetter.set(columnModifier, $composer, setModifier);

            // Name row: the optional star, the name text and the role badges are laid out side by
            // side.
            RowMeasurePolicy nameRowPolicy = DrawUtils.rememberRowPolicy(4,
                    centerVertically,
                    $composer,
                    54);
            int nameRowIndex = $composer.currentCompoundKeyHash;
            CompositionLocalMap panelMeasurePolicy = $composer.currentCompositionLocalMap();
            Modifier2 nameRowModifiers = ComposeHelper.materialize($composer, companion);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(rowFactory);
            } else {
                $composer.skipCurrentGroup();
            }
            ComposerSetter.set(nameRowPolicy, $composer, setMeasurePolicy);
            ComposerSetter.set(panelMeasurePolicy, $composer, setLocalMap);
            if ($composer.inserting || !CoreUtils.areEqual($composer.rememberedValue(), nameRowIndex)) {
                DrawUtils.updateCompositeKey(nameRowIndex,
                        $composer,
                        nameRowIndex,
                        setKeyHash);
            }
            ComposerSetter.set(nameRowModifiers, $composer, setModifier);

            $composer.startReplaceGroup(-1151603922);
            // The star is emitted only for a saved contact flagged isFavorite. The surrounding
            // replace group is opened and closed either way, so the group layout stays the same
            // whether or not the star appears.
            if (savedContact != null && savedContact.isFavorite) {
                ImageVector starIcon = WidgetUtils.getStarIcon();
                long starTint = ThemeManager.currentTheme().scheme.txAmber;
                Modifier2 starModifier = androidx.compose.foundation.layout.c.k(companion, 13);

                Placeholder.placeholderContent(starIcon,
                        "Favorite Friend",
                        starModifier,
                        starTint,
                        $composer,
                        432,
                        0);
            }
            $composer.endReplaceGroup(false);

            String nameText2;
            // Resolved the same way as nameText: the contact's display name if present, else the
            // callsign.
            if (savedContact == null || (nameText2 = savedContact.getDisplayName()) == null) {
                nameText2 = fallbackName;
            }
            long textLine2 = ThemeManager.currentTheme().scheme.onlineGreen;
            androidx.compose.ui.text.font.FontFamily bodyFont = Fonts.monospace;
            FontWeights nameWeight = FontWeights.emphasis;
            Text.text(nameText2, null, textLine2, TextUnits.sp(12), null, nameWeight, bodyFont, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, $composer, 199680, 3120, 120722);

            String roleTagText = participant.roleTag;
            // Role tag and tier badge each fall back from the participant's value to the contact's
            // remote value and then to "".
            if (ChatMessageLinkRenderer.isBlank(roleTagText)) {
                roleTagText = savedContact != null ? savedContact.remoteRoleTag : null;
                if (roleTagText == null) {
                    roleTagText = "";
                }
            }
            String tierBadgeText = participant.tierBadge;
            if (ChatMessageLinkRenderer.isBlank(tierBadgeText)) {
                tierBadgeText = savedContact != null ? savedContact.remoteTierBadge : null;
                if (tierBadgeText == null) {
                    tierBadgeText = "";
                }
            }
            String roleColorText = participant.roleColorHex;
            // Role colour tries the participant's value, then the contact's remoteRoleColor if it
            // is not blank, then defaultColor. With no contact, remoteColorFallback stays "" and
            // defaultColor is used.
            if (ChatMessageLinkRenderer.isBlank(roleColorText)) {
                String remoteRoleColor = savedContact != null ? savedContact.remoteRoleColor : null;
                if (remoteRoleColor != null) {
                    remoteColorFallback = remoteRoleColor;
                }
                roleColorText = !ChatMessageLinkRenderer.isBlank(remoteColorFallback) ? remoteColorFallback : defaultColor;
            }
            SettingsScreens.roleBadges(roleTagText, tierBadgeText, roleColorText, null, $composer, 0, 8);

            // Closes the name row node opened above. Each of the five startNode calls is matched
            // by one endReplaceGroup(true), closed innermost first.
            $composer.endReplaceGroup(true);

            // Builds the status line. For example, username "echo", callsign "delta", transmitting
            // and statusText "away" gives "@echo • SPEAKING • away". The "@" prefix is dropped
            // when the username is blank or equals the callsign ignoring case.
            StringBuilder statusBuilder = new StringBuilder();
            String usernameText = participant.username;
            if (!ChatMessageLinkRenderer.isBlank(usernameText) && !usernameText.equalsIgnoreCase(fallbackName)) {
                statusBuilder.append("@" + usernameText + " • ");
            }
            statusBuilder.append($showSpeakingRing2 ? "SPEAKING" : (linkState == ConnectionState.DIRECT_P2P ? "P2P LIVE" : "CONNECTING"));
            String statusText = participant.statusText;
            if (!ChatMessageLinkRenderer.isBlank(statusText)) {
                statusBuilder.append(" • ".concat(statusText));
            }
            // Only while transmitting does the text take statusDotColor, which is then
            // onlineGreen; otherwise it uses textMuted.
            long statusTextColor = !$showSpeakingRing2 ? ThemeManager.currentTheme().scheme.textMuted : statusDotColor;
            Text.text(statusBuilder.toString(), null, statusTextColor, TextUnits.sp(10), null, null, bodyFont, 0L, null,
                    null, 0L, 2, false, 1, 0, null, null, $composer, 3072, 3120, 120754);
            // These two calls close the column and then the clickable identity row, in that order.
            $composer.endReplaceGroup(true);
            $composer.endReplaceGroup(true);

            // Action row: holds one of three pills, then the index surface, then the optional mute
            // pill.
            RowMeasurePolicy actionPolicy = DrawUtils.rememberRowPolicy(5,
                    centerVertically,
                    $composer,
                    54);
            int actionRowIndex = $composer.currentCompoundKeyHash;
            CompositionLocalMap actionRowMeasurePolicy = $composer.currentCompositionLocalMap();
            Modifier2 actionRowModifiers = ComposeHelper.materialize($composer, companion);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(rowFactory);
            } else {
                $composer.skipCurrentGroup();
            }
            ComposerSetter.set(actionPolicy, $composer, setMeasurePolicy);
            ComposerSetter.set(actionRowMeasurePolicy, $composer, setLocalMap);
            if ($composer.inserting || !CoreUtils.areEqual($composer.rememberedValue(), actionRowIndex)) {
                DrawUtils.updateCompositeKey(actionRowIndex,
                        $composer,
                        actionRowIndex,
                        setKeyHash);
            }
            ComposerSetter.set(actionRowModifiers, $composer, setModifier);

            // Exactly one pill is chosen. A saved contact gets the clickable remove pill;
            // otherwise $showSpeakingRing gets a non-clickable speaking pill; otherwise the pill
            // invokes $slotContent for the participant.
            if (savedContact != null) {
                $composer.startReplaceGroup(-1476235637);
                CornerShape pillShape = RoundedCornerDefaults.allCorners(9);
                long removePillBg = ColorValue.withAlpha(0.14F, ThemeManager.currentTheme().scheme.txAmber);
                BorderStroke removePillBorder = ComposeHelper.createBorderStroke(1, ColorValue.withAlpha(0.6F,
                        ThemeManager.currentTheme().scheme.txAmber));
                $composer.startReplaceGroup(-601798471);
                ContentSlot onRemoveClick = $onRemoveClick;
                // This callback is keyed on the saved contact rather than the participant, so it
                // is rebuilt when the contact object changes.
                boolean removeInvalid = $composer.changed(onRemoveClick) | $composer.changed(savedContact);
                Object onClick$iv2 = $composer.rememberedValue();
                if (removeInvalid || onClick$iv2 == empty) {
                    onClick$iv2 = new FriendAction(onRemoveClick, savedContact, 1);
                    $composer.updateRememberedValue(onClick$iv2);
                }

                ContentSupplier removeActionClick = (ContentSupplier) onClick$iv2;
                $composer.endReplaceGroup(false);

                SurfaceHolder.surface(androidx.compose.foundation.a.f(7,
                                null,
                                removeActionClick,
                                companion,
                                false),
                        pillShape,
                        removePillBg,
                        0.0F,
                        0.0F,
                        removePillBorder,
                        PillContents.friendLabel,
                        $composer,
                        12582912,
                        56);
                $composer.endReplaceGroup(false);
            } else if ($showSpeakingRing) {
                $composer.startReplaceGroup(-1475079616);
                // A null first argument means this pill has no click handler; it also uses a
                // fainter border alpha than the remove pill.
                SurfaceHolder.surface(null,
                        RoundedCornerDefaults.allCorners(9),
                        ColorValue.withAlpha(0.14F, ThemeManager.currentTheme().scheme.txAmber),
                        0.0F,
                        0.0F,
                        ComposeHelper.createBorderStroke(1, ColorValue.withAlpha(0.5F,
                                ThemeManager.currentTheme().scheme.txAmber)),
                        PillContents.speakingLabel,
                        $composer,
                        12582912,
                        57);

                $composer.endReplaceGroup(false);
            } else {
                $composer.startReplaceGroup(-1474044433);
                CornerShape actionShape = RoundedCornerDefaults.allCorners(9);
                long actionBg = ColorValue.withAlpha(0.16F, ThemeManager.currentTheme().scheme.textMuted);
                BorderStroke actionBorder = ComposeHelper.createBorderStroke(1,
                        ThemeManager.currentTheme().scheme.textMuted);
                $composer.startReplaceGroup(-601729100);
                Function2 slotContent = $slotContent;
                boolean actionInvalid = $composer.changed(slotContent) | $composer.changed(participant);
                Object onClick$iv3 = $composer.rememberedValue();
                // Rebuilt when $slotContent or the participant changes, or on first composition.
                if (actionInvalid || onClick$iv3 == empty) {
                    onClick$iv3 = new MappedGroup(2, slotContent, participant);
                    $composer.updateRememberedValue(onClick$iv3);
                }

                ContentSupplier actionSupplier = (ContentSupplier) onClick$iv3;
                $composer.endReplaceGroup(false);

                SurfaceHolder.surface(androidx.compose.foundation.a.f(7,
                                null,
                                actionSupplier,
                                companion,
                                false),
                        actionShape,
                        actionBg,
                        0.0F,
                        0.0F,
                        actionBorder,
                        PillContents.actionLabel,
                        $composer,
                        12582912,
                        56);

                $composer.endReplaceGroup(false);
            }

            // The corner radius of 9 and the border width of 1 are shared with the mute pill
            // below.
            float var170 = 9;
            CornerShape nameShape = RoundedCornerDefaults.allCorners(var170);
            long savesColor = ThemeManager.currentTheme().scheme.panelBg;
            float savesBorderWidth = 1;
            int index = $index;
            BorderStroke nameStroke = ComposeHelper.createBorderStroke(savesBorderWidth,
                    index > 0 ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.primaryDim);
            $composer.startReplaceGroup(-601662265);
            boolean nameInvalid = $composer.changed(onFavoriteClick) | $composer.changed(participant);
            Object onClick$iv4 = $composer.rememberedValue();
            if (nameInvalid || onClick$iv4 == empty) {
                // Uses the same onFavoriteClick as the identity row, with tag 1 instead of 0,
                // under its own remembered slot.
                onClick$iv4 = new ActionRunnable2(onFavoriteClick, participant, 1);
                $composer.updateRememberedValue(onClick$iv4);
            }

            ContentSupplier nameClickFinal = (ContentSupplier) onClick$iv4;
            $composer.endReplaceGroup(false);

            SurfaceHolder.surface(androidx.compose.foundation.a.f(7,
                            null,
                            nameClickFinal,
                            companion,
                            false),
                    nameShape,
                    savesColor,
                    0.0F,
                    0.0F,
                    nameStroke,
                    ComposableLambdas.create(831414187, new WidgetGroup(index, 1), $composer),
                    $composer,
                    12582912,
                    56);
            $composer.startReplaceGroup(-601637901);
            // The mute pill appears only for participants without a saved contact. The enclosing
            // replace group is still opened and closed in both cases.
            if (savedContact == null) {
                CornerShape savesShape2 = RoundedCornerDefaults.allCorners(var170);
                long muteBg = ThemeManager.currentTheme().scheme.panelBg;
                BorderStroke savesStroke = ComposeHelper.createBorderStroke(savesBorderWidth,
                        ThemeManager.currentTheme().scheme.primaryDim);
                $composer.startReplaceGroup(-601627350);
                ContentSlot onMuteClick = $onMuteClick;
                boolean muteInvalid = $composer.changed(onMuteClick) | $composer.changed(participant);
                Object onClick$iv5 = $composer.rememberedValue();
                if (muteInvalid || onClick$iv5 == empty) {
                    onClick$iv5 = new ActionRunnable2(onMuteClick, participant, 2);
                    $composer.updateRememberedValue(onClick$iv5);
                }

                ContentSupplier savedClick = (ContentSupplier) onClick$iv5;
                $composer.endReplaceGroup(false);

                SurfaceHolder.surface(androidx.compose.foundation.a.f(7,
                                null,
                                savedClick,
                                companion,
                                false),
                        savesShape2,
                        muteBg,
                        0.0F,
                        0.0F,
                        savesStroke,
                        PillContents.muteLabel,
                        $composer,
                        12582912,
                        56);
            }
            $composer.endReplaceGroup(false);
            // These two calls close the action row and then the outer row, finishing the tree.
            $composer.endReplaceGroup(true);
            $composer.endReplaceGroup(true);
        }
        return Unit.INSTANCE;
    }
}
