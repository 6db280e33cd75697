/*
 * Builds a Bundle snapshot of one of three sources, chosen by kind: a ComposeActivity's result
 * registry, a ParcelableListStore, or a StateBundle. kind and source are paired at construction.
 * saveState casts source to the type that kind implies, so a mismatched pair fails with a
 * ClassCastException only when state is saved.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSaver implements StateProvider {
  public final int kind;
  public final Object source;

  public StateSaver(int i, Object obj) {
    this.kind = i;
    this.source = obj;
  }

  @Override
  public final Bundle saveState() {
    switch (this.kind) {
      case 0:
        // Request codes and keys are saved as two separate lists taken from the values and keySet
        // of the same map, so position i in one list belongs to position i in the other.
        ComposeActivity composeActivity = (ComposeActivity) this.source;
        Bundle bundle = new Bundle();
        ResultRegistry activityResultRegistry = composeActivity.resultRegistry;
        activityResultRegistry.getClass();
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(activityResultRegistry.pendingLaunchers.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(activityResultRegistry.pendingLaunchers.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.pendingKeys));
        // Pending results are copied into a new Bundle, so later changes to the registry's bundle
        // do not alter the saved one.
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.pendingResultBundle));
        return bundle;
      case 1:
        Map mapA = ((ParcelableListStore) this.source).toMap();
        Bundle bundle2 = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) mapA.entrySet()) {
          String str = (String) entry.getKey();
          List list = (List) entry.getValue();
          // ArrayList values are stored as they are. Any other list is copied into an ArrayList,
          // because putParcelableArrayList accepts only that type.
          if (list instanceof ArrayList) {
            bundle2.putParcelableArrayList(str, (ArrayList) list);
          } else {
            bundle2.putParcelableArrayList(str, new ArrayList(list));
          }
        }
        return bundle2;
      default:
        // Any kind other than 0 or 1 hands the work to StateBundle.toBundle.
        return StateBundle.toBundle((StateBundle) this.source);
    }
  }
}
