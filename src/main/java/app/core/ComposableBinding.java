/*
 * Function2 adapter that holds a full set of render arguments and, when invoked with a Composer
 * and an integer, replays them into RadioComposeKt.render. Every field is fixed at construction,
 * so each invocation renders with identical inputs; only the composer and the ignored second
 * argument vary per call.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposableBinding implements Function2
{
  public final List keys;
  public final List values;
  public final String title;
  public final String subtitle;
  public final ContentSupplier style;
  public final ClickAction2 leadingIcon;
  public final ClickAction2 trailingIcon;
  public final ClickAction2 colors;
  public final ClickAction2 tint;
  public final ClickAction2 elevation;
  public final Function2 content;
  public final ClickAction2 onClick;
  public final ClickAction2 onLongClick;
  public final int width;
  public final int height;

  public ComposableBinding(List list, List list2, String str, String str2, ContentSupplier contentSupplier, ClickAction2 clickAction2, ClickAction2 clickAction22, ClickAction2 clickAction23, ClickAction2 clickAction24, ClickAction2 clickAction25, Function2 function2, ClickAction2 clickAction26, ClickAction2 clickAction27, int i, int i2)
  {
    this.keys = list;
    this.values = list2;
    this.title = str;
    this.subtitle = str2;
    this.style = contentSupplier;
    this.leadingIcon = clickAction2;
    this.trailingIcon = clickAction22;
    this.colors = clickAction23;
    this.tint = clickAction24;
    this.elevation = clickAction25;
    this.content = function2;
    this.onClick = clickAction26;
    this.onLongClick = clickAction27;
    this.width = i;
    this.height = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2)
  {
    // The integer argument is unboxed but not used afterwards, so a non-Integer second argument
    // fails here with a ClassCastException.
    int iIntValue = ((Integer) obj2).intValue();
    // The width field gets its lowest bit forced on before Border.changedFlags, while height
    // passes through unmodified.
    RadioComposeKt.render(keys, values, title, subtitle, style, leadingIcon, trailingIcon, colors, tint, elevation, content, onClick, onLongClick, (Composer) obj, Border.changedFlags(width | 1), Border.changedFlags(height));
    return Unit.INSTANCE;
  }
}
