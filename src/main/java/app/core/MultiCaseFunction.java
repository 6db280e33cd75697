/*
 * Two-argument function whose behaviour depends on type, with target as the object it acts on.
 * Case 0 marks a BoolHolder and returns an updated copy of a channel file item. Case 1 is one fold
 * step over coroutine context elements: it compares each element with a SafeCollector's collect
 * context, counts the matches, and checks that an emitting job descends from the collector's job.
 * Any other type stores an updated widget background config into a UH state.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import com.nordeza.app.widget.WidgetBgConfig;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class MultiCaseFunction implements cv {
    public final int type;
    public final Object target;

    public MultiCaseFunction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object j(Object first, Object second) {
        Object owner = this.target;
        switch (this.type) {
            case 0: {
                String name = (String) first;
                ChannelFileItem existing = (ChannelFileItem) second;
                Intrinsics.checkNotNullParameter(name, "<unused var>");
                Intrinsics.checkNotNullParameter(existing, "existing");
                ((BoolHolder) owner).value = true;
                // The copy passes false and true for two fields, and a progress value that c80.C
                // computes from the item's current downloadProgress and 0.01F.
                return ChannelFileItem.copy(existing, false, true, c80.C(existing.downloadProgress, 0.01F), null, null, 1663);
            }
            case 1: {
                int count = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                // The element under the same key in the collect context may be null when that
                // context lacks the key.
                CoroutineContext.Element collectElement = ((SafeCollector) owner).collectContext.get(key);
                int result;
                if (key == Job.Key) {
                    // Walk up from the emitting job to check it belongs to the collector's job.
                    Job expected = (Job) collectElement;
                    Job current = (Job) element;
                    while (true) {
                        Job parent = null;
                        if (current == null) {
                            current = null;
                            break;
                        }
                        // The walk stops at the expected job, or at the first job that is not a
                        // ScopeCoroutine. Only scope coroutines are stepped through, via their
                        // parent handle, so a scope layered over the collector's job still
                        // matches.
                        if (current == expected || !(current instanceof ScopeCoroutine)) {
                            break;
                        }
                        ScopeCoroutine scopeCoroutine = (ScopeCoroutine) current;
                        ChildHandle handle = scopeCoroutine.getParentHandle$kotlinx_coroutines_core();
                        if (handle != null) {
                            parent = handle.getParent();
                        }
                        current = parent;
                    }
                    // The walk may end on null, or on a job other than the expected one. Either
                    // result fails unless expected is that same value.
                    if (current != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + current + ", expected child of " + expected
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A valid Job adds one only when the collect context has a job. For example,
                    // count 2 gives 3, and stays 2 when both contexts lack a job.
                    result = expected != null ? count + 1 : count;
                } else {
                    // Any other element must be the same instance as the one in the collect
                    // context. For example, count 4 with an identical element gives 5, and with a
                    // different one gives Integer.MIN_VALUE.
                    result = element != collectElement ? Integer.MIN_VALUE : count + 1;
                }
                return result;
            }
            default:
                WidgetBgConfig wallpaperConfig = (WidgetBgConfig) first;
                ((Boolean) second).booleanValue();
                // The config must be non-null. A null value fails this check, which reports the
                // name updated.
                Intrinsics.checkNotNullParameter(wallpaperConfig, "updated");
                ((UH) owner).setValue(wallpaperConfig);
                return z80.a;
        }
    }
}
