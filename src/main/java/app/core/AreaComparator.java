/*
 * Orders android.util.Size objects by pixel area, computing width times height in long so large
 * sizes cannot overflow int; the order is ascending unless descending is set, which negates the
 * sign.
 */
package app.core;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator {
  public AreaComparator(boolean descending) {
    this.descending = descending;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    int i = Long.signum((((long) ((Size) obj).getWidth()) * ((Size) obj).getHeight()) - (((long) ((Size) obj2).getWidth()) * ((Size) obj2).getHeight()));
    return this.descending ? i * -1 : i;
  }

  public final boolean descending;
}
