/*
 * Draws a photo capture screen as the body of a composable lambda. While photoFileState holds no
 * file, it lays out a camera screen: a top bar, a box that hosts an Android view through a
 * factory, an optional focus ring and caption overlay, and a shutter row. Once a file is present,
 * it switches to a review layout with a header, the captured image and retake/send buttons. Every
 * input comes in through the constructor and is read inside invoke. Click handlers are kept in the
 * composer's remembered slots and rebuilt only when the instances they are keyed on change. Each
 * layout node is opened and closed in strict nesting order so the composer can match its slot
 * table on the next composition.
 */
package app.core;
import androidx.camera.core.ImageCapture;
import androidx.compose.ui.graphics.vector.ImageVector;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Serves as composable content: invoke takes the composer and the change bits and returns the unit
 * value. The fields only carry the values that invoke reads.
 */
public final class PreviewContent implements TwoArgFunction {
  /**
   * Lower bound for the top padding. Before it is compared with the status-bar inset, it is raised
   * to at least 28.
   */
  public final float minWidthDp;
  /**
   * Lower bound for the bottom padding. Before it is compared with the navigation-bar inset, it is
   * raised to at least 48.
   */
  public final float minHeightDp;
  /**
   * Compared by instance when deciding whether to rebuild the back, close, retake and send
   * handlers. Passing a different array rebuilds them; changing its elements does not.
   */
  public final boolean[] selections;
  /**
   * Shared by the top-left button, the back handler, the close handler and the caption card.
   */
  public final ContentSupplier onClick;
  /**
   * A null value selects the camera layout and any file selects the review layout. The file is
   * also handed to the send handler.
   */
  public final StateHolder photoFileState;
  /**
   * Holds the review image. A Bitmap is converted to an ImageBitmap, any other non-null value is
   * drawn as it is, and null shows a spinner.
   */
  public final StateHolder bitmapState;
  public final String recipientName;
  /**
   * The flash control appears only when this holds 1. The capture action and the lens switch
   * button also receive it.
   */
  public final IntValue flashState;
  /**
   * Picks the flash icon: 1 shows flash on, 2 shows flash off, and any other value shows the auto
   * icon.
   */
  public final IntValue modeState;
  /**
   * Handed to the view factory hosted inside the preview box. The factory is rebuilt when this
   * instance changes.
   */
  public final ClickHandler viewHolder;
  /**
   * When non-null, holds a pair of numbers used as the x and y of the focus ring.
   */
  public final StateHolder resultState;
  /**
   * Boolean that drives the fade-in/fade-out block drawn over the preview.
   */
  public final StateHolder visibleState;
  /**
   * A non-null message shows the dimmed overlay card and also disables the shutter.
   */
  public final StateHolder captionState;
  public final IntValue counter;
  /**
   * Together with context and flags, this is one of the three keys that decide when the capture
   * handler is rebuilt.
   */
  public final ImageCapture[] permissions;
  public final Context context;
  public final boolean[] flags;
  /**
   * Boolean. While it is true, the shutter and the lens switch are disabled and the shutter shows
   * a spinner.
   */
  public final StateHolder isBusyState;
  /**
   * Any value above zero adds its formatted form to the recipient line in the review header.
   */
  public final Clock recipient;
  /**
   * Handed to the send handler; passing a different instance rebuilds that handler.
   */
  public final ClickAction2 onSave;

  /**
   * Keeps every argument as given. The arrays are held by reference, so the caller and the
   * handlers built in invoke share the same elements.
   */
  public PreviewContent(
      float minWidthDp,
      float minHeightDp,
      boolean[] selections,
      ContentSupplier onClick,
      StateHolder photoFileState,
      StateHolder bitmapState,
      String recipientName,
      IntValue flashState,
      IntValue modeState,
      ClickHandler viewHolder,
      StateHolder resultState,
      StateHolder visibleState,
      StateHolder captionState,
      IntValue counter,
      ImageCapture[] permissions,
      Context context,
      boolean[] flags,
      StateHolder isBusyState,
      Clock recipient,
      ClickAction2 onSave) {
    this.minWidthDp = minWidthDp;
    this.minHeightDp = minHeightDp;
    this.selections = selections;
    this.onClick = onClick;
    this.photoFileState = photoFileState;
    this.bitmapState = bitmapState;
    this.recipientName = recipientName;
    this.flashState = flashState;
    this.modeState = modeState;
    this.viewHolder = viewHolder;
    this.resultState = resultState;
    this.visibleState = visibleState;
    this.captionState = captionState;
    this.counter = counter;
    this.permissions = permissions;
    this.context = context;
    this.flags = flags;
    this.isBusyState = isBusyState;
    this.recipient = recipient;
    this.onSave = onSave;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    UiComposer composer = (UiComposer) composerArg;
    // If the low two bits of the change mask equal 2 and the composer can skip, nothing this
    // lambda reads has changed, so the previous output is kept. For example, 6 & 3 = 2 skips,
    // while 7 & 3 = 3 always recomposes.
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The current Android View from the composition locals. It is the key for the remembered
      // effect below.
      View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
      composer.startReplaceGroup(-1775749957);
      boolean viewChanged = composer.changedInstance(view);
      Object viewEffect = composer.rememberedValue();
      Object empty = ComposerEmpty.EMPTY;
      // The effect object is rebuilt only when the view instance differs from the last composition
      // or the slot is still empty on the first pass. Otherwise the same object reaches runEffect.
      if (viewChanged || viewEffect == empty) {
        viewEffect = new ViewEffect(view, null);
        composer.updateRememberedValue(viewEffect);
      }
      TwoArgFunction effect = (TwoArgFunction) viewEffect;
      composer.end(false);
      ChannelValidator.runEffect(view, composer, effect);
      WeakHashMap viewMap = InsetsHolder.viewMap;
      // Top padding comes from the status-bar inset and bottom padding from the navigation-bar
      // inset, both read during composition.
      float topInset = InsetsPadding.of(InsetsAccess.current(composer).statusBars, composer).top();
      float bottomInset = InsetsPadding.of(InsetsAccess.current(composer).navigationBars, composer).bottom();
      // Top padding is the larger of the inset and the minimum (at least 28).
      Dimen topPadding = new Dimen(topInset);
      Dimen minTop = new Dimen(minWidthDp);
      Dimen floorTop = new Dimen(28);
      // Example: with minWidthDp 20 and an inset of 24, minTop becomes 28, and since 24 < 28 the
      // top padding is 28. With an inset of 40, the top padding stays 40.
      if (minTop.compareTo(floorTop) < 0) {
        minTop = floorTop;
      }
      if (topPadding.compareTo(minTop) < 0) {
        topPadding = minTop;
      }
      // Bottom padding is the larger of the inset and the minimum (at least 48).
      Dimen bottomPadding = new Dimen(bottomInset);
      Dimen minBottom = new Dimen(minHeightDp);
      Dimen floorBottom = new Dimen(48);
      // Example: with minHeightDp 56 and an inset of 34, 56 is already above 48, and since 34 < 56
      // the bottom padding is 56.
      if (minBottom.compareTo(floorBottom) < 0) {
        minBottom = floorBottom;
      }
      if (bottomPadding.compareTo(minBottom) < 0) {
        bottomPadding = minBottom;
      }
      composer.startReplaceGroup(-1775719937);
      boolean[] selected = selections;
      boolean selectedChanged = composer.changedInstance(selected);
      ContentSupplier clickAction = onClick;
      // The bitwise | makes every changed call run each time. The composer stores one slot per
      // call, and a short-circuit || would skip slots and misalign the ones read later. The same
      // holds for the other combined checks below.
      boolean toggleChanged = selectedChanged | composer.changed(clickAction);
      Object toggleValue = composer.rememberedValue();
      StateHolder photoFile = photoFileState;
      StateHolder bitmap = bitmapState;
      // Rebuilt only when the selections instance or onClick changes. The photoFile and bitmap
      // holders are captured but are not keys, so passing new holders keeps the old handler.
      if (toggleChanged || toggleValue == empty) {
        toggleValue = new ToggleHandler(clickAction, photoFile, selected, bitmap, 1);
        composer.updateRememberedValue(toggleValue);
      }
      ContentSupplier backAction = (ContentSupplier) toggleValue;
      composer.end(false);
      // The system back handler receives this same tag-1 handler, while the on-screen top-left
      // button calls onClick directly.
      CoroutineLauncher.backHandler(false, backAction, composer, 0, 1);
      // Read once per composition. Null picks the camera branch; otherwise the review branch is
      // built.
      File file = (File) photoFile.getValue();
      HorizontalAlign start = Alignments.start;
      Object center = Alignments.center;
      VerticalAlign centerVertically = Alignments.centerVertically;
      BaseModifier modifier = BaseModifier.INSTANCE;
      // Plain floats taken from the clamped paddings. The top bars add 8 to the top value and the
      // bottom rows add 24 to the bottom value.
      float topPx = topPadding.value;
      float bottomPx = bottomPadding.value;
      String name = recipientName;
      if (file == null) {
        // Camera: top bar, live preview and shutter row.
        composer.startReplaceGroup(787848159);
        UiModifier fillMaxSize = androidx.compose.foundation.layout.c.c;
        long black = Color4.BLACK;
        androidx.compose.ui.graphics.Shape rectangle = BasicShapes.rectangle;
        UiModifier rootModifier = androidx.compose.foundation.a.b(fillMaxSize, black, rectangle);
        ColumnPolicy columnPolicy = ColumnPolicyFactory.column(Alignment2.TOP, start, composer, 0);
        int columnHash = composer.compoundKeyHash;
        LocalValues columnLocals = composer.currentCompositionLocalMap();
        UiModifier columnModifier = ComposeHelper.materialize(composer, rootModifier);
        DefaultBoundary.DEFAULT.getClass();
        ComposeNodeFactory constructor = ComposeDefaults.CONSTRUCTOR;
        composer.startReusableNode();
        // On the first composition the node is created from the constructor; on later ones the
        // existing node is reused, and the setters below update it. Every node in this method
        // follows this pattern.
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        ComposeSetter setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
        ComposerSetter.set(columnPolicy, composer, setMeasurePolicy);
        ComposeSetter setLocals = ComposeDefaults.SET_LOCALS;
        ComposerSetter.set(columnLocals, composer, setLocals);
        ComposeSetter setKeyHash = ComposeDefaults.SET_KEY_HASH;
        // The key hash is written only when inserting or when it differs from the remembered
        // value, which avoids a write on every recomposition.
        if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), columnHash)) {
          LayoutHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash);
        }
        ComposeSetter setModifier = ComposeDefaults.SET_MODIFIER;
        ComposerSetter.set(columnModifier, composer, setModifier);
        UiModifier topBarBackground = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(modifier, 1.0F),
            RadioWidgetUtils.shiftColorHigh(4278848528L), rectangle);
        float horizontalPadding = 16;
        // The top bar has 16 on each side, topPx + 8 on top and 10 at the bottom. For example, a
        // top padding of 28 gives 36 on top.
        UiModifier topBarModifier = androidx.compose.foundation.layout.b.l(topBarBackground, horizontalPadding, topPx + 8,
            horizontalPadding, 10);
        // SPACE_BETWEEN places the 40 button at the start, the name pill in the middle, and the
        // flash control or its spacer at the end.
        RowPolicy topBarPolicy = RowPolicyFactory.row(Alignment2.SPACE_BETWEEN, centerVertically, composer, 54);
        int topBarHash = composer.compoundKeyHash;
        LocalValues topBarLocals = composer.currentCompositionLocalMap();
        UiModifier topBarMaterialized = ComposeHelper.materialize(composer, topBarModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        ComposerSetter.set(topBarPolicy, composer, setMeasurePolicy);
        ComposerSetter.set(topBarLocals, composer, setLocals);
        if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), topBarHash)) {
          LayoutHelpers.updateKeyHash(topBarHash, composer, topBarHash, setKeyHash);
        }
        ComposerSetter.set(topBarMaterialized, composer, setModifier);
        CornerShape circle = RoundedCornerDefaults.circle();
        long white = Color4.WHITE;
        long buttonFill = Color4.withAlpha(0.12F, white);
        float borderWidth = 1;
        androidx.compose.foundation.BorderStroke buttonBorder = ComposeHelper.border(borderWidth, Color4.withAlpha(0.2F, white));
        float buttonSize = 40;
        // A 40 circle with a 12% white fill and a 20% white border. Clicking it runs onClick
        // itself rather than the back handler built above.
        Surface2.surface(androidx.compose.foundation.a.f(7, null, clickAction, androidx.compose.foundation.layout.c.k(modifier, buttonSize),
            false), circle, buttonFill, 0.0F, 0.0F, buttonBorder, TextStyles2.textStyleBold, composer, 14156160, 56);
        // A corner radius of 999 is larger than half the pill's height, so the ends become full
        // semicircles. ScreenContent receives the recipient name as the pill's content.
        Surface2.surface(null, RoundedCornerDefaults.rounded(999), Color4.withAlpha(0.1F, white), 0.0F, 0.0F,
            ComposeHelper.border(borderWidth, Color4.withAlpha(0.18F, white)),
            ComposableLambdas.rememberLambda(-2035612537, new ScreenContent(name, 6), composer), composer, 14156160, 57);
        IntValue lens = flashState;
        // Only a value of 1 shows the flash button. Otherwise a 40 spacer takes its place so that
        // both ends of the row stay the same size and the pill stays centered.
        if (lens.getIntValue() == 1) {
          composer.startReplaceGroup(-1085738286);
          IntValue mode = modeState;
          int modeValue = mode.getIntValue();
          ImageVector flashIcon;
          // Example: mode 1 shows FlashOn, 2 shows FlashOff, and 0 or 3 falls through to the auto
          // icon.
          if (modeValue != 1) {
            if (modeValue != 2) {
              flashIcon = FilledIcons.flashAuto;
              if (flashIcon == null) {
                // Built once and cached.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FlashAuto", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.FILL_TYPE;
                SolidBrush fill = new SolidBrush(Color4.BLACK);
                ShapeList path = new ShapeList(0);
                path.moveTo(3.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(9.0F);
                path.lineToRelative(7.0F, -12.0F);
                path.lineTo(9.0F, 11.0F);
                path.lineToRelative(4.0F, -9.0F);
                path.lineTo(3.0F, 2.0F);
                path.close();
                path.moveTo(19.0F, 2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineToRelative(-3.2F, 9.0F);
                path.horizontalLineToRelative(1.9F);
                path.lineToRelative(0.7F, -2.0F);
                path.horizontalLineToRelative(3.2F);
                path.lineToRelative(0.7F, 2.0F);
                path.horizontalLineToRelative(1.9F);
                path.lineTo(19.0F, 2.0F);
                path.close();
                path.moveTo(16.85F, 7.65F);
                path.lineTo(18.0F, 4.0F);
                path.lineToRelative(1.15F, 3.65F);
                path.horizontalLineToRelative(-2.3F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.shapes, fill);
                flashIcon = builder.build();
                FilledIcons.flashAuto = flashIcon;
              }
            } else {
              flashIcon = androidx.compose.material.icons.filled.FlashOffKt.getFlashOff(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            }
          } else {
            flashIcon = androidx.compose.material.icons.filled.FlashOnKt.getFlashOn(androidx.compose.material.icons.Icons.Filled.INSTANCE);
          }
          // The off state (mode 2) uses 70% white, so it looks dimmer than the other two states,
          // which use the color returned by shiftColorHigh.
          long iconTint = mode.getIntValue() == 2 ? Color4.withAlpha(0.7F, white) : RadioWidgetUtils.shiftColorHigh(4294688548L);
          long flashFill = Color4.withAlpha(0.12F, white);
          androidx.compose.foundation.BorderStroke flashBorder = ComposeHelper.border(borderWidth, Color4.withAlpha(0.2F, white));
          UiModifier flashSize = androidx.compose.foundation.layout.c.k(modifier, buttonSize);
          composer.startReplaceGroup(-312093501);
          Object flashToggle = composer.rememberedValue();
          // Remembered only when the slot is empty, never re-keyed, so the flash toggle keeps the
          // modeState from the first composition even if a different IntValue is later passed
          // in.
          if (flashToggle == empty) {
            // Built over the mode value with tag 0. The lens switch below uses tag 1 over a
            // different IntValue.
            flashToggle = new StatusAction(mode, 0);
            composer.updateRememberedValue(flashToggle);
          }
          ContentSupplier cycleFlash = (ContentSupplier) flashToggle;
          composer.end(false);
          Surface2.surface(androidx.compose.foundation.a.f(7, null, cycleFlash, flashSize, false), circle, flashFill, 0.0F, 0.0F, flashBorder,
              ComposableLambdas.rememberLambda(-841702741, new CallComposable(flashIcon, iconTint, 0), composer), composer, 14156160, 56);
          composer.end(false);
        } else {
          composer.startReplaceGroup(-1084058458);
          ApiResult.spacer(composer, androidx.compose.foundation.layout.c.k(modifier, buttonSize));
          composer.end(false);
        }
        // Closes the top bar row opened above, before the preview box is started as the next child
        // of the column.
        composer.end(true);
        // After the bars are measured, the preview box takes the remaining height. It is clipped
        // to an 18 corner radius over a black background.
        UiModifier previewWeight = ColumnWeights.fillWeight(androidx.compose.foundation.layout.c.d(modifier, 1.0F));
        float smallPadding = 6;
        UiModifier previewPadded = androidx.compose.foundation.layout.b.k(previewWeight, smallPadding, 0.0F, 2);
        float cornerRadius = 18;
        UiModifier previewModifier = androidx.compose.foundation.a.c(CoroutineLauncher.clip(previewPadded, RoundedCornerDefaults.rounded(cornerRadius)),
            Color4.BLACK);
        BoxPolicy previewPolicy = BoxDefaults.boxPolicy(Alignments.topStart, false);
        int previewHash = composer.getCompoundKeyHash();
        LocalValues previewLocals = composer.currentLocalMap();
        UiModifier previewMaterialized = ComposeHelper.materialize(composer, previewModifier);
        ComposeNodeFactory previewConstructor = ComposeDefaults.nodeConstructor();
        composer.startReusableNode();
        if (composer.isInserting()) {
          composer.createNode(previewConstructor);
        } else {
          composer.useNode();
        }
        ComposerSetter.set(previewPolicy, composer, ComposeDefaults.setMeasurePolicy());
        ComposerSetter.set(previewLocals, composer, ComposeDefaults.setLocals());
        ComposeSetter previewKeyHash = ComposeDefaults.setKeyHash();
        if (composer.isInserting() || !CommonUtils.areEqual(composer.rememberedValue(), previewHash)) {
          LayoutHelpers.updateKeyHash(previewHash, composer, previewHash, previewKeyHash);
        }
        ComposerSetter.set(previewMaterialized, composer, ComposeDefaults.setModifier());
        composer.startReplaceGroup(-312045548);
        ClickHandler holder = viewHolder;
        boolean holderChanged = composer.changedInstance(holder);
        Object factoryValue = composer.rememberedValue();
        // The view factory is rebuilt only when the viewHolder instance changes, so the hosted
        // view keeps the same factory across ordinary recompositions.
        if (holderChanged || factoryValue == empty) {
          factoryValue = new SliderLambda(3, holder);
          composer.updateRememberedValue(factoryValue);
        }
        ClickAction2 viewFactory = (ClickAction2) factoryValue;
        composer.endReplaceGroup();
        androidx.compose.ui.viewinterop.a.a(viewFactory, androidx.compose.foundation.layout.c.c(), null, composer, 48);
        // A null value draws no ring, but the replace group is still opened and closed so that the
        // slot structure stays the same.
        ValuePair focus = (ValuePair) resultState.getValue();
        composer.startReplaceGroup(-312040736);
        if (focus != null) {
          float focusX = ((Number) focus.first).floatValue();
          float focusY = ((Number) focus.second).floatValue();
          // Density times 30, which is half of the 60 size given to the ring, in pixels. For
          // example, a density of 3.0 gives 90 px.
          float radiusPx = ((androidx.compose.ui.unit.Density) composer.consume(Locals.DENSITY)).getDensity() * 30;
          composer.startReplaceGroup(-1556557903);
          boolean focusChanged = composer.changedFloat(focusX) | composer.changedFloat(radiusPx) | composer.changedFloat(focusY);
          Object offsetValue = composer.rememberedValue();
          // The offset lambda is rebuilt whenever the x, the y or the pixel radius changes. Moving
          // the focus point therefore always repositions the ring.
          if (focusChanged || offsetValue == empty) {
            offsetValue = new SliderContent(focusX, radiusPx, focusY);
            composer.updateRememberedValue(offsetValue);
          }
          ClickAction2 focusOffset = (ClickAction2) offsetValue;
          composer.endReplaceGroup();
          BoxDefaults.box(AudioProfileParser.border(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.b.f(focusOffset), 60),
              (float) 1.8, BrushPalette.primary(), RoundedCornerDefaults.circle()), composer, 0);
        }
        composer.endReplaceGroup();
        StateHolder visible = visibleState;
        // The animated block fades in when visibleState turns true and fades out when it turns
        // false.
        androidx.compose.animation.a.c((Boolean) visible.getValue(), null, Transitions.fadeIn(), Transitions.fadeOut(), null,
            TextStyles2.textStyleItalic, composer, 200064, 18);
        StateHolder caption = captionState;
        String message = (String) caption.getValue();
        composer.startReplaceGroup(-312001138);
        // A non-null message covers the preview with 84% black, padded by 24, and centers a card
        // over it.
        if (message != null) {
          UiModifier overlayModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.c(),
              Color4.withAlpha(0.84F, Color4.BLACK)), 24);
          BoxPolicy overlayPolicy = BoxDefaults.boxPolicy(center, false);
          int overlayHash = composer.getCompoundKeyHash();
          LocalValues overlayLocals = composer.currentLocalMap();
          UiModifier overlayMaterialized = ComposeHelper.materialize(composer, overlayModifier);
          ComposeNodeFactory overlayConstructor = ComposeDefaults.nodeConstructor();
          composer.startReusableNode();
          if (composer.isInserting()) {
            composer.createNode(overlayConstructor);
          } else {
            composer.useNode();
          }
          ComposerSetter.set(overlayPolicy, composer, ComposeDefaults.setMeasurePolicy());
          ComposerSetter.set(overlayLocals, composer, ComposeDefaults.setLocals());
          ComposeSetter overlayKeyHash = ComposeDefaults.setKeyHash();
          if (composer.isInserting() || !CommonUtils.areEqual(composer.rememberedValue(), overlayHash)) {
            LayoutHelpers.updateKeyHash(overlayHash, composer, overlayHash, overlayKeyHash);
          }
          ComposerSetter.set(overlayMaterialized, composer, ComposeDefaults.setModifier());
          CornerShape cardShape = RoundedCornerDefaults.rounded(cornerRadius);
          HashMap paletteCache = BrushPalette.cache;
          // The card uses the theme's panel background and the palette border. Its content
          // receives the message, onClick and counter.
          Surface2.surface(null, cardShape, ThemeManager.currentTheme().scheme.panelBg, 0.0F, 0.0F,
              ComposeHelper.border(borderWidth, BrushPalette.panelBorder()),
              ComposableLambdas.rememberLambda(922585807, new CallComposables(message, clickAction, counter, 5), composer), composer, 12582912, 57);
          // Sits inside the null check, so a node is closed only when one was opened above.
          composer.endNode();
        }
        composer.endReplaceGroup();
        // Closes the preview box; the bottom row is then added as the next child of the root
        // column.
        composer.endNode();
        UiModifier bottomBackground = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.e(modifier),
            RadioWidgetUtils.shiftColorHigh(4278848528L));
        float bottomHorizontal = 32;
        // The bottom row has 32 on each side, 18 on top (the corner radius reused) and bottomPx +
        // 24 at the bottom. For example, a bottom padding of 56 gives 80.
        UiModifier bottomModifier = androidx.compose.foundation.layout.b.l(bottomBackground, bottomHorizontal, cornerRadius, bottomHorizontal,
            bottomPx + 24);
        RowPolicy bottomPolicy = RowPolicyFactory.row(Alignment2.spaceBetween(), centerVertically, composer, 54);
        int bottomHash = composer.getCompoundKeyHash();
        LocalValues bottomLocals = composer.currentLocalMap();
        UiModifier bottomMaterialized = ComposeHelper.materialize(composer, bottomModifier);
        ComposeNodeFactory bottomConstructor = ComposeDefaults.nodeConstructor();
        composer.startReusableNode();
        if (composer.isInserting()) {
          composer.createNode(bottomConstructor);
        } else {
          composer.useNode();
        }
        ComposeSetter bottomKeyHash = JsonUtils.setupLayout(composer, bottomPolicy, composer, bottomLocals);
        if (composer.isInserting() || !CommonUtils.areEqual(composer.rememberedValue(), bottomHash)) {
          LayoutHelpers.updateKeyHash(bottomHash, composer, bottomHash, bottomKeyHash);
        }
        ComposerSetter.set(bottomMaterialized, composer, ComposeDefaults.setModifier());
        float sideButtonSize = 50;
        // This 50 spacer balances the 50 lens switch at the other end, so SPACE_BETWEEN keeps the
        // 76 shutter in the middle.
        ApiResult.spacer(composer, androidx.compose.foundation.layout.c.k(modifier, sideButtonSize));
        UiModifier shutterModifier = AudioProfileParser.border(CoroutineLauncher.clip(androidx.compose.foundation.layout.c.k(modifier, 76),
            RoundedCornerDefaults.circle()), (float) 3.5, Color4.WHITE, RoundedCornerDefaults.circle());
        StateHolder busy = this.isBusyState;
        // Example: busy false with a null caption gives an enabled shutter. Any caption text, or
        // busy true, disables it.
        boolean shutterEnabled = !(Boolean) busy.getValue() && (String) caption.getValue() == null;
        composer.startReplaceGroup(-311885995);
        ImageCapture[] segments = permissions;
        boolean segmentsChanged = composer.changedInstance(segments);
        Context appContext = context;
        boolean contextChanged = segmentsChanged | composer.changedInstance(appContext);
        boolean[] flagArray = flags;
        boolean captureChanged = contextChanged | composer.changedInstance(flagArray);
        Object captureValue = composer.rememberedValue();
        // Keyed only on the ImageCapture array, the context and the flags array. The state holders
        // it captures are not keys, so passing new holders keeps the old handler.
        if (captureChanged || captureValue == empty) {
          captureValue = new VaultActions(segments, appContext, busy, visible, lens, flagArray, photoFile, caption);
          composer.updateRememberedValue(captureValue);
        }
        ContentSupplier capture = (ContentSupplier) captureValue;
        composer.endReplaceGroup();
        UiModifier shutterClickable = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.f(6, null, capture, shutterModifier,
            shutterEnabled), smallPadding);
        BoxPolicy shutterPolicy = BoxDefaults.boxPolicy(center, false);
        int shutterHash = composer.getCompoundKeyHash();
        LocalValues shutterLocals = composer.currentLocalMap();
        UiModifier shutterMaterialized = ComposeHelper.materialize(composer, shutterClickable);
        ComposeNodeFactory shutterConstructor = ComposeDefaults.nodeConstructor();
        composer.startReusableNode();
        if (composer.isInserting()) {
          composer.createNode(shutterConstructor);
        } else {
          composer.useNode();
        }
        ComposerSetter.set(shutterPolicy, composer, ComposeDefaults.setMeasurePolicy());
        ComposerSetter.set(shutterLocals, composer, ComposeDefaults.setLocals());
        ComposeSetter shutterKeyHash = ComposeDefaults.setKeyHash();
        if (composer.isInserting() || !CommonUtils.areEqual(composer.rememberedValue(), shutterHash)) {
          LayoutHelpers.updateKeyHash(shutterHash, composer, shutterHash, shutterKeyHash);
        }
        ComposerSetter.set(shutterMaterialized, composer, ComposeDefaults.setModifier());
        // The inner disc is filled with the palette's primary color while busy and with white
        // otherwise.
        UiModifier innerModifier = androidx.compose.foundation.a.c(CoroutineLauncher.clip(androidx.compose.foundation.layout.c.c(),
            RoundedCornerDefaults.circle()),
            ((Boolean) busy.getValue()).booleanValue() ? BrushPalette.primary() : Color4.WHITE);
        BoxPolicy innerPolicy = BoxDefaults.boxPolicy(center, false);
        int innerHash = composer.getCompoundKeyHash();
        LocalValues innerLocals = composer.currentLocalMap();
        UiModifier innerMaterialized = ComposeHelper.materialize(composer, innerModifier);
        ComposeNodeFactory innerConstructor = ComposeDefaults.nodeConstructor();
        composer.startReusableNode();
        if (composer.isInserting()) {
          composer.createNode(innerConstructor);
        } else {
          composer.useNode();
        }
        ComposerSetter.set(innerPolicy, composer, ComposeDefaults.setMeasurePolicy());
        ComposerSetter.set(innerLocals, composer, ComposeDefaults.setLocals());
        ComposeSetter innerKeyHash = ComposeDefaults.setKeyHash();
        if (composer.isInserting() || !CommonUtils.areEqual(composer.rememberedValue(), innerHash)) {
          LayoutHelpers.updateKeyHash(innerHash, composer, innerHash, innerKeyHash);
        }
        ComposerSetter.set(innerMaterialized, composer, ComposeDefaults.setModifier());
        composer.startReplaceGroup(-1216177433);
        ValueHolder busyHolder;
        // While busy, a white 26-sized spinner with a 2.5 stroke is drawn inside the disc.
        if ((Boolean) busy.getValue()) {
          long spinnerColor = Color4.WHITE;
          UiModifier spinnerSize = androidx.compose.foundation.layout.c.k(modifier, 26);
          // Both branches assign the same holder, so busyHolder always refers to isBusyState.
          busyHolder = busy;
          Spinner.progress(spinnerSize, spinnerColor, (float) 2.5, 0L, 0, composer, 438, 24);
        } else {
          busyHolder = busy;
        }
        composer.endReplaceGroup();
        // The first call closes the inner disc and the next one closes the shutter box, in that
        // order, before the lens switch is added to the row.
        composer.endNode();
        composer.endNode();
        CornerShape switchShape = RoundedCornerDefaults.circle();
        long switchFill = Color4.withAlpha(0.14F, Color4.WHITE);
        androidx.compose.foundation.BorderStroke switchBorder = ComposeHelper.border((float) 1.2, Color4.withAlpha(0.28F, Color4.WHITE));
        UiModifier switchSize = androidx.compose.foundation.layout.c.k(modifier, sideButtonSize);
        // The lens switch is disabled while busy, matching the shutter.
        boolean switchEnabled = !(Boolean) busyHolder.getValue();
        composer.startReplaceGroup(-311846374);
        Object switchValue = composer.rememberedValue();
        // Created only once, over the lens value with tag 1. It is not rebuilt if a different
        // IntValue is passed in later.
        if (switchValue == empty) {
          switchValue = new StatusAction(lens, 1);
          composer.updateRememberedValue(switchValue);
        }
        ContentSupplier switchLens = (ContentSupplier) switchValue;
        composer.endReplaceGroup();
        Surface2.surface(androidx.compose.foundation.a.f(6, null, switchLens, switchSize, switchEnabled), switchShape, switchFill, 0.0F, 0.0F,
            switchBorder, TextStyles2.textStyleCode, composer, 14156160, 56);
        // Closes the bottom row; the following call closes the root column opened at the start of
        // the camera branch.
        composer.endNode();
        composer.endNode();
        composer.endReplaceGroup();
      } else {
        // Captured photo: header, image and retake/send actions.
        composer.startReplaceGroup(799395473);
        // The review branch uses the same column, row and box pattern, but over a solid background
        // instead of black.
        UiModifier rootModifier = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.c(),
            RadioWidgetUtils.shiftColorHigh(4278848528L));
        LayoutOption top = Alignment2.TOP;
        ColumnPolicy columnPolicy = ColumnPolicyFactory.column(top, start, composer, 0);
        int columnHash = composer.getCompoundKeyHash();
        LocalValues columnLocals = composer.currentLocalMap();
        UiModifier columnModifier = ComposeHelper.materialize(composer, rootModifier);
        DefaultBoundary.DEFAULT.getClass();
        ComposeNodeFactory columnConstructor = ComposeDefaults.nodeConstructor();
        composer.startReusableNode();
        if (composer.isInserting()) {
          composer.createNode(columnConstructor);
        } else {
          composer.useNode();
        }
        ComposerSetter.set(columnPolicy, composer, ComposeDefaults.setMeasurePolicy());
        ComposerSetter.set(columnLocals, composer, ComposeDefaults.setLocals());
        ComposeSetter columnKeyHash = ComposeDefaults.setKeyHash();
        if (composer.isInserting() || !CommonUtils.areEqual(composer.rememberedValue(), columnHash)) {
          LayoutHelpers.updateKeyHash(columnHash, composer, columnHash, columnKeyHash);
        }
        ComposerSetter.set(columnModifier, composer, ComposeDefaults.setModifier());
        UiModifier headerWidth = androidx.compose.foundation.layout.c.e(modifier);
        int colorModel = Color4.colorModelId;
        UiModifier headerBackground = androidx.compose.foundation.a.c(headerWidth, Color4.withAlpha(0.65F, Color4.BLACK));
        float headerPadding = 16;
        // Uses the same padding as the camera top bar: 16 on each side, topPx + 8 on top and 10 at
        // the bottom.
        UiModifier headerModifier = androidx.compose.foundation.layout.b.l(headerBackground, headerPadding, topPx + 8, headerPadding, 10);
        RowPolicy headerPolicy = RowPolicyFactory.row(Alignment2.spaceBetween(), centerVertically, composer, 54);
        int headerHash = composer.getCompoundKeyHash();
        LocalValues headerLocals = composer.currentLocalMap();
        UiModifier headerMaterialized = ComposeHelper.materialize(composer, headerModifier);
        ComposeNodeFactory headerConstructor = ComposeDefaults.nodeConstructor();
        composer.startReusableNode();
        if (composer.isInserting()) {
          composer.createNode(headerConstructor);
        } else {
          composer.useNode();
        }
        ComposeSetter headerKeyHash = JsonUtils.setupLayout(composer, headerPolicy, composer, headerLocals);
        if (composer.isInserting() || !CommonUtils.areEqual(composer.rememberedValue(), headerHash)) {
          LayoutHelpers.updateKeyHash(headerHash, composer, headerHash, headerKeyHash);
        }
        ComposerSetter.set(headerMaterialized, composer, ComposeDefaults.setModifier());
        // The title column takes the width left after the 38 close button, so long recipient text
        // cannot push the button off the row.
        UiModifier titleWeight = FillModifier.weight(1.0F);
        ColumnPolicy titlePolicy = ColumnPolicyFactory.column(top, start, composer, 0);
        int titleHash = composer.getCompoundKeyHash();
        LocalValues titleLocals = composer.currentLocalMap();
        UiModifier titleMaterialized = ComposeHelper.materialize(composer, titleWeight);
        ComposeNodeFactory titleConstructor = ComposeDefaults.nodeConstructor();
        composer.startReusableNode();
        if (composer.isInserting()) {
          composer.createNode(titleConstructor);
        } else {
          composer.useNode();
        }
        ComposerSetter.set(titlePolicy, composer, ComposeDefaults.setMeasurePolicy());
        ComposerSetter.set(titleLocals, composer, ComposeDefaults.setLocals());
        ComposeSetter titleKeyHash = ComposeDefaults.setKeyHash();
        if (composer.isInserting() || !CommonUtils.areEqual(composer.rememberedValue(), titleHash)) {
          LayoutHelpers.updateKeyHash(titleHash, composer, titleHash, titleKeyHash);
        }
        ComposerSetter.set(titleMaterialized, composer, ComposeDefaults.setModifier());
        long titleColor = BrushPalette.primary();
        androidx.compose.ui.text.font.FontFamily font = Fonts.monospace;
        FontWeightHolder weight = FontWeightHolder.BOLD;
        Text.show("PHOTO PREVIEW", null, titleColor, TaskUtils.sp(12), null, weight, font, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 199686, 0, 130962);
        Clock recipientClock = this.recipient;
        // Example: a value of 0 shows "To " followed by the name. A positive value appends a
        // bullet and the formatted value after the name.
        Text.show(recipientClock.getLongValue() > 0L
                ? "To " + name + " \u2022 " + ErrorBanner.formatLong(recipientClock.getLongValue())
                : JsonUtils.concat("To ", name),
            null, Color4.withAlpha(0.78F, Color4.WHITE), TaskUtils.sp(10), null, null, font, 0L, null, null, 0L, 2, false, 1, 0,
            null, null, composer, 3456, 3120, 120754);
        // Closes the title column, so the close button becomes the next child of the header row.
        composer.endNode();
        CornerShape closeShape = RoundedCornerDefaults.circle();
        long closeFill = Color4.withAlpha(0.12F, Color4.WHITE);
        UiModifier closeSize = androidx.compose.foundation.layout.c.k(modifier, 38);
        composer.startReplaceGroup(-311756250);
        // Uses the same keys as the camera back handler but tag 2.
        boolean closeChanged = composer.changedInstance(selected) | composer.changed(clickAction);
        Object closeValue = composer.rememberedValue();
        if (closeChanged || closeValue == empty) {
          closeValue = new ToggleHandler(clickAction, photoFile, selected, bitmap, 2);
          composer.updateRememberedValue(closeValue);
        }
        ContentSupplier closePreview = (ContentSupplier) closeValue;
        composer.endReplaceGroup();
        // Unlike the camera buttons, the close button has no border.
        Surface2.surface(androidx.compose.foundation.a.f(7, null, closePreview, closeSize, false), closeShape, closeFill, 0.0F, 0.0F, null,
            TextStyles2.textStyleQuote, composer, 12583296, 120);
        composer.endNode();
        // The image area spans the full width and takes the height left between the header and the
        // action row, with 12 padding.
        UiModifier imageArea = ColumnWeights.fillWeight(androidx.compose.foundation.layout.c.e(modifier));
        float imagePadding = 12;
        UiModifier imageModifier = androidx.compose.foundation.layout.b.i(imageArea, imagePadding);
        BoxPolicy imagePolicy = BoxDefaults.boxPolicy(center, false);
        int imageHash = composer.getCompoundKeyHash();
        LocalValues imageLocals = composer.currentLocalMap();
        UiModifier imageMaterialized = ComposeHelper.materialize(composer, imageModifier);
        ComposeNodeFactory imageConstructor = ComposeDefaults.nodeConstructor();
        composer.startReusableNode();
        if (composer.isInserting()) {
          composer.createNode(imageConstructor);
        } else {
          composer.useNode();
        }
        ComposerSetter.set(imagePolicy, composer, ComposeDefaults.setMeasurePolicy());
        ComposerSetter.set(imageLocals, composer, ComposeDefaults.setLocals());
        ComposeSetter imageKeyHash = ComposeDefaults.setKeyHash();
        if (composer.isInserting() || !CommonUtils.areEqual(composer.rememberedValue(), imageHash)) {
          LayoutHelpers.updateKeyHash(imageHash, composer, imageHash, imageKeyHash);
        }
        ComposerSetter.set(imageMaterialized, composer, ComposeDefaults.setModifier());
        // A Bitmap is wrapped as an ImageBitmap for the image call. Any other value passes through
        // unchanged and is null-checked next.
        Object painter = bitmap.getValue() instanceof android.graphics.Bitmap b ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(b) : bitmap.getValue();
        if (painter != null) {
          composer.startReplaceGroup(-1073575653);
          LayoutOption crop = ContentScales.CROP;
          // Cropped into a clip whose corner radius reuses the 16 header padding.
          ComposeHelper.Image(painter, "Captured Photo Preview", CoroutineLauncher.clip(androidx.compose.foundation.layout.c.c(),
              RoundedCornerDefaults.rounded(headerPadding)), null, crop, 1.0F, null, composer, 24624, 232);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(-1073164841);
          // Shown until the bitmap holder has a value, which keeps the box filled while the image
          // loads.
          Spinner.progress(null, BrushPalette.primary(), 0.0F, 0L, 0, composer, 0, 29);
          composer.endReplaceGroup();
        }
        composer.endNode();
        UiModifier actionsBackground = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.e(modifier),
            Color4.withAlpha(0.78F, Color4.BLACK));
        float actionSpacing = 14;
        float actionHorizontal = 18;
        // The action row has 18 on each side, 14 on top and bottomPx + 24 at the bottom.
        UiModifier actionsModifier = androidx.compose.foundation.layout.b.l(actionsBackground, actionHorizontal, actionSpacing, actionHorizontal,
            bottomPx + 24);
        RowPolicy actionsPolicy = RowPolicyFactory.row(Alignment2.spacedBy(imagePadding), centerVertically, composer, 54);
        int actionsHash = composer.getCompoundKeyHash();
        LocalValues actionsLocals = composer.currentLocalMap();
        UiModifier actionsMaterialized = ComposeHelper.materialize(composer, actionsModifier);
        ComposeNodeFactory actionsConstructor = ComposeDefaults.nodeConstructor();
        composer.startReusableNode();
        if (composer.isInserting()) {
          composer.createNode(actionsConstructor);
        } else {
          composer.useNode();
        }
        ComposeSetter actionsKeyHash = JsonUtils.setupLayout(composer, actionsPolicy, composer, actionsLocals);
        if (composer.isInserting() || !CommonUtils.areEqual(composer.rememberedValue(), actionsHash)) {
          LayoutHelpers.updateKeyHash(actionsHash, composer, actionsHash, actionsKeyHash);
        }
        ComposerSetter.set(actionsMaterialized, composer, ComposeDefaults.setModifier());
        CornerShape retakeShape = RoundedCornerDefaults.rounded(actionSpacing);
        androidx.compose.foundation.BorderStroke retakeBorder = ComposeHelper.border((float) 1.2, Color4.withAlpha(0.35F, Color4.WHITE));
        PaddingSpec retakePadding = androidx.compose.foundation.layout.b.b(1, actionSpacing);
        UiModifier retakeWeight = FillModifier.weight(1.0F);
        composer.startReplaceGroup(-311688514);
        boolean retakeChanged = composer.changedInstance(selected);
        Object retakeValue = composer.rememberedValue();
        // Keyed only on the selections instance. The photoFile and bitmap holders are captured
        // without being keys.
        if (retakeChanged || retakeValue == empty) {
          retakeValue = new ActionCallback(photoFile, selected, bitmap, 4);
          composer.updateRememberedValue(retakeValue);
        }
        ContentSupplier retake = (ContentSupplier) retakeValue;
        composer.endReplaceGroup();
        ButtonComposable.outlinedButton(retake, retakeWeight, false, retakeShape, null, null, retakeBorder, retakePadding, null,
            TextStyles2.textStyleHeading, composer, 819462144, 308);
        CornerShape sendShape = RoundedCornerDefaults.rounded(actionSpacing);
        PaddingSpec defaultPadding = ButtonStyles.CONTENT_PADDING;
        androidx.compose.material3.ButtonColors sendColors = ButtonStyles.colors(BrushPalette.primary(), 0L, composer, 14);
        PaddingSpec sendPadding = androidx.compose.foundation.layout.b.b(1, actionSpacing);
        // Example: a row with 300 of inner width minus 12 of spacing leaves 288. Retake gets 288 /
        // 2.35 ≈ 122.6 and send gets ≈ 165.4.
        UiModifier sendWeight = FillModifier.weight(1.35F);
        composer.startReplaceGroup(-311654006);
        boolean sendSelectedChanged = composer.changedInstance(selected);
        ClickAction2 save = this.onSave;
        // The file is a key, so each new capture rebuilds the send handler with that file. A new
        // onSave or selections instance also rebuilds it.
        boolean sendChanged = sendSelectedChanged | composer.changed(save) | composer.changedInstance(file);
        Object sendValue = composer.rememberedValue();
        if (sendChanged || sendValue == empty) {
          sendValue = new ActionCallback(selected, save, file, 5);
          composer.updateRememberedValue(sendValue);
        }
        ContentSupplier send = (ContentSupplier) sendValue;
        composer.endReplaceGroup();
        ButtonComposable.filledButton(send, sendWeight, false, sendShape, sendColors, null, null, sendPadding, null, TextStyles2.textStyleLink,
            composer, 817889280, 356);
        // The three calls close, in order, the action row, the root column and the review branch's
        // replace group.
        composer.endNode();
        composer.endNode();
        composer.endReplaceGroup();
      }
    }
    // Returned on both the skip path and the compose path.
    return UnitValue.INSTANCE;
  }
}
