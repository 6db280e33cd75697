/*
 * Defines the five presence codes and maps any code string to a color and a display label. Both
 * lookups upper-case the code first, so matching ignores case, and any code outside ON_DUTY, BUSY,
 * AWAY and INVISIBLE, ONLINE included, falls to the same default color and label.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Locale;


public abstract class PresenceStatus {
    /**
     * Order is fixed: ONLINE first, INVISIBLE last.
     */
    public static final List statuses = CollectionUtils.listOf(new String[]{"ONLINE", "ON_DUTY", "BUSY", "AWAY", "INVISIBLE"});

    public static final List getStatuses() {
        return statuses;
    }

    public static final long statusColor(String code) {
        // A null code fails here, before any matching.
        Intrinsics.checkNotNullParameter(code, "code");
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the upper-casing independent of the device language, so "invisible"
        // becomes "INVISIBLE" even under a Turkish locale, where plain upper-casing would produce
        // a dotted capital I.
        switch (HashCombiner.toUpperCaseChecked(locale, "ROOT", code, locale, "toUpperCase(...)")) {
            case "ON_DUTY":
                return RadioWidgetUtils.shiftColorHigh(4281908728L);
            case "BUSY":
                return RadioWidgetUtils.shiftColorHigh(4293870660L);
            case "AWAY":
                return RadioWidgetUtils.shiftColorHigh(4294286859L);
            case "INVISIBLE":
                return RadioWidgetUtils.shiftColorHigh(4284773515L);
            default:
                // Reached by "ONLINE" and by any unrecognized code such as "" or "OFFLINE".
                return RadioWidgetUtils.shiftColorHigh(4279298192L);
        }
    }

    public static final String statusLabel(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        Locale locale = Locale.ROOT;
        switch (HashCombiner.toUpperCaseChecked(locale, "ROOT", code, locale, "toUpperCase(...)")) {
            case "ON_DUTY":
                return "On Duty";
            case "BUSY":
                return "Busy / DND";
            case "AWAY":
                return "Away";
            case "INVISIBLE":
                return "Stealth";
            default:
                // As with the color, "online" and unknown codes both read "Available".
                return "Available";
        }
    }
}
