/*
 * Draws a widget configuration screen as a composable lambda with two modes. Any mode other than 0
 * wraps a new mode 0 instance in RadioTheme.ThemeContent, so the card is drawn inside the theme.
 * Mode 0 collects connection state from the engine when one is given and remembers the editable
 * parameters and a visibility flag. It then places a tappable backdrop holding a bordered card
 * whose content lambda receives those states. Remembered values live in composer slots located by
 * the group keys, so the keys and the call order must stay the same across recompositions.
 */
package app.core;
import com.nordeza.app.widget.WidgetBgConfig;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import com.nordeza.app.widget.WidgetConfigActivity;

import java.util.HashMap;

public final class WidgetConfigContent2 implements
        Function2 {


    /**
     * May be null; then no connection flow is collected and the card content gets a null uiState.
     */
    public final NordeZaEngine state;
    public final WidgetConfigActivity activity;
    /**
     * Used only as the initial value of the remembered parameters state; once that state exists,
     * later values here are not picked up.
     */
    public final WidgetBgConfig parameters;
    public final String title;

    // 0 draws the card, any other value wraps it in the theme
    public final int mode;

    public WidgetConfigContent2(
            NordeZaEngine state,
            WidgetConfigActivity activity,
            WidgetBgConfig parameters,
            String title,
            int mode) {

        this.mode = mode;

        this.state = state;
        this.activity = activity;
        this.parameters = parameters;
        this.title = title;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = ((Number) o2).intValue();

        switch (this.mode) {
            case 0: {
                // When the low two bits of changed are exactly 2 and the composer allows skipping,
                // the whole body is skipped.
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    Flow connectionEvents = this.state != null ? this.state.connectionEvents : null;
                    // The conditional collect sits in its own group, so later remembered values
                    // keep their slots whether or not a flow is present.
                    composer.startReplaceableGroup(1066830342);
                    StateHolder connectionState = connectionEvents == null ? null : RadioWidgetUtils.collectAsStateWithLifecycle(new ObservableState(connectionEvents), composer, 0);
                    composer.endReplaceableGroup(false);
                    RadioUiState uiState = connectionState != null ? (RadioUiState) connectionState.getValue() : null;

                    composer.startReplaceableGroup(1066832499);
                    // Created on first composition, while the slot still holds the EMPTY sentinel,
                    // and reused afterwards.
                    Object paramsValue = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    VerticalAlignmentKey policy = VerticalAlignmentKey.POLICY;
                    if (paramsValue == empty) {
                        paramsValue = TextBase.mutableStateOf(this.parameters, policy);
                        composer.updateRememberedValue(paramsValue);
                    }

                    MutableState currentParams = (MutableState) paramsValue;

                    Object visibleValue = HashCombiner.cachedValue(composer, false, 1066835038);
                    if (visibleValue == empty) {
                        // Starts true only when the activity's appWidgetId is 0; the slot is read
                        // through HashCombiner.cachedValue under its own key.
                        visibleValue = TextBase.mutableStateOf(this.activity.appWidgetId == 0, policy);

                        composer.updateRememberedValue(visibleValue);
                    }

                    MutableState isVisible = (MutableState) visibleValue;
                    composer.endReplaceableGroup(false);

                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    Combiner background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c,
                            ColorValues.withAlpha(0.58F, ColorValues.BASE), ButtonComposable.DEFAULT_SHAPE);

                    composer.startReplaceableGroup(1066848368);
                    Object backgroundValue = composer.rememberedValue();
                    if (backgroundValue == empty) {
                        // The backdrop gets its own interaction source, kept across
                        // recompositions.
                        backgroundValue = new Handler2();
                        composer.updateRememberedValue(backgroundValue);
                    }

                    Handler2 backgroundInteraction = (Handler2) backgroundValue;
                    composer.endReplaceableGroup(false);

                    // Tapping outside the card closes the activity
                    composer.startReplaceableGroup(1066850453);
                    boolean activityChanged = composer.changed(this.activity);
                    Object closeValue = composer.rememberedValue();
                    // Rebuilt whenever the activity instance changes, so the close action never
                    // holds an earlier activity.
                    if (activityChanged || closeValue == empty) {
                        closeValue = new ActivityCloseAction(this.activity, 0);
                        composer.updateRememberedValue(closeValue);
                    }

                    ContentSupplier closeAction = (ContentSupplier) closeValue;
                    composer.endReplaceableGroup(false);

                    // The backdrop joins the tinted modifier held in background with its
                    // interaction source and the close action.
                    Combiner backdrop = androidx.compose.foundation.a.e(background, backgroundInteraction, null, false, null, closeAction, 28);
                    LayoutPolicy measurePolicy = BoxDefaults.boxMeasurePolicy(Alignments.BOX_DEFAULT, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Combiner materialized = ComposeHelper.materialize(composer, backdrop);

                    ComposeNodeFactory nodeFactory = ComposeDefaults.CONSTRUCTOR;
                    // Starts the layout node: a new node is created while inserting, and the
                    // existing one is reused otherwise.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetter.set(measurePolicy, composer, ComposeDefaults.SET_MEASURE_POLICY);
                    ComposerSetter.set(localMap, composer, ComposeDefaults.SET_LOCAL_MAP);

                    ComposeBlock setKeyHash = ComposeDefaults.SET_KEY_HASH;
                    // The key hash is written only on insert or when it differs from the
                    // remembered one.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        DrawUtils.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
                    }

                    // The modifier is set last, after the measure policy, the locals and the key
                    // hash.
                    ComposerSetter.set(materialized, composer, ComposeDefaults.SET_MODIFIER);
                    Combiner cardModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.c.d(modifierRoot, 1.0F), 20);

                    composer.startReplaceableGroup(1480824431);
                    Object cardValue = composer.rememberedValue();
                    if (cardValue == empty) {
                        cardValue = new Handler2();
                        composer.updateRememberedValue(cardValue);
                    }

                    // The card's interaction source and its click action, ZeroClickAction(2), are
                    // each made once and reused.
                    Handler2 cardInteraction = (Handler2) cardValue;
                    Object cardClickValue = HashCombiner.cachedValue(composer, false, 1480826634);
                    if (cardClickValue == empty) {
                        cardClickValue = new ZeroClickAction(2);
                        composer.updateRememberedValue(cardClickValue);
                    }

                    ContentSupplier cardClick = (ContentSupplier) cardClickValue;
                    composer.endReplaceableGroup(false);

                    Combiner clickableCard = androidx.compose.foundation.a.e(cardModifier, cardInteraction, null, false, null, cardClick, 28);
                    CornerShape shape = CornerShapes.of(22);
                    HashMap themeEntries = BrushPalette.cache;
                    // Card colours are read from the current theme on each recomposition: a
                    // primary fill and a 1.2-wide panelBorder stroke, with corner shape 22.
                    long surfaceColor = ThemeManager.currentTheme().scheme.primary;
                    BorderStroke border = ComposeHelper.borderStroke((float) 1.2, ThemeManager.currentTheme().scheme.panelBorder);
                    String titleText = this.title;
                    WidgetConfigActivity configActivity = this.activity;
                    // The content lambda is remembered under a fixed key; it receives the possibly
                    // null uiState, the activity, the title and both remembered states.
                    Surface2.surface(clickableCard, shape, surfaceColor, 0.0F, 0.0F, border,
                            ComposableLambda.rememberLambda(-1473635001,
                                    new WidgetConfigContent(uiState, configActivity, titleText, (MutableUiState) currentParams, (MutableUiState) isVisible), composer),
                            composer, 12582912, 56);
                    composer.endReplaceableGroup(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    WidgetBgConfig config = this.parameters;
                    String titleText = this.title;
                    NordeZaEngine engine = this.state;
                    // The inner instance is built with mode 0, so it draws the card instead of
                    // wrapping it again; engine, activity, parameters and title pass through
                    // unchanged.
                    RadioTheme.ThemeContent(false, ComposableLambda.rememberLambda(1797122696,
                            new WidgetConfigContent2(engine, this.activity, config, titleText, 0), composer),
                            (ComposerHost) composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }


}
