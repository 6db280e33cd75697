/*
 * Two composable functions follow the same composer protocol: open a group, work out per-parameter
 * change bits, skip when nothing relevant changed, otherwise resolve defaults between
 * startDefaults and endDefaults, render, then close the group and attach a restart object holding
 * the resolved arguments. AnimatedPanel keeps a remembered visibility state and, while it is shown
 * or still turning off, remembers a position provider and shows a popup whose content is a
 * remembered DropdownContent lambda. ThemedPanel builds or reuses item colors from the current
 * color scheme and hands everything to MenuItemLayout.render. Remembered slots are handed out by
 * the composer in call order, so the remember calls must keep their order.
 */
package app.core;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.PopupProperties;

public abstract class ComposePanels {
    /**
     * Used as the position argument whenever AnimatedPanel computes its defaults.
     */
    public static final PopupProperties DEFAULT_PROPERTIES = new PopupProperties(true, true, true, true);

    /**
     * Despite its name, color is only used as the offset handed to MenuPositionProvider; shape,
     * position and animEnter are likewise used only as the types they are declared with.
     */
    public static final void AnimatedPanel(boolean flag, ContentSupplier contentSupplier, Combiner modifier, long color, ScrollState shape, PopupProperties position, Shape animEnter, long borderColor, float padding, float showIconOnPress, BorderStroke border, ComposeContent content, UiComposer composer, int $changed, int $default) {
        composer.startGroup(1431928300);
        // Change flags for each parameter, packed two or three bits apiece
        int dirty;
        // Each parameter has a three-bit field, with flag at bits 1-3. The check is done only if
        // the caller left the field's low two bits empty: 4 marks it different and 2 marks it the
        // same.
        if (($changed & 6) == 0) {
            dirty = (composer.changedBoolean(flag) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int notChangedBit = 16;
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(contentSupplier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Only flag, contentSupplier, modifier and content are compared through the composer. The
        // later fields get constant bits ORed in instead, so those parameters never block a skip.
        int dirty2 = dirty | 0xc00;
        if (($changed & 0x6000) == 0) {
            dirty2 = dirty | 0x2c00;
        }
        int dirty3 = 0x30000 | dirty2;
        if ((0x180000 & $changed) == 0) {
            dirty3 = 0xb0000 | dirty2;
        }
        int dirty4 = ((0xc00000 & $changed) == 0 ? dirty3 | 0x400000 : dirty3) | 0x36000000;
        int defaultDirty = $default | 6;
        int defaultDirty2 = ($default & 0x30) == 0 ? defaultDirty | (composer.changedInstance(content) ? 32 : notChangedBit) : defaultDirty;
        ScrollState shape1;
        PopupProperties position1;
        Shape animEnter1;
        BorderStroke border1;
        // The mask picks bit 0 and the lowest bit of each of the ten fields. Skipping needs bit 0
        // clear and every one of those lowest bits set. In defaultDirty2, 0x13 == 18 needs bit 0
        // of $default clear and content's bit 4 set, which happens when content was reported
        // unchanged. On a skip the caller's values are kept so that the restart passes them on
        // again.
        if ((0x12492493 & dirty4) == 306783378 && (defaultDirty2 & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            shape1 = shape;
            position1 = position;
            animEnter1 = animEnter;
            border1 = border;
        } else {
            composer.startDefaults();
            int finalDirty;
            // Bit 0 of $changed set with valid defaults means the caller's values are kept.
            // Otherwise the next branch replaces color, shape, position, animEnter, borderColor,
            // padding, showIconOnPress and border whatever $default holds.
            if (($changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                shape1 = shape;
                position1 = position;
                animEnter1 = animEnter;
                // Clears bits 13-15 and 19-24, the fields of shape, animEnter and borderColor,
                // since their values may now come from defaults.
                finalDirty = dirty4 & 0xfe071fff;
                border1 = border;
            } else {
                // Zero offset packed as two floats
                float zero = 0;
                long highBits = Float.floatToRawIntBits(zero);
                // Puts the raw bits of 0.0f in both 32-bit halves, which gives 0L as the offset.
                color = Float.floatToRawIntBits(zero) & 0xffffffffL | highBits << 32;
                shape1 = ScrollStates.remember(composer);
                position1 = ComposePanels.DEFAULT_PROPERTIES;
                float defaultTonalElevation = MenuDefaultValues.TONAL_ELEVATION;
                animEnter1 = ShapeResolver.resolve(ShapeKey.MENU_CORNER, composer);
                borderColor = ColorSchemes.colorAt(37, composer);
                padding = MenuDefaultValues.TONAL_ELEVATION;
                showIconOnPress = MenuDefaultValues.SHADOW_ELEVATION;
                finalDirty = dirty4 & 0xfe071fff;
                border1 = null;
            }
            composer.endDefaults();
            Object rememberedValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // rememberedValue returns the EMPTY sentinel on first composition. The state is
            // created once then, and later recompositions reuse the same object.
            if (rememberedValue == empty) {
                rememberedValue = new VisibilityTransitionState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            VisibilityTransitionState visible = (VisibilityTransitionState) rememberedValue;
            Boolean boolValue = flag;
            // Target follows flag on every composition. The popup stays mounted while either
            // current or target is true, so after flag turns false it lingers until current also
            // becomes false.
            visible.target.setValue(boolValue);
            if ((Boolean) visible.current.getValue() || (Boolean) visible.target.getValue()) {
                Object rememberedSize = composer.rememberedValue();
                if (rememberedSize == empty) {
                    long center = OriginPoint.CENTER;
                    rememberedSize = StateFactory.mutableState(new OriginPoint(center), StatePolicies.DEFAULT_POLICY);
                    composer.updateRememberedValue(rememberedSize);
                }
                ValueHolder contentSize = (ValueHolder) rememberedSize;
                Density density = (Density) composer.consume(CompositionLocals.DENSITY);
                // Bits 10-12 are color's field, and 2048 is the state for different. Together with
                // a density change or an empty slot, this rebuilds the provider so its offset and
                // density stay current.
                boolean invalid = (finalDirty & 0x1c00) == 2048 | composer.changed(density);
                Object rememberedProvider = composer.rememberedValue();
                if (invalid || rememberedProvider == empty) {
                    rememberedProvider = new MenuPositionProvider(color, density, new IndexedCallback(contentSize, 2));
                    composer.updateRememberedValue(rememberedProvider);
                }
                // The callee's flags keep contentSupplier's field at bits 4-6 and shift
                // position1's field from bits 16-18 down to bits 7-9 (>> 9). They also mark the
                // lambda argument's field with 0xc00.
                PopupHost.show((MenuPositionProvider) rememberedProvider, contentSupplier, position1, ComposeUtils.rememberLambda(2126968933, new DropdownContent(modifier, visible, contentSize, shape1, animEnter1, borderColor, padding, showIconOnPress, border1, content), composer), composer,
                        finalDirty & 0x70 | 0xc00 | finalDirty >> 9 & 0x380, 0);
            }
        }
        // A non-null scope means this group can recompose. The restart object captures the
        // resolved arguments, so a recomposition reruns the function with them and not with the
        // raw defaults.
        ScopeHolder scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            scopeUpdate.completion = new PanelRestart(flag, contentSupplier, modifier, color, shape1, position1, animEnter1, borderColor, padding, showIconOnPress, border1, content, $changed, $default);
        }
    }

    public static final void ThemedPanel(ComposeContent content, ContentSupplier contentSupplier, Combiner modifier, BiCallback offset, BiCallback properties, boolean visible, MenuItemPalette colors, PaddingSpec padding, MutableInteractionSource border, UiComposer composer, int $changed) {
        composer.startGroup(1826340448);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changedInstance(content) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(contentSupplier) ? 32 : 16;
        }
        int dirty2 = 0x6c00000 | (($changed & 0x180000) == 0 ? 0xb6d80 | dirty : 0x36d80 | dirty);
        Combiner modifier1;
        BiCallback offset1;
        BiCallback properties1;
        MenuItemPalette colors1;
        PaddingSpec padding1;
        MutableInteractionSource border1;
        // 38347922 is the mask with bit 0 cleared, so a skip needs no force bit, the lowest bit of
        // each of nine fields set, and a skipping composer.
        if ((0x2492493 & dirty2) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            offset1 = offset;
            properties1 = properties;
            colors1 = colors;
            padding1 = padding;
            border1 = border;
        } else {
            composer.startDefaults();
            int finalDirty;
            if (($changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears bits 19-21, the field of colors, whose value may come from the cache or
                // the defaults.
                finalDirty = dirty2 & ~0x380000;
                modifier1 = modifier;
                offset1 = offset;
                properties1 = properties;
                colors1 = colors;
                padding1 = padding;
                border1 = border;
            } else {
                EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
                float defaultElevation = MenuDefaultValues.TONAL_ELEVATION;
                ColorScheme palette = (ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
                colors1 = MenuItemPalette.cachedIn(palette);
                // Build the item colors once and cache them on the palette
                if (colors1 == null) {
                    long textColor = ColorSchemes.fromToken(palette, MenuTokens.TEXT_COLOR);
                    long leadingIconColor = ColorSchemes.fromToken(palette, MenuTokens.LEADING_ICON_COLOR);
                    long trailingIconColor = ColorSchemes.fromToken(palette, MenuTokens.TRAILING_ICON_COLOR);
                    long disabledTextBase = ColorSchemes.fromToken(palette, MenuTokens.DISABLED_TEXT_COLOR);
                    long disabledTextColor = Color4.withAlpha(MenuTokens.DISABLED_TEXT_ALPHA, disabledTextBase);
                    long disabledLeadingBase = ColorSchemes.fromToken(palette, MenuTokens.DISABLED_LEADING_ICON_COLOR);
                    long disabledLeadingIconColor = Color4.withAlpha(MenuTokens.DISABLED_LEADING_ICON_ALPHA, disabledLeadingBase);
                    long disabledTrailingBase = ColorSchemes.fromToken(palette, MenuTokens.DISABLED_TRAILING_ICON_COLOR);
                    long disabledTrailingIconColor = Color4.withAlpha(MenuTokens.DISABLED_TRAILING_ICON_ALPHA, disabledTrailingBase);
                    colors1 = new MenuItemPalette(textColor, leadingIconColor, trailingIconColor, disabledTextColor, disabledLeadingIconColor, disabledTrailingIconColor);
                    MenuItemPalette.cacheIn(palette, colors1);
                }
                finalDirty = dirty2 & ~0x380000;
                PaddingSpec defaultPadding = MenuDefaultValues.CONTENT_PADDING;
                // The defaults branch forces visible to true and resets offset, properties and
                // border to null, whatever the caller passed.
                visible = true;
                modifier1 = defaultModifier;
                padding1 = defaultPadding;
                offset1 = null;
                properties1 = null;
                border1 = null;
            }
            composer.endDefaults();
            // The mask 0xffffffe clears the force bit 0 and every bit from 28 upward before the
            // flags go to the renderer.
            MenuItemLayout.render(content, contentSupplier, modifier1, offset1, properties1, visible, colors1, padding1, border1, composer, finalDirty & 0xffffffe);
        }
        ScopeHolder scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            scopeUpdate.completion = new ItemRestart(content, contentSupplier, modifier1, offset1, properties1, visible, colors1, padding1, border1, $changed, 0);
        }
    }
}
