/*
 * Composable content that builds a text field on BasicTextFields.basicTextField, invoked with a
 * composer and change flags. It derives the field's modifier from the caller's modifier, adds
 * label semantics and top padding when a label is present, and adds error semantics carrying the
 * default_error_message string when isError is set. The cursor brush uses the error cursor color
 * in the error state. The decoration lambda receives the value, state flags, slot contents, colors
 * and shape, so the field and its decoration show the same state.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * All constructor values are stored unchanged, and each composition reads them without modifying
 * them.
 */
public final class TextFieldContent extends AbstractSuspendLambda implements Function2 {
    public final Combiner modifier;
    public final Function2 label;
    public final Density3 density;
    /**
     * Drives three things: error semantics on the modifier, the cursor color, and the error flag
     * passed to the decoration.
     */
    public final boolean isError;
    public final ToggleColors colors;
    public final String value;
    public final ClickAction2 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyleSpec textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * Passed both to the field and to the decoration, so line handling and decoration layout
     * agree.
     */
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final TextTransformation visualTransformation;
    public final Handler2 interactionSource;
    public final Function2 placeholder;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final Shape2 shape;

    public TextFieldContent(Combiner modifier, Function2 label, Density3 density, boolean isError, ToggleColors colors, String value, ClickAction2 onValueChange, boolean enabled, boolean readOnly, TextStyleSpec textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, TextTransformation visualTransformation, Handler2 interactionSource, Function2 placeholder, Function2 leadingContent, Function2 trailingContent, Function2 prefix, Function2 suffix, Function2 supportingText, Shape2 shape) {
        super(2);
        this.modifier = modifier;
        this.label = label;
        this.density = density;
        this.isError = isError;
        this.colors = colors;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;

        this.placeholder = placeholder;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of changed equal 2 and the composer can skip, in
        // which case the group is skipped.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Combiner base = Modifier.INSTANCE;
            // With a label, label semantics come first and then top padding, using labelTopPadding
            // converted through density. The caller's modifier is placed ahead of both through
            // then.
            if (this.label != null) {
                base = Semantics.semantics(base, true, SemanticLambdas.LABEL);
                base = androidx.compose.foundation.layout.b.m(base, 0.0f, this.density.toDp(LayoutUtils.labelTopPadding), 0.0f, 0.0f, 13);
            }
            Combiner combined = this.modifier.then(base);
            // Reading LocalConfiguration ties this composition to configuration changes, so the
            // error string below is fetched again when the configuration changes.
            composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources();
            String errorMessage = resources.getString(com.nordeza.app.R.string.default_error_message);
            float thickness = FieldDimensions.thickness;
            // Error semantics are added only when isError is true. The result is combined with
            // PlaceableSize.MIN_WIDTH and MIN_HEIGHT.
            Combiner sized = androidx.compose.foundation.layout.c.a(this.isError ? Semantics.semantics(combined, false, new StringLambda(errorMessage, 4)) : combined, PlaceableSize.MIN_WIDTH, PlaceableSize.MIN_HEIGHT);
            ToggleColors fieldColors = this.colors;
            boolean error = this.isError;
            // Example: with isError true the brush takes errorCursorColor; otherwise it takes
            // cursorColor.
            SolidBrush cursorBrush = new SolidBrush(error ? fieldColors.errorCursorColor : fieldColors.cursorColor);
            // The decoration is built from the same value, enabled flag, transformation and
            // interaction source as the field, plus all slot lambdas, the colors and the shape.
            ComposeContent decoration = ComposableLambda.rememberComposableLambda(1474611661, new TextFieldDecoration(this.value, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, error, this.label, this.placeholder, this.leadingContent, this.trailingContent, this.prefix, this.suffix, this.supportingText, fieldColors, this.shape), composer);
            // The field receives the derived modifier, the cursor brush and the decoration. Every
            // other argument is forwarded as given to the constructor.
            BasicTextFields.basicTextField(this.value, this.onValueChange, sized, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, null, this.interactionSource, cursorBrush, decoration, composer, 0, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
