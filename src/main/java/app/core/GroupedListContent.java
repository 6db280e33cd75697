/*
 * Draws a message action panel in Jetpack Compose. The default mode wraps everything in a rounded
 * outer surface whose content is a copy of this object with mode 0. Mode 0 emits a column with a
 * header card for name and artist, then a row of quick-reaction chips and an expand toggle, then a
 * flow of all groups when expanded. Below come a divider, a reply button, and subtitle and action
 * buttons that appear only when their inputs are present. Every click goes through remembered
 * action objects built from the shared callbacks, selectedState, groups and query.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.platform.ClipboardManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GroupedListContent implements BiCallback {
  /**
   * 0 selects the inner column body; any other value renders the outer surface wrapper.
   */
  public final int mode;
  public final ContentSupplier onItemClick;
  public final ContentSupplier onExtraClick;
  public final String subtitle;
  /**
   * Held as a ClipboardManager and handed, together with the subtitle, to CopyTextAction.
   */
  public final ClipboardManager icon;
  public final ContentSupplier onActionClick;
  public final String name;
  public final String artist;
  /**
   * Keyed by reaction string; each value is a List of member strings matched against query to
   * decide whether a chip is selected.
   */
  public final Map groups;
  public final ClickAction2 selectedState;
  public final String query;
  /**
   * Drives both the toggle chip's look and whether the expanded group flow is shown.
   */
  public final ToggleState expanded;

  public GroupedListContent(
      ContentSupplier onItemClick,
      ContentSupplier onExtraClick,
      String subtitle,
      ClipboardManager icon,
      ContentSupplier onActionClick,
      String name,
      String artist,
      Map groups,
      ClickAction2 selectedState,
      String query,
      ToggleState expanded,
      int mode) {
    this.mode = mode;
    this.onItemClick = onItemClick;
    this.onExtraClick = onExtraClick;
    this.subtitle = subtitle;
    this.icon = icon;
    this.onActionClick = onActionClick;
    this.name = name;
    this.artist = artist;
    this.groups = groups;
    this.selectedState = selectedState;
    this.query = query;
    this.expanded = expanded;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    UnitValue unit = UnitValue.INSTANCE;
    EmptyModifier modifier = EmptyModifier.INSTANCE;
    switch (mode) {
      case 0:
        ComposeContext composer = (ComposeContext) first;
        // Low two bits of the changed flags equal to 2 with a skipping composer mean nothing
        // changed, so the whole body is skipped through skipToGroupEnd at the bottom.
        if ((((Number) second).intValue() & 3) != 2 || !composer.isSkipping()) {
          Combiner columnModifier =
              androidx.compose.foundation.layout.b.i(
                  androidx.compose.foundation.layout.c.d(modifier, 1.0f), 14);
          Alignment centerArrangement = Alignment2.CENTER;
          float spacing = 12;
          ColumnMeasurePolicy columnPolicy =
              ColumnPolicyFactory.create(new Spacing(spacing), Alignments.COLUMN_DEFAULT, composer, 6);
          int columnKey = composer.compoundKeyHash;
          LocalValueMap columnLocals = composer.currentLocalMap();
          Combiner columnMaterialized = ComposeHelper.materialize(composer, columnModifier);
          DefaultBoundary.DEFAULT.getClass();
          ComposeNodeFactory nodeFactory = ComposeDefaults.CONSTRUCTOR;
          // Emits the column layout node: it is created on first insertion and reused afterwards,
          // then measure policy, locals, compound key and modifier are pushed into it. This node
          // stays open until the final endGroup(true).
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposeSetter setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
          ComposerSetter.set(columnPolicy, composer, setMeasurePolicy);
          ComposeSetter setLocalMap = ComposeDefaults.SET_LOCAL_MAP;
          ComposerSetter.set(columnLocals, composer, setLocalMap);
          ComposeSetter setCompositeKey = ComposeDefaults.SET_COMPOSITE_KEY;
          // Writes the compound key hash only on insertion or when the stored slot value differs
          // from it, avoiding a redundant update on recomposition.
          if (composer.inserting || !ValueEquality.areEqual(composer.rememberedValue(), columnKey)) {
            JsonUtils.updateCompositeKey(columnKey, composer, columnKey, setCompositeKey);
          }
          ComposeSetter setModifier = ComposeDefaults.SET_MODIFIER;
          ComposerSetter.set(columnMaterialized, composer, setModifier);
          Dp2 cardShape = RoundedCornerDefaults.rounded(spacing);
          HashMap palette = BrushPalette.cache;
          long cardColor = ThemeManager.currentTheme().scheme.panelBg;
          float borderWidth = 1;
          Border cardBorder = ComposeHelper.border(borderWidth, ThemeManager.currentTheme().scheme.panelBorder);
          // The header card spans the full width with the panel colors and shows
          // MessagePlaceholderContent built from name and artist.
          Surface2.render(
              androidx.compose.foundation.layout.c.d(modifier, 1.0f),
              cardShape,
              cardColor,
              0.0f,
              0.0f,
              cardBorder,
              ComposableLambdas.remember(40577277, new MessagePlaceholderContent(0, name, artist), composer),
              composer,
              12582918,
              56);
          Combiner rowModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
          RowMeasurePolicy rowPolicy =
              RowPolicyFactory.create(Alignment2.HORIZONTAL, Alignments.ROW_DEFAULT, composer, 54);
          int rowKey = composer.compoundKeyHash;
          LocalValueMap rowLocals = composer.currentLocalMap();
          Combiner rowMaterialized = ComposeHelper.materialize(composer, rowModifier);
          // Same node sequence as the column, this time for the horizontal row of chips. The row
          // is closed by the endGroup(true) after the toggle chip.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposerSetter.set(rowPolicy, composer, setMeasurePolicy);
          ComposerSetter.set(rowLocals, composer, setLocalMap);
          if (composer.inserting || !ValueEquality.areEqual(composer.rememberedValue(), rowKey)) {
            JsonUtils.updateCompositeKey(rowKey, composer, rowKey, setCompositeKey);
          }
          ComposerSetter.set(rowMaterialized, composer, setModifier);
          // A replace group around the loop keeps the chips' slots apart from the toggle that
          // follows; it is closed right after the loop.
          composer.startReplaceGroup(1540046555);
          Iterator reactions = ChatComposables.quickReactions.iterator();
          Object empty;
          while (true) {
            boolean hasNext = reactions.hasNext();
            // The empty sentinel is captured here so the remember checks after the loop can
            // compare against it.
            empty = ComposerEmpty.INSTANCE;
            if (!hasNext) {
              break;
            }
            String reaction = (String) reactions.next();
            Map groupMap = this.groups;
            // A reaction is selected when its group list holds at least one member that
            // StringMatcher matches against query. A missing or empty list counts as unselected.
            List members = (List) groupMap.get(reaction);
            boolean selected;
            if (members == null || members.isEmpty()) {
              selected = false;
            } else {
              Iterator memberIterator = members.iterator();
              while (true) {
                if (!memberIterator.hasNext()) {
                  selected = false;
                  break;
                }
                if (StringMatcher.matches((String) memberIterator.next(), this.query)) {
                  selected = true;
                  break;
                }
              }
            }
            Dp2 chipShape = RoundedCornerDefaults.Circular;
            HashMap chipPalette = BrushPalette.cache;
            // Selected chips use primary at 0.22 alpha with a primary border; unselected chips use
            // the panel background and border.
            long chipColor = selected
                ? ColorValue.withAlpha(0.22f, ThemeManager.currentTheme().scheme.primary)
                : ThemeManager.currentTheme().scheme.panelBg;
            Border chipBorder =
                ComposeHelper.border(
                    borderWidth, selected ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.panelBorder);
            Combiner chipModifier =
                androidx.compose.foundation.layout.c.k(
                    modifier,
                    36);
            composer.startReplaceGroup(177263236);
            // The non-short-circuit | makes every changed() call run, so each one records its
            // input. The click action is rebuilt when selectedState, reaction or onItemClick
            // changes, or when the slot is still empty.
            boolean chipChanged =
                composer.changed(this.selectedState) | composer.changed(reaction) | composer.changed(this.onItemClick);
            Object chipAction = composer.rememberedValue();
            if (chipChanged || chipAction == empty) {
              chipAction =
                  new SectionSelectAction(
                      this.selectedState,
                      reaction,
                      this.onItemClick,
                      0);
              composer.updateRememberedValue(chipAction);
            }
            ContentSupplier chipClick = (ContentSupplier) chipAction;
            composer.endGroup(false);
            Surface2.render(
                androidx.compose.foundation.a.f(
                    7,
                    null,
                    chipClick,
                    chipModifier,
                    false),
                chipShape,
                chipColor,
                0.0f,
                0.0f,
                chipBorder,
                ComposableLambdas.remember(
                    -1199409441,
                    new ReactionChipLabel(
                        reaction, 0),
                    composer),
                composer,
                12582912,
                56);
          }
          composer.endGroup(false);
          // The toggle chip is tinted with primary at 0.2 alpha, and given a primary border, while
          // expanded is true.
          Dp2 toggleShape = RoundedCornerDefaults.Circular;
          HashMap togglePalette = BrushPalette.cache;
          long toggleColor =
              ((Boolean) this.expanded.getValue()).booleanValue()
                  ? ColorValue.withAlpha(0.2f, ThemeManager.currentTheme().scheme.primary)
                  : ThemeManager.currentTheme().scheme.panelBg;
          Border toggleBorder =
              ComposeHelper.border(
                  borderWidth,
                  ((Boolean) this.expanded.getValue()).booleanValue()
                      ? ThemeManager.currentTheme().scheme.primary
                      : ThemeManager.currentTheme().scheme.panelBorder);
          Combiner toggleModifier =
              androidx.compose.foundation.layout.c.k(
                  modifier,
                  34);
          composer.startReplaceGroup(1540098051);
          // ExpandToggle is created only when the slot is empty and reused on every later
          // composition. It captures this.expanded at creation.
          Object toggleAction = composer.rememberedValue();
          if (toggleAction == empty) {
            toggleAction = new ExpandToggle(this.expanded, 0);
            composer.updateRememberedValue(toggleAction);
          }
          ContentSupplier toggleClick = (ContentSupplier) toggleAction;
          composer.endGroup(false);
          Surface2.render(
              androidx.compose.foundation.a.f(
                  7,
                  null,
                  toggleClick,
                  toggleModifier,
                  false),
              toggleShape,
              toggleColor,
              0.0f,
              0.0f,
              toggleBorder,
              ComposableLambdas.remember(
                  1264674649,
                  new MoreEmojiComposable(
                      this.expanded, 0),
                  composer),
              composer,
              12582912,
              56);
          // Closes the row node.
          composer.endGroup(true);
          // The expanded flow has its own replace group, opened and closed either way, so it can
          // appear and disappear without shifting the slots of the buttons below.
          composer.startReplaceGroup(900797698);
          if (((Boolean) this.expanded.getValue()).booleanValue()) {
            Combiner flowModifier =
                androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            Alignment flowArrangement = Alignment2.CENTER;
            float flowSpacing = 8;
            // ChipGroup gets 8 spacing in both directions and a SectionFlowRow over all groups,
            // reusing selectedState, onItemClick and query for selection and clicks.
            ChipGroup.show(
                flowModifier,
                new Spacing(flowSpacing),
                new Spacing(flowSpacing),
                0,
                0,
                null,
                ComposableLambdas.remember(
                    -1645547528,
                    new SectionFlowRow(
                        this.groups, this.selectedState, this.onItemClick, this.query),
                    composer),
                composer,
                1573302);
          }
          composer.endGroup(false);
          Dividers.horizontal(null, 0.0f, ThemeManager.currentTheme().scheme.panelBorder, composer, 0);
          Dp2 primaryShape = RoundedCornerDefaults.rounded(spacing);
          long primaryColor = ColorValue.withAlpha(0.14f, ThemeManager.currentTheme().scheme.primary);
          Border primaryBorder =
              ComposeHelper.border(
                  borderWidth,
                  ColorValue.withAlpha(0.55f, ThemeManager.currentTheme().scheme.primary));
          Combiner primaryModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
          composer.startReplaceGroup(900861705);
          // The reply button's ClickHandler in mode 0 combines onItemClick and onExtraClick, and
          // is rebuilt only when either of them changes.
          boolean primaryChanged = composer.changed(this.onItemClick) | composer.changed(this.onExtraClick);
          Object primaryAction = composer.rememberedValue();
          if (primaryChanged || primaryAction == empty) {
            primaryAction =
                new ClickHandler(
                    this.onItemClick,
                    this.onExtraClick,
                    0);
            composer.updateRememberedValue(primaryAction);
          }
          ContentSupplier primaryClick = (ContentSupplier) primaryAction;
          composer.endGroup(false);
          Surface2.render(
              androidx.compose.foundation.a.f(
                  7,
                  null,
                  primaryClick,
                  primaryModifier,
                  false),
              primaryShape,
              primaryColor,
              0.0f,
              0.0f,
              primaryBorder,
              ButtonLabels.REPLY,
              composer,
              12582912,
              56);
          composer.startReplaceGroup(900911472);
          String subtitleText = this.subtitle;
          // The subtitle button appears only for a non-null, non-blank subtitle. Its replace group
          // is opened and closed either way so the slot layout stays stable.
          if (subtitleText != null && !TextChecks.isBlank(subtitleText)) {
            Dp2 subtitleShape = RoundedCornerDefaults.rounded(spacing);
            long subtitleColor = ThemeManager.currentTheme().scheme.panelBg;
            Border subtitleBorder =
                ComposeHelper.border(
                    borderWidth,
                    ThemeManager.currentTheme().scheme.panelBorder);
            Combiner subtitleModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            composer.startReplaceGroup(900922428);
            // changedInstance checks the clipboard object, while changed checks subtitleText and
            // onItemClick; any change rebuilds CopyTextAction.
            boolean subtitleChanged =
                composer.changedInstance(this.icon) | composer.changed(subtitleText) | composer.changed(this.onItemClick);
            Object subtitleAction = composer.rememberedValue();
            if (subtitleChanged || subtitleAction == empty) {
              subtitleAction =
                  new CopyTextAction(
                      this.icon, subtitleText, this.onItemClick,
                      0);
              composer.updateRememberedValue(subtitleAction);
            }
            ContentSupplier subtitleClick = (ContentSupplier) subtitleAction;
            composer.endGroup(false);
            Surface2.render(
                androidx.compose.foundation.a.f(
                    7,
                    null,
                    subtitleClick,
                    subtitleModifier,
                    false),
                subtitleShape,
                subtitleColor,
                0.0f,
                0.0f,
                subtitleBorder,
                ButtonLabels.SUBTITLE,
                composer,
                12582912,
                56);
          }
          composer.endGroup(false);
          composer.startReplaceGroup(900964754);
          ContentSupplier actionClick = this.onActionClick;
          // The action button, tinted with txRed, is shown only when onActionClick is set. Its
          // ClickHandler uses mode 1 with onItemClick and that callback.
          if (actionClick != null) {
            Dp2 actionShape = RoundedCornerDefaults.rounded(spacing);
            long actionColor = ColorValue.withAlpha(0.12f, ThemeManager.currentTheme().scheme.txRed);
            Border actionBorder =
                ComposeHelper.border(
                    borderWidth,
                    ColorValue.withAlpha(0.45f, ThemeManager.currentTheme().scheme.txRed));
            Combiner actionModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            composer.startReplaceGroup(900976118);
            boolean actionChanged = composer.changed(this.onItemClick) | composer.changed(actionClick);
            Object action = composer.rememberedValue();
            if (actionChanged || action == empty) {
              action =
                  new ClickHandler(
                      this.onItemClick, actionClick, 1);
              composer.updateRememberedValue(action);
            }
            ContentSupplier actionHandler = (ContentSupplier) action;
            composer.endGroup(false);
            Surface2.render(
                androidx.compose.foundation.a.f(
                    7,
                    null,
                    actionHandler,
                    actionModifier,
                    false),
                actionShape,
                actionColor,
                0.0f,
                0.0f,
                actionBorder,
                ButtonLabels.ACTION,
                composer,
                12582912,
                56);
          }
          composer.endGroup(false);
          // Closes the column node opened at the top of mode 0.
          composer.endGroup(true);
          return unit;
        }
        composer.skipToGroupEnd();
        return unit;
      default:
        ComposeContext outerComposer = (ComposeContext) first;
        // Same skip rule as mode 0, applied to the wrapper.
        if ((((Number) second).intValue() & 3) == 2 && outerComposer.isSkipping()) {
          outerComposer.skipToGroupEnd();
          return unit;
        }
        Dp2 outerShape = RoundedCornerDefaults.rounded(22);
        HashMap outerPalette = BrushPalette.cache;
        long outerColor = ThemeManager.currentTheme().scheme.chassisBg;
        Border outerBorder =
            ComposeHelper.border(
                (float) 1.2,
                ThemeManager.currentTheme().scheme.panelBorderBright);
        Combiner outerModifier =
            androidx.compose.foundation.layout.c.d(modifier, 1.0f);
        // The outer surface uses chassisBg and a 1.2 panelBorderBright border. Its content is a
        // fresh GroupedListContent with the same fields and mode 0, which renders the column
        // above.
        Surface2.render(
            outerModifier,
            outerShape,
            outerColor,
            0.0f,
            0.0f,
            outerBorder,
            ComposableLambdas.remember(
                -1923266642,
                new GroupedListContent(
                    this.onItemClick,
                    this.onExtraClick,
                    this.subtitle,
                    this.icon,
                    this.onActionClick,
                    this.name,
                    this.artist,
                    this.groups,
                    this.selectedState,
                    this.query,
                    this.expanded,
                    0),
                outerComposer),
            outerComposer,
            12582918,
            56);
        return unit;
    }
  }
}
