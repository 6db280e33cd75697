package app.core;
import java.util.HashMap;
import java.util.List;

public abstract class ComposeScreens {

        /**
         * Unchecked casts: a value of another type throws ClassCastException. A null value in the
         * boolean readers throws NullPointerException on unboxing.
         */
        public static final String readString(ValueHolder holder) {
            return (String) holder.getValue();
        }

        public static final boolean readBoolean(ValueHolder holder) {
            return (Boolean) holder.getValue();
        }

        public static final ChatMessage readItem(ValueHolder holder) {
            return (ChatMessage) holder.getValue();
        }

        public static final ChatMessage readItemValue(ValueHolder holder) {
            return (ChatMessage) holder.getValue();
        }

        public static final String readText(ValueHolder holder) {
            return (String) holder.getValue();
        }

        public static final boolean readFlag(ReadableValue value) {
            return (Boolean) value.getValue();
        }

        public static final void setFlag(ValueHolder holder, boolean value) {
            holder.setValue(value);
        }

        /**
         * Draws an icon card that can carry a text badge or a dot. Optional parameters are
         * resolved through the defaults bitmask.
         */
        public static final void drawBannerCard(IconAsset icon, String label, long tint, boolean selected, String badge,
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
            // Each bit of defaults marks a parameter left to its default: 0x10 badge, 0x20
            // badgeColor, 0x40 showDot, 0x80 dotColor. A defaulted parameter gets both bits of its
            // group (for example 0x6000) and is never compared.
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
                dirty |= (defaults & 0x20) == 0 && composer.changedLong(badgeColor) ? 131072 : 65536;
            }
            int dotDefault = defaults & 0x40;
            if (dotDefault != 0) {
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
            // Skip only if bit 0 of dirty is clear and every parameter's flag group has its low
            // "same" bit set (0x2492492). Any parameter reported changed, or a forced restart,
            // redraws the card.
            if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                composer.startDefaults();
                // Bit 0 of changed with valid defaults means the defaults were already resolved on
                // an earlier pass, so the defaults group is skipped. Only the change bits of
                // derived colors are cleared.
                if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd();
                    if ((0x20 & defaults) != 0) {
                        // badgeColor comes from tint when defaulted, so its own change bits
                        // (0x70000) are cleared.
                        dirty &= ~0x70000;
                    }
                    // 0xfe3fffff clears bits 22-24, which are dotColor's group, for the same
                    // reason.
                    dirty = (0x80 & defaults) != 0 ? dirty & 0xfe3fffff : dirty;
                } else {
                    // Defaults: no badge, badge and dot colors follow tint, and no dot.
                    if (badgeDefault != 0) {
                        badgeText = null;
                    }
                    if ((0x20 & defaults) != 0) {
                        dirty &= ~0x70000;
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
                Combiner boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                int keyHash = composer.compoundKeyHash;
                LocalValueMap localMap = composer.currentLocalMap();
                UiModifier materialized = ComposeHelper.materialize(composer, boxModifier);
                NodeConstructor constructor = ComposeDefaults.constructor;
                composer.startReusableNode();
                // The node is created on first insertion and reused on later passes. The setters
                // below then update only what differs.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(boxPolicy, composer, ComposeDefaults.setMeasurePolicy);
                ComposerSetter.set(localMap, composer, ComposeDefaults.setLocalMap);
                ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                // The key hash is written only on insertion or when it differs from the remembered
                // one.
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                    NodeKeys.update(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
                androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.rounded(11);
                long background;
                // A selected card uses tint at 18% alpha for the fill and 85% for the border. An
                // unselected card uses the theme card colors.
                if (selected) {
                    background = ColorValue.withAlpha(0.18F, tint);
                } else {
                    HashMap palette = BrushPalette.cache;
                    background = ThemeManager.currentTheme().scheme.panelElevated;
                }
                // One dp serves both as the border width and as the badge's offset.
                float oneDp = 1;
                long borderColor;
                if (selected) {
                    borderColor = ColorValue.withAlpha(0.85F, tint);
                } else {
                    HashMap palette = BrushPalette.cache;
                    borderColor = ThemeManager.currentTheme().scheme.panelBorder;
                }
                androidx.compose.foundation.BorderStroke border = ComposeHelper.border(oneDp, borderColor);
                Surfaces.surface(androidx.compose.foundation.a.f(7, null, onClick, androidx.compose.foundation.layout.c.l(root, 42, 36),
                        false), shape, background, 0.0F, 0.0F, border, Lambdas.composable(170753667, new IconContent(0, tint, label, icon), composer), composer, 12582912, 56);
                // The badge takes precedence over the dot. The dot draws only when badgeText is
                // null and showDot is true. Each branch uses its own group key, including the
                // empty one, so switching branches replaces the content instead of mismatching it.
                if (badgeText != null) {
                    composer.startReplaceGroup(-1738489286);
                    androidx.compose.foundation.shape.RoundedCornerShape circle = Shapes.circle;
                    Surfaces.surface(androidx.compose.foundation.layout.b.g(boxScope.a(root, Alignments.topEnd), oneDp, -2), circle, badgeColor, 0.0F, 0.0F, null,
                            Lambdas.composable(-445788344, new ScreenContent(badgeText, 10), composer), composer, dirty >> 9 & 0x380 | 0xc00000, 120);
                    composer.endGroup(false);
                } else if (showDot) {
                    composer.startReplaceGroup(-1737864574);
                    UiModifier dotAligned = boxScope.a(root, Alignments.bottomEnd);
                    float dotOffset = -3;
                    BoxLayouts.box(androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.b.g(dotAligned,
                            dotOffset, dotOffset), 7), Shapes.circle), dotColor, BasicShapes.rectangle), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1737583001);
                    composer.endGroup(false);
                }
                // This closes the box node opened at startReusableNode.
                composer.endGroup(true);
            }
            // The scope is null when nothing needs restarting. Otherwise a restart re-invokes this
            // card with the same arguments and the caller's original changed and defaults flags.
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.restartAction = new ScreenContent2(icon, label, tint, selected, badgeText, badgeColor, showDot, dotColor, onClick, changed, defaults);
            }
        }

        /**
         * Draws one chat message: an optional reply preview, a colored initial avatar, a name and
         * time header, the body text, and reactions when there are any.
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
            int flags = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onReplyClick) ? 131072 : 65536) : dirty;
            // Skip rule for the six parameters: 0x12492 means bit 0 is clear and each of the six
            // flag groups reports "same".
            if ((flags & 0x12493) == 74898 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                boolean twentyFourHour = ThemeManager.is24hClock();
                composer.startReplaceGroup(-1692965218);
                long timestamp = message.timestamp;
                // The formatted time is cached. It is rebuilt only when the timestamp or the
                // 24-hour setting changes, or on first composition.
                boolean timeChanged = composer.changedLong(timestamp) | composer.changedBoolean(twentyFourHour);
                Object timeValue = composer.rememberedValue();
                Alignments empty = ComposerDefaults.empty;
                if (timeChanged || timeValue == empty) {
                    timeValue = TimeFormats.format(timestamp, twentyFourHour);
                    composer.updateRememberedValue(timeValue);
                }
                String timeText = (String) timeValue;
                composer.endGroup(false);
                boolean mine = message.isMine;
                String callsign = message.fromCallsign;
                long nameColor;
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
                // The avatar letter is recomputed only when the callsign changes. It is the first
                // character of the trimmed callsign, upper-cased, so "ab1" gives "A". An empty
                // result gives "?".
                if (callsignChanged || initialValue == empty) {
                    String trimmed = TextTools.trim(callsign).toString();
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
                // Remembered with no keys, so the same long-click action instance is reused on
                // every recomposition.
                if (longClickValue == empty) {
                    longClickValue = new AlertParams(2);
                    composer.updateRememberedValue(longClickValue);
                }
                ContentSupplier onLongClick = (ContentSupplier) longClickValue;
                composer.endGroup(false);
                UiModifier clickable = androidx.compose.foundation.a.g(container, onClick, onLongClick);
                VerticalArrangement topArrangement = Arrangements.top;
                DpHolder columnSpacing = new DpHolder(4);
                HorizontalAlign startAlign = Alignments.start;
                ColumnPolicy columnPolicy = Columns.measurePolicy(columnSpacing, startAlign, composer, 6);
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
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    NodeKeys.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeSetter setModifier = ComposeDefaults.setModifier;
                ComposerSetter.set(columnModifier, composer, setModifier);
                composer.startReplaceGroup(1538752453);
                String replyToId = message.replyToId;
                // A reply preview is shown only when both replyToId and replyToCallsign are
                // non-null and non-blank. A null or blank preview text is shown as "Message".
                if (replyToId != null && !TextTools.isBlank(replyToId)) {
                    String replyCallsign = message.replyToCallsign;
                    if (replyCallsign != null && !TextTools.isBlank(replyCallsign)) {
                        String preview = message.replyToPreview;
                        if (preview == null) {
                            preview = "";
                        }
                        String previewText = TextTools.isBlank(preview) ? "Message" : preview;
                        composer.startReplaceGroup(1538763839);
                        // (flags & 0x70000) == 131072 means onReplyClick was reported changed. The
                        // tap action is rebuilt when either the callback or the message instance
                        // changes.
                        boolean replyChanged = (flags & 0x70000) == 131072 | composer.changedInstance(message);
                        Object replyValue = composer.rememberedValue();
                        if (replyChanged || replyValue == empty) {
                            replyValue = new NameSetterAction(onReplyClick, message, 0);
                            composer.updateRememberedValue(replyValue);
                        }
                        ContentSupplier onReplyTap = (ContentSupplier) replyValue;
                        composer.endGroup(false);
                        UiModifier replyPadding = androidx.compose.foundation.layout.b.m(root, 10, 0.0F, 0.0F, 0.0F, 14);
                        ChatComposables.replyPreview(message.replyToCallsign, previewText, nameColor, false, true, onReplyTap, replyPadding, composer, 1597440, 8);
                    }
                }
                composer.endGroup(false);
                UiModifier rowModifier = androidx.compose.foundation.layout.c.d(root, 1.0F);
                VerticalAlign topAlign = Alignments.top;
                float rowGap = 9;
                RowPolicy rowPolicy = Rows.measurePolicy(new DpHolder(rowGap), topAlign, composer, 54);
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
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    NodeKeys.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposerSetter.set(rowMaterialized, composer, setModifier);
                WeightScope rowScope = WeightScope.INSTANCE;
                androidx.compose.foundation.shape.RoundedCornerShape avatarShape = Shapes.rounded(rowGap);
                long avatarBackground = ColorValue.withAlpha(0.16F, nameColor);
                androidx.compose.foundation.BorderStroke avatarBorder = ComposeHelper.border(1, ColorValue.withAlpha(0.45F, nameColor));
                float smallGap = 2;
                Surfaces.surface(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.b.m(root, 0.0F, smallGap, 0.0F,
                        0.0F, 13), 28), avatarShape, avatarBackground, 0.0F, 0.0F, avatarBorder, Lambdas.composable(228502218, new LabelTextContent(nameColor, initial, 4), composer), composer, 12582918, 56);
                UiModifier contentWeight = Weights.fill(1.0F);
                ColumnPolicy contentPolicy = Columns.measurePolicy(new DpHolder(smallGap), startAlign, composer, 6);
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
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), contentKeyHash)) {
                    NodeKeys.update(contentKeyHash, composer, contentKeyHash, setKeyHash);
                }
                ComposerSetter.set(contentMaterialized, composer, setModifier);
                VerticalAlign centerAlign = Alignments.centerVertically;
                RowPolicy headerPolicy = Rows.measurePolicy(new DpHolder(6), centerAlign, composer, 54);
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
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                    NodeKeys.update(headerKeyHash, composer, headerKeyHash, setKeyHash);
                }
                ComposerSetter.set(headerMaterialized, composer, setModifier);
                // Own messages are labelled "YOU (callsign)" in the accent color.
                String displayName = mine ? Strings.concat("YOU (", callsign, ")") : callsign;
                HashMap palette = BrushPalette.cache;
                long displayColor = mine ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textPrimary;
                androidx.compose.ui.text.font.FontFamily font = Fonts.monospace;
                TextWeight bold = TextWeight.bold;
                long nameSize = TextUnits.sp(11);
                Texts.text(displayName, rowScope.weight(1.0F, false), displayColor, nameSize, null, bold, font, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        199680, 3120, 120720);
                Texts.text(timeText, null, ThemeManager.currentTheme().scheme.textMuted, TextUnits.spDecimal(9.5), null, null, font, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        3072, 3456, 118706);
                composer.endGroup(true);
                long bodyColor = ThemeManager.currentTheme().scheme.textSecondary;
                long bodySize = TextUnits.sp(13);
                long bodyLineHeight = TextUnits.sp(18);
                Texts.text(message.text, null, bodyColor, bodySize, null, null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6,
                        130034);
                composer.startReplaceGroup(1005451700);
                if (!message.reactions.isEmpty()) {
                    UiModifier reactionsPadding = androidx.compose.foundation.layout.b.m(root, 0.0F, 3, 0.0F, 0.0F, 13);
                    // flags & 0x70 passes myCallsign's bits, which are already in the second slot.
                    // flags >> 6 & 0x380 moves onReaction's bits 13-15 to 7-9. For example, 16384
                    // >> 6 = 256.
                    ChatComposables.reactionBar(message.reactions, myCallsign, onReaction, false, reactionsPadding, composer, flags & 0x70 | 0x6000 | flags >> 6 & 0x380, 8);
                }
                composer.endGroup(false);
                // These three calls close the content column, the avatar row and the outer column,
                // in that order. The header row was already closed above.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(true);
            }
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                // A restart redraws the row with the same arguments and the caller's original
                // flags.
                scope.restartAction = new VoiceMemoContentAction(message, myCallsign, highlighted, onClick, onReaction, onReplyClick, changed, 0);
            }
        }
}
