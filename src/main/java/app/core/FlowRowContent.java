/*
 * Renders one chip per non-empty map entry inside a FlowRow. Each entry's key and value list are
 * shown in a bordered surface. The surface's colours depend on the emphasized flag and on whether
 * any value contains the query. Clicking a chip runs a remembered action built from the key and
 * the click callback.
 */
package app.core;
import androidx.compose.foundation.layout.FlowRowScope;
import kotlin.Unit;
import androidx.compose.foundation.BorderStroke;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FlowRowContent implements ComposableLambda2 {
  public final Map items;
  public final boolean emphasized;
  public final ClickAction2 onClick;
  public final String query;

  public FlowRowContent(
      Map map, boolean emphasized, ClickAction2 onClick, String query) {
    this.items = map;
    this.emphasized = emphasized;
    this.onClick = onClick;
    this.query = query;
  }

  @Override
  public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
    FlowRowScope scope = (FlowRowScope) scopeObj;
    Composer composer = (Composer) composerObj;
    int intValue = ((Number) flagsObj).intValue();
    Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
    // When the checked flag bits report no change and the composer allows skipping, the whole
    // group is skipped and nothing is emitted again.
    if ((intValue & 17) == 16 && composer.isSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Set<Map.Entry> set = items.entrySet();
      FlowRowContent self = this;
      for (Map.Entry entry : set) {
        String key = (String) entry.getKey();
        List list = (List) entry.getValue();
        // Entries with an empty value list produce no chip at all.
        if (!list.isEmpty()) {
          // Whether any value of this entry matches the query
          boolean isDefault = false;
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            if (StringMatcher.contains((String) iterator.next(), self.query)) {
              isDefault = true;
              break;
            }
          }
          int cp = 7;

          boolean isEmphasized = self.emphasized;
          Modifier modifier = Modifier.companion;
          // There are four colour cases: emphasized and matching, emphasized only, matching only,
          // or neither. Emphasized chips use white or black tints; the others use colours from the
          // current theme scheme.
          long bg = isEmphasized && isDefault ? Color4.withAlpha(0.28f, Color4.WHITE)
              : isEmphasized ? Color4.withAlpha(0.22f, Color4.BLACK)
              : isDefault ? Color4.withAlpha(0.20f, ThemeManager.currentTheme().scheme.primary)
              : ThemeManager.currentTheme().scheme.panelBg;

          long border = isEmphasized && isDefault ? Color4.withAlpha(0.85f, Color4.WHITE)
              : isEmphasized ? Color4.withAlpha(0.30f, Color4.WHITE)
              : isDefault ? ThemeManager.currentTheme().scheme.primary
              : ThemeManager.currentTheme().scheme.panelBorder;

          // Emphasized chips use white content whether or not a value matched.
          long contentColor = isEmphasized ? Color4.WHITE
              : isDefault ? ThemeManager.currentTheme().scheme.primary
              : ThemeManager.currentTheme().scheme.textPrimary;

          Dp2 shape = RoundedCornerDefaults.allCorners(999);
          BorderStroke borderStroke = ComposeHelper.borderStroke(1, border);

          composer.startReplaceableGroup(-82684873);
          ClickAction2 action = self.onClick;
          // The click action is recreated only when the callback or the key changed, or when
          // nothing was remembered yet. Otherwise the remembered instance is reused, so the
          // modifier receives the same object across recompositions.
          boolean changed = composer.changed(action) | composer.changed(key);
          Object remembered = composer.rememberedValue();
          if (changed || remembered == ComposerEmpty.empty) {
            remembered = new BlockedUserAction(0, key, action);
            composer.updateRememberedValue(remembered);
          }
          composer.endReplaceableGroup(false);
          // The item content lambda receives the key, the full value list and the chosen content
          // colour.
          Surface2.surface(androidx.compose.foundation.a.f(cp, null, (ContentSupplier) remembered, modifier, false), shape, bg, 0.0f, 0.0f, borderStroke, ComposableLambda.rememberComposableLambda(-447941468, new ItemContent(key, list, contentColor), composer), composer, 12582912, 56);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
