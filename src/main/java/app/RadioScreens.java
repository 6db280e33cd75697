/*
 * Draws two Compose UI pieces for a radio app: a vertical side rail of navigation controls and a
 * one-line status ribbon. Both read a RadioUiState and pull colours from
 * ThemeManager.currentTheme() each time they compose. Each builds a bitmask of which arguments
 * changed, skips its body when nothing did, and otherwise emits layout nodes through the
 * UiComposer. The start and end calls on the composer must pair up in nesting order. Callbacks are
 * never called here; they are only handed down to modifiers, list content and banner cards. After
 * each pass a restart block is stored so the composer can call the function again with the same
 * arguments.
 */
package app;
import app.core.ProfileIcons;
import app.core.PresenceStatus;
import app.core.WidgetHelpers;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.ComposeScreens;
import app.core.PaddingSpec;
import app.core.RadioUiState;
import app.core.RecomposeScopeHandle;
import app.core.ComposerConstants;
import app.core.UiNode;
import app.core.TextCase;
import app.core.Clips;
import app.core.SolidBrush;
import app.core.RoundedShape;
import app.core.SavedContact;
import app.core.Switch;
import app.core.LambdaHolder;
import app.core.FontWeightHolder;
import app.core.ComposeHelper;
import app.core.CommonUtils;
import app.core.ColorValue;
import app.core.ChannelValidator;
import app.core.CenterMath;
import app.core.ButtonComposable;
import app.core.BoxPolicy;
import app.core.RowPolicy;
import app.core.ColumnPolicy;
import app.core.VerticalAlign;
import app.core.HorizontalAlign;
import app.core.BoxDefaults;
import app.core.ColumnLayouts;
import app.core.RowLayouts;
import app.core.SpacedBy;
import app.core.Alignment2;
import app.core.Alignments;
import app.core.UiComposer;
import app.core.ComposeNodeFactory;
import app.core.Helpers;
import app.core.NodeOps;
import app.core.NodeUpdater;
import app.core.NodeSetter;
import app.core.LocalValues;
import app.core.Surface2;
import app.core.Labels;
import app.core.AnimationSpecs;
import app.core.ColorAnimations;
import app.core.VectorDefaults;
import app.core.AnimatedValue;
import app.core.ThemeManager;
import app.core.BrushPalette;
import app.core.StringUtils;
import app.core.Spacers;
import app.core.WeightModifiers;
import app.core.ModifierRoot;
import app.core.UiModifier;
import app.core.UserProfileData;
import app.core.ThemeTokens2;
import app.core.TaskUtils;
import app.core.SharedFlowWrapper;
import app.core.ShapeList;
import app.core.SettingsScreens;
import app.core.RoundedCornerDefaults;
import app.core.ImageVectorBuilder;
import app.core.ContentSupplier;
import app.core.CallbackInvoker;
import app.core.CallComposable;
import app.core.AnimationHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Only static composables live here, and neither one keeps state between calls beyond what the
 * composer remembers for it.
 */
public abstract class RadioScreens {
    /**
     * Takes thirteen real arguments. The caller's comparison bits for the first ten arrive in
     * changed and those for the last three in changed1, three bits per argument.
     */
    public static final void SideRail(RadioUiState radioUiState, List contacts, int unreadMessages, int pendingFriendRequests,
            ContentSupplier onOpenMeshList, ContentSupplier onOpenKeyHub, Function1 onToggleOpenMic, ContentSupplier onOpenCalls,
            ContentSupplier onOpenComms, ContentSupplier onOpenFriends, ContentSupplier onOpenVault, ContentSupplier onOpenBleRadar,
            ContentSupplier onOpenWebRtc, UiComposer composer, int changed, int changed1) {
        // This group key is matched by endRestartGroup at the bottom, which both the draw path and
        // the skip path reach.
        composer.startRestartGroup(817392211);
        // Marks which parameters changed since the last composition.
        int dirty;
        // Argument i owns bits 3i+1 to 3i+3. If the caller already set bits in that slot they are
        // kept; otherwise the composer compares the value and writes 4<<3i for changed or 2<<3i
        // for unchanged. For example, unreadMessages is slot 2, so it adds 256 when it changed and
        // 128 when it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(radioUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(contacts) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(unreadMessages) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(pendingFriendRequests) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpenMeshList) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenKeyHub) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggleOpenMic) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenCalls) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenComms) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onOpenFriends) ? 536870912 : 268435456;
        }
        // The last three arguments restart at slot 0 in a second mask: onOpenVault gives 2 or 4,
        // onOpenBleRadar 16 or 32, and onOpenWebRtc 128 or 256.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onOpenVault) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onOpenBleRadar) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onOpenWebRtc) ? 256 : 128;
        }
        // 0x12492493 keeps bit 0 plus the "unchanged" bit of each of the ten slots. It equals
        // 306783378 (0x12492492) only when all ten are unchanged and bit 0 is clear. The 0x93 and
        // 146 pair tests the three slots in dirty1 the same way. Any changed argument, or a
        // composer that is not skipping, redraws the body.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146 || !composer.isSkipping()) {
            ModifierRoot base = ModifierRoot.INSTANCE;
            UiModifier railWidth = androidx.compose.foundation.layout.c.o(base, 60);
            UiModifier fillHeight = androidx.compose.foundation.layout.c.b;
            UiModifier railModifier = railWidth.then(fillHeight);
            HashMap themes = BrushPalette.cache;
            long barColor = ThemeManager.currentTheme().scheme.headerBg;
            androidx.compose.ui.graphics.Shape rectangle = ButtonComposable.rectangleShape;
            UiModifier railBackground = androidx.compose.foundation.a.b(railModifier, barColor, rectangle);
            // The measure policy and locals are read before the node is opened, because the node
            // setters below need them.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Alignment2.start, Alignments.top, composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = ComposeHelper.materializeModifier(composer, railBackground);
            UiNode.companion.getClass();
            ComposeNodeFactory composeNodeFactory = NodeOps.constructor;
            // Each layout node below follows the same sequence. It creates a node on first
            // insertion or reuses the existing one, then sets the measure policy, the locals, the
            // key hash and the modifier. It is closed later by composer.end(true) in reverse
            // nesting order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.setCompositionLocalMap;
            NodeUpdater.set(rowLocals, composer, setLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node skips the write.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Helpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(rowMaterialized, composer, setModifier);
            // The column takes the row's remaining weight and sits inside the status-bar and
            // navigation-bar padding. The same spacing of 8 then feeds SpacedBy as the gap between
            // its centred children.
            UiModifier columnBase = AnimationHelper.navigationBarsPadding(AnimationHelper.statusBarsPadding(WeightModifiers.weight(1.0F).then(fillHeight)));
            float spacing = 8;
            UiModifier columnModifier = androidx.compose.foundation.layout.b.k(columnBase, 0.0F, spacing, 1);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedBy(spacing), centerHorizontally, composer, 54);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ComposeHelper.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(columnLocals, composer, setLocals);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Helpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(columnMaterialized, composer, setModifier);
            float buttonSize = 40;
            // onOpenMeshList is wired into the avatar box's modifier; the box stacks its children
            // from the top-start corner.
            UiModifier avatarModifier = androidx.compose.foundation.a.f(7, null, onOpenMeshList, androidx.compose.foundation.layout.c.k(base, buttonSize), false);
            BoxPolicy boxPolicy = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalValues boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxMaterialized = ComposeHelper.materializeModifier(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(boxLocals, composer, setLocals);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                Helpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(boxMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            // A non-blank avatarB64 shows the profile's AvatarBadge at size 38. A blank one shows
            // DefaultAvatar at size 38 with a presence dot overlaid at the bottom-end corner.
            boolean noPhoto = StringUtils.isBlank(radioUiState.userProfile.avatarB64);
            boolean poweredOn = radioUiState.isPoweredOn;
            UserProfileData profile = radioUiState.userProfile;
            if (!noPhoto) {
                // Each branch has its own replace-group key, so switching between photo and
                // default avatar drops the other branch's remembered slots.
                composer.startReplaceGroup(506994903);
                String photo = profile.avatarB64;
                SettingsScreens.AvatarBadge(radioUiState.callsign, photo, profile.avatarBgHex, profile.status, 38, null, composer, 24576);
                composer.end(false);
            } else {
                composer.startReplaceGroup(507377536);
                ProfileIcons.DefaultAvatar(38, null, "Operator Profile", composer, 390, 2);
                UiModifier dotModifier = boxScope.a(androidx.compose.foundation.layout.c.k(base, 10), Alignments.bottomEnd);
                RoundedShape circle = RoundedCornerDefaults.circle();
                // The dot is clipped to a circle, given the header background colour, then clipped
                // to the circle again. Its status colour is applied last, when the Box is emitted.
                UiModifier dotFrame = Clips.clip(androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.b(Clips.clip(dotModifier, circle),
                        ThemeManager.currentTheme().scheme.headerBg, rectangle), (float) 1.5), circle);
                // Transmitting outranks presence, a non-ONLINE status uses its own status colour,
                // and ONLINE depends on power. For example, an ONLINE profile with the radio off
                // gets textMuted, while any profile that is transmitting gets txRed.
                long dotColor;
                if (radioUiState.isTransmitting) {
                    dotColor = ThemeManager.currentTheme().scheme.txRed;
                } else if (!CommonUtils.areEqual(profile.status, "ONLINE")) {
                    List palette = PresenceStatus.statuses;
                    dotColor = PresenceStatus.statusColor(profile.status);
                } else {
                    dotColor = poweredOn ? ThemeManager.currentTheme().scheme.onlineGreen : ThemeManager.currentTheme().scheme.textMuted;
                }
                BoxDefaults.Box(androidx.compose.foundation.a.b(dotFrame, dotColor, rectangle), composer, 0);
                composer.end(false);
            }
            // Closes the avatar box opened before the branch, so the chip below becomes the
            // column's next child.
            composer.end(true);
            long chipColor;
            // The KeyHub chip is tinted primary while powered on and txRed while powered off.
            if (poweredOn) {
                chipColor = ThemeManager.currentTheme().scheme.primary;
            } else {
                chipColor = ThemeManager.currentTheme().scheme.txRed;
            }
            float cornerRadius = 10;
            RoundedShape chipShape = RoundedCornerDefaults.rounded(cornerRadius);
            long chipBackground = ColorValue.withAlpha(0.18F, chipColor);
            androidx.compose.foundation.BorderStroke chipBorder = ComposeHelper.borderStroke((float) 1.2, chipColor);
            // The chip is filled with chipColor at 18% alpha and outlined in full chipColor at
            // 1.2. Its content lambda gets radioUiState and chipColor so the inner content can use
            // the same tint. onOpenKeyHub is passed into its modifier.
            Surface2.Surface(androidx.compose.foundation.a.f(7, null, onOpenKeyHub, androidx.compose.foundation.layout.c.l(base, buttonSize, 30),
                    false), chipShape, chipBackground, 0.0F, 0.0F, chipBorder,
                    LambdaHolder.composableLambda(-1842148344, new CallComposable(radioUiState, chipColor, 3), composer), composer, 12582912, 56);
            float dividerLength = 28;
            UiModifier dividerWidth = androidx.compose.foundation.layout.c.o(base, dividerLength);
            float dividerThickness = 1;
            // A thin box in panelBorder colour separates the chip from the contact list.
            BoxDefaults.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.f(dividerWidth, dividerThickness),
                    ThemeManager.currentTheme().scheme.panelBorder, rectangle), composer, 0);
            UiModifier listModifier = androidx.compose.foundation.layout.c.d(base.then(WeightModifiers.weight(1.0F)), 1.0F);
            SpacedBy itemSpacing = new SpacedBy(6);
            PaddingSpec listPadding = androidx.compose.foundation.layout.b.b(1, 2);
            // The list content object is remembered so it is not rebuilt on every pass. It is
            // rebuilt when contacts or radioUiState compare as new instances, or when dirty marks
            // onToggleOpenMic changed (1048576 is 4<<18 inside 0x380000) or onOpenCalls changed
            // (8388608 is 4<<21 inside 0x1c00000).
            composer.startReplaceGroup(669982726);
            boolean invalid = composer.changedInstance(contacts) | composer.changedInstance(radioUiState)
                    | (dirty & 0x380000) == 1048576 | (dirty & 0x1c00000) == 8388608;
            Object content = composer.rememberedValue();
            // EMPTY means nothing has been remembered at this slot yet, which is the case on first
            // composition.
            if (invalid || content == ComposerConstants.EMPTY) {
                content = new ContactListContent(contacts, radioUiState, onToggleOpenMic, onOpenCalls);
                composer.updateRememberedValue(content);
            }
            Object listContent = content;
            composer.end(false);
            // The LazyColumn gets the remembered content, a SpacedBy gap of 6 between items, and
            // horizontally centred items.
            Switch.LazyColumn(listModifier, null, listPadding, false, itemSpacing, centerHorizontally, null, false, listContent, composer, 221568, 202);
            BoxDefaults.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.o(base,
                    dividerLength), dividerThickness), ThemeManager.currentTheme().scheme.panelBorder, rectangle), composer, 0);
            int hasActiveCall;
            // The presence of an activeCommsCall is kept as a 0/1 flag. It drives the Comms icon,
            // tint, highlight, badge text and badge colour below.
            if (radioUiState.activeCommsCall != null) {
                hasActiveCall = 1;
            } else {
                hasActiveCall = 0;
            }
            ImageVector commsIcon;
            // An active call swaps in a separate icon; otherwise the shared Forum icon is used.
            if (hasActiveCall != 0) {
                commsIcon = CommonUtils.activeCommsIcon();
            } else {
                commsIcon = WidgetHelpers.forumIcon;
                // Builds the Forum icon once and caches it.
                if (commsIcon == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Forum", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidBrush solidBrush = new SolidBrush(ColorValue.BLACK);
                    ShapeList shapeList = new ShapeList(0);
                    shapeList.moveTo(21.0F, 6.0F);
                    shapeList.horizontalLineToRelative(-2.0F);
                    shapeList.verticalLineToRelative(9.0F);
                    shapeList.lineTo(6.0F, 15.0F);
                    shapeList.verticalLineToRelative(2.0F);
                    shapeList.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    shapeList.horizontalLineToRelative(11.0F);
                    shapeList.lineToRelative(4.0F, 4.0F);
                    shapeList.lineTo(22.0F, 7.0F);
                    shapeList.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    shapeList.close();
                    shapeList.moveTo(17.0F, 12.0F);
                    shapeList.lineTo(17.0F, 3.0F);
                    shapeList.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    shapeList.lineTo(3.0F, 2.0F);
                    shapeList.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    shapeList.verticalLineToRelative(14.0F);
                    shapeList.lineToRelative(4.0F, -4.0F);
                    shapeList.horizontalLineToRelative(10.0F);
                    shapeList.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    shapeList.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, shapeList.shapes, solidBrush);
                    commsIcon = imageVectorBuilder.build();
                    WidgetHelpers.forumIcon = commsIcon;
                }
            }
            // Comms badge text: an active call shows a dot symbol, over 99 unread shows "99+", 1
            // to 99 shows the count, and 0 shows no badge. For example, 150 unread gives "99+" and
            // 7 unread gives "7". The card is highlighted when there is a call or any unread
            // message.
            ComposeScreens.drawBannerCard(commsIcon, "Comms", hasActiveCall != 0 ? ThemeManager.currentTheme().scheme.onlineGreen : ThemeManager.currentTheme().scheme.textSecondary,
                    hasActiveCall != 0 || unreadMessages > 0,
                    hasActiveCall != 0 ? "\u25cf" : unreadMessages > 99 ? "99+" : unreadMessages > 0 ? String.valueOf(unreadMessages) : null,
                    hasActiveCall != 0 ? ThemeManager.currentTheme().scheme.onlineGreen : ThemeManager.currentTheme().scheme.textSecondary,
                    false, 0L, onOpenComms, composer, dirty & 0xe000000 | 0x30, 192);
            ImageVector friendsIcon = CenterMath.friendsIcon();
            long friendsColor;
            // Friends uses txAmber while requests are pending and onlineGreen otherwise; the badge
            // colour is txAmber either way.
            if (pendingFriendRequests > 0) {
                friendsColor = ThemeManager.currentTheme().scheme.txAmber;
            } else {
                friendsColor = ThemeManager.currentTheme().scheme.onlineGreen;
            }
            boolean hasRequests = pendingFriendRequests > 0;
            // The badge text is built from the count and "+" only when the count is positive.
            String requestBadge = pendingFriendRequests > 0 ? Helpers.joinNumber(pendingFriendRequests, "+") : null;
            long badgeColor = ThemeManager.currentTheme().scheme.txAmber;
            // Without pending requests, the dot shows whether any friend is online.
            boolean anyFriendOnline;
            // Any pending request, or an empty contact list, skips the scan and gives false.
            // Otherwise the loop stops at the first contact with isOnlineNow and gives true, and
            // running out of contacts gives false. The scan reads radioUiState.contacts rather
            // than the contacts argument.
            found: {
                notFound: {
                    if (pendingFriendRequests == 0) {
                        List friends = radioUiState.contacts;
                        if (friends == null || !friends.isEmpty()) {
                            Iterator iterator = friends.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                            } while (!((SavedContact) iterator.next()).isOnlineNow);
                            anyFriendOnline = true;
                            break found;
                        }
                    }
                }
                anyFriendOnline = false;
            }
            HashMap themeTable = BrushPalette.cache;
            // dirty >> 3 moves onOpenFriends from slot 9 (shift 27) down to drawBannerCard's
            // callback slot at shift 24.
            ComposeScreens.drawBannerCard(friendsIcon, "Friends", friendsColor, hasRequests, requestBadge, badgeColor, anyFriendOnline,
                    ThemeManager.currentTheme().scheme.onlineGreen, onOpenFriends, composer, dirty >> 3 & 0xe000000 | 0x30, 0);
            ImageVector vaultIcon = Switch.vaultIcon();
            long vaultColor = ThemeManager.currentTheme().scheme.railVault;
            List vaultChannels = radioUiState.savedCustomChannels;
            // The vault card is highlighted and badged only when saved custom channels exist;
            // three channels give the badge "3". dirty1 << 24 moves onOpenVault from slot 0 to
            // shift 24.
            ComposeScreens.drawBannerCard(vaultIcon, "Channel Vault", vaultColor, !vaultChannels.isEmpty(), !vaultChannels.isEmpty() ? String.valueOf(vaultChannels.size()) : null,
                    ThemeManager.currentTheme().scheme.railVault, false, 0L, onOpenVault, composer, dirty1 << 24 & 0xe000000 | 0x30, 192);
            // The Bluetooth icon is cached in a static field, so it is shared by every call of
            // SideRail.
            ImageVector bluetoothIcon = LambdaHolder.bluetoothIcon;
            // Builds the Bluetooth icon once and caches it.
            if (bluetoothIcon == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Bluetooth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush solidBrush = new SolidBrush(ColorValue.BLACK);
                ShapeList shapeList = new ShapeList(0);
                shapeList.moveTo(17.71F, 7.71F);
                shapeList.lineTo(12.0F, 2.0F);
                shapeList.horizontalLineToRelative(-1.0F);
                shapeList.verticalLineToRelative(7.59F);
                shapeList.lineTo(6.41F, 5.0F);
                shapeList.lineTo(5.0F, 6.41F);
                shapeList.lineTo(10.59F, 12.0F);
                shapeList.lineTo(5.0F, 17.59F);
                shapeList.lineTo(6.41F, 19.0F);
                shapeList.lineTo(11.0F, 14.41F);
                shapeList.lineTo(11.0F, 22.0F);
                shapeList.horizontalLineToRelative(1.0F);
                shapeList.lineToRelative(5.71F, -5.71F);
                shapeList.lineToRelative(-4.3F, -4.29F);
                shapeList.lineToRelative(4.3F, -4.29F);
                shapeList.close();
                shapeList.moveTo(13.0F, 5.83F);
                shapeList.lineToRelative(1.88F, 1.88F);
                shapeList.lineTo(13.0F, 9.59F);
                shapeList.lineTo(13.0F, 5.83F);
                shapeList.close();
                shapeList.moveTo(14.88F, 16.29F);
                shapeList.lineTo(13.0F, 18.17F);
                shapeList.verticalLineToRelative(-3.76F);
                shapeList.lineToRelative(1.88F, 1.88F);
                shapeList.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, shapeList.shapes, solidBrush);
                bluetoothIcon = imageVectorBuilder.build();
                LambdaHolder.bluetoothIcon = bluetoothIcon;
            }
            long radarColor = ThemeManager.currentTheme().scheme.railRadar;
            boolean scanning = radioUiState.isRadarActive;
            // The radar card is highlighted while scanning and shows no badge text. Its dot shows
            // while scanning or while nearbyUsers is non-empty. dirty1 << 21 moves onOpenBleRadar
            // from shift 3 to shift 24.
            ComposeScreens.drawBannerCard(bluetoothIcon, "BLE Nearby Radar", radarColor, scanning, null, 0L, scanning || !radioUiState.nearbyUsers.isEmpty(),
                    ThemeManager.currentTheme().scheme.railRadar, onOpenBleRadar, composer, dirty1 << 21 & 0xe000000 | 0x30, 48);
            RoundedShape webRtcShape = RoundedCornerDefaults.rounded(cornerRadius);
            long webRtcBackground = ColorValue.TRANSPARENT;
            // The WebRTC button has a transparent surface with no border. Its content comes from
            // ThemeTokens2.optionsButton, and onOpenWebRtc is wired into its modifier.
            Surface2.Surface(androidx.compose.foundation.a.f(7, null, onOpenWebRtc, androidx.compose.foundation.layout.c.l(base, 42, 34),
                    false), webRtcShape, webRtcBackground, 0.0F, 0.0F, null, ThemeTokens2.optionsButton, composer, 12583296, 120);
            // Closes the column node, so the following Box is the row's second and last child.
            composer.end(true);
            // A panelBorder-coloured Box follows the column inside the row.
            BoxDefaults.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.o(base, dividerThickness)
                    .then(androidx.compose.foundation.layout.c.b), ThemeManager.currentTheme().scheme.panelBorder, rectangle), composer, 0);
            // Closes the row node opened first, which balances the node nesting.
            composer.end(true);
        } else {
            // Every argument matched and the composer is skipping, so the previous output stays as
            // it is.
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to store. Otherwise the block calls SideRail again
        // with the same arguments and the original changed masks, not the computed dirty ones.
        RecomposeScopeHandle snapshotStateTracker = composer.endRestartGroup();
        if (snapshotStateTracker != null) {
            snapshotStateTracker.block = new SideRailRestart(radioUiState, contacts, unreadMessages, pendingFriendRequests, onOpenMeshList, onOpenKeyHub,
                    onToggleOpenMic, onOpenCalls, onOpenComms, onOpenFriends, onOpenVault, onOpenBleRadar, onOpenWebRtc, changed, changed1);
        }
    }

    /**
     * Shows one status line with an animated background colour. The right side holds either a tap
     * button or an indicator driven by uiEvents and controlsEnabled. changed carries comparison
     * bits for the five real arguments.
     */
    public static final void StatusRibbon(RadioUiState radioUiState, SharedFlowWrapper uiEvents, boolean showTapButton, boolean controlsEnabled,
            ContentSupplier onTap, UiComposer composer, int changed) {
        composer.startRestartGroup(-1857475210);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(radioUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(uiEvents) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(showTapButton) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(controlsEnabled) ? 2048 : 1024;
        }
        // onTap, slot 4, is merged into the mask in a single expression, giving 8192 when
        // unchanged and 16384 when changed.
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onTap) ? 16384 : 8192) : dirty;
        // 0x2493 and 9362 (0x2492) require all five slots unchanged and bit 0 clear before the
        // body may be skipped.
        if ((dirty2 & 0x2493) != 9362 || !composer.isSkipping()) {
            boolean poweredOn = radioUiState.isPoweredOn;
            // All three activity flags are false when powered off. receiving means a speaker
            // callsign is present; it is only shown when neither transmitting nor open mic
            // applies.
            boolean transmitting = poweredOn && radioUiState.isTransmitting;
            boolean openMic = poweredOn && radioUiState.isAlwaysOnVoice;
            String speaker = radioUiState.activeSpeakerCallsign;
            boolean receiving = poweredOn && speaker != null;
            long background;
            // Priority for the background: transmit without open mic, then open mic, then receive,
            // then the plain ribbon colour. For example, transmitting with open mic on gets the
            // open-mic tint at 14% alpha, because the first branch requires !openMic.
            if (transmitting && !openMic) {
                HashMap themes = BrushPalette.cache;
                background = ColorValue.withAlpha(0.15F, ThemeManager.currentTheme().scheme.txRed);
            } else if (openMic) {
                HashMap themes = BrushPalette.cache;
                background = ColorValue.withAlpha(0.14F, ThemeManager.currentTheme().scheme.orbOpenMicTop);
            } else if (receiving) {
                HashMap themes = BrushPalette.cache;
                background = ColorValue.withAlpha(0.12F, ThemeManager.currentTheme().scheme.onlineGreen);
            } else {
                HashMap themes = BrushPalette.cache;
                background = ThemeManager.currentTheme().scheme.ribbonBg;
            }
            // The target colour is tweened over 260 ms under the label "ribbonBg". Reading its
            // value when building the modifier makes the ribbon follow the animation.
            AnimatedValue animatedBackground = ColorAnimations.animateColor(background, AnimationSpecs.tween(260, 0, null, 6), "ribbonBg", composer, 432, 8);
            String status;
            // Open mic is checked before transmitting, so a transmitting open-mic radio reads
            // "OPEN MIC LIVE" followed by the channel.
            if (!radioUiState.isPoweredOn) {
                status = "STANDBY \u2022 TAP POWER OR DIAL";
            } else {
                String channel = radioUiState.channel;
                if (openMic) {
                    status = Helpers.concat("\u25cf OPEN MIC LIVE \u2022 ", channel);
                } else if (!transmitting) {
                    if (receiving) {
                        status = Helpers.concat("\u25cf RX: ", speaker);
                    } else {
                        // The idle line joins its parts with bullets. For example, a blank
                        // passphrase, VOX on, dual watch "CH2" and signaling ordinal 0 give "P2P
                        // E2E • VOX • DW:CH2 • OFFLINE".
                        StringBuilder builder = new StringBuilder();
                        builder.append(!StringUtils.isBlank(radioUiState.passphrase) ? "AES-256 LOCKED" : "P2P E2E");
                        if (radioUiState.isVoxEnabled) {
                            builder.append(" \u2022 VOX");
                        }
                        String dualWatch = radioUiState.dualWatchChannel;
                        if (dualWatch != null) {
                            builder.append(" \u2022 DW:".concat(dualWatch));
                        }
                        // Signaling ordinal 0 reads OFFLINE, 1 reads SYNC..., and 2 reads the
                        // broker label or LIVE. Any other ordinal throws NoBranchError.
                        int ordinal = radioUiState.signalingState.ordinal();
                        String link;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoBranchError(0);
                                }
                                String transport = radioUiState.activeBroker;
                                if (transport != null) {
                                    // Only the text after the last dot of activeBroker is kept and
                                    // upper-cased in the root locale; "x.y" becomes "Y".
                                    String suffix = StringUtils.substringAfterLast(transport, '.');
                                    Locale locale = Locale.ROOT;
                                    link = TextCase.upperCase(locale, "ROOT", suffix, locale, "toUpperCase(...)");
                                } else {
                                    link = "LIVE";
                                }
                            } else {
                                link = "SYNC...";
                            }
                        } else {
                            link = "OFFLINE";
                        }
                        status = builder.append(" \u2022 ".concat(link)).toString();
                    }
                } else {
                    status = Helpers.concat("\u25cf TRANSMITTING ON ", channel);
                }
            }
            // The text colour follows the same priority as the background, ending in textSecondary
            // when idle.
            long textColor = transmitting && !openMic ? ThemeManager.currentTheme().scheme.txRed
                    : openMic ? ThemeManager.currentTheme().scheme.orbOpenMicTop
                    : receiving ? ThemeManager.currentTheme().scheme.onlineGreen
                    : ThemeManager.currentTheme().scheme.textSecondary;
            ModifierRoot base = ModifierRoot.INSTANCE;
            UiModifier ribbonModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(base, 1.0F),
                    ((ColorValue) animatedBackground.getValue()).value, ButtonComposable.rectangleShape);
            // The outer column holds the content row and then the horizontal divider under it.
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Alignment2.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ComposeHelper.materializeModifier(composer, ribbonModifier);
            UiNode.companion.getClass();
            ComposeNodeFactory composeNodeFactory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.setCompositionLocalMap;
            NodeUpdater.set(columnLocals, composer, setLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Helpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(columnMaterialized, composer, setModifier);
            // spaceBetween pushes the status text to the start and the button or indicator to the
            // end, with both vertically centred.
            UiModifier rowModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.d(base, 1.0F), 11, 5);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Alignment2.spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = ComposeHelper.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(rowLocals, composer, setLocals);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Helpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(rowMaterialized, composer, setModifier);
            androidx.compose.ui.text.font.FontFamily font = app.core.Fonts.monospace;
            // The status is bold during transmit, open mic or receive, and normal when idle.
            FontWeightHolder fontWeightHolder = !transmitting && !openMic && !receiving ? FontWeightHolder.normal : FontWeightHolder.bold;
            long fontSize = TaskUtils.sp(9.5);
            // weight(1.0F) lets the text take whatever width is left after the 8 spacer and the
            // right-hand control.
            Labels.Text(status, WeightModifiers.weight(1.0F), textColor, fontSize, null, fontWeightHolder, font, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, 3072, 3120, 120720);
            Spacers.Spacer(composer, androidx.compose.foundation.layout.c.o(base, 8));
            // Separate replace-group keys keep the tap button's slots and the indicator's slots
            // apart when showTapButton flips.
            if (showTapButton) {
                composer.startReplaceGroup(-1875036826);
                RoundedShape buttonShape = RoundedCornerDefaults.rounded(7);
                long buttonColor = ThemeManager.currentTheme().scheme.railBtnBg;
                androidx.compose.foundation.BorderStroke buttonBorder = ComposeHelper.borderStroke(1, ColorValue.withAlpha(0.6F, ThemeManager.currentTheme().scheme.onlineGreen));
                Surface2.Surface(androidx.compose.foundation.a.f(7, null, onTap, base, false), buttonShape, buttonColor, 0.0F, 0.0F, buttonBorder,
                        ThemeTokens2.doneTitle, composer, 12582912, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1874322090);
                // dirty2 << 3 moves controlsEnabled from shift 9 to shift 12, the fifth argument
                // of showIndicator. dirty2 << 12 moves uiEvents from shift 3 to shift 15, its
                // sixth argument.
                ComposeScreens.showIndicator(radioUiState.isPoweredOn, transmitting, openMic, receiving, controlsEnabled, uiEvents, composer,
                        dirty2 << 3 & 0xe000 | dirty2 << 12 & 0x70000);
                composer.end(false);
            }
            // Closes the row, so the divider that follows becomes the column's second child.
            composer.end(true);
            HashMap themeMap = BrushPalette.cache;
            ChannelValidator.HorizontalDivider(null, 0.0F, ThemeManager.currentTheme().scheme.panelBorder, composer, 0);
            // Closes the outer column, balancing the first node opened in this body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle snapshotStateTracker = composer.endRestartGroup();
        if (snapshotStateTracker != null) {
            // Re-invokes StatusRibbon with the same arguments and the caller's changed mask when
            // this scope is recomposed.
            snapshotStateTracker.block = new CallbackInvoker(radioUiState, uiEvents, showTapButton, controlsEnabled, onTap, changed, 0);
        }
    }
}
