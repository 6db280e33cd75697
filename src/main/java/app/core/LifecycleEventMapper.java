/*
 * Picks a LifecycleEvent for a LifecycleState in two directions, downward and upward, matching on
 * the state's ordinal and returning null for ordinals without a mapping.
 */
package app.core;

public final class LifecycleEventMapper {

    public static LifecycleEvent downEventFor(LifecycleState state) {
        KotlinChecks.checkNotNullParameter(state, "state");
        // Matching is by position, so reordering the LifecycleState constants changes these
        // results; ordinals 0, 1 and anything above 4 give null.
        switch (state.ordinal()) {
            case 2:
                return LifecycleEvent.ON_DESTROY;
            case 3:
                return LifecycleEvent.ON_STOP;
            case 4:
                return LifecycleEvent.ON_PAUSE;
            default:
                return null;
        }
    }

    public static LifecycleEvent upEventFor(LifecycleState state) {
        KotlinChecks.checkNotNullParameter(state, "state");
        // Ordinals 1 to 3 map upward; ordinal 2 gives ON_START here but ON_DESTROY in
        // downEventFor.
        switch (state.ordinal()) {
            case 1:
                return LifecycleEvent.ON_CREATE;
            case 2:
                return LifecycleEvent.ON_START;
            case 3:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }
}
