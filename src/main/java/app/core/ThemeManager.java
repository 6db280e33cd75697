/*
 * Keeps the app's current theme id and 24-hour clock choice in two global observable states, loads
 * them from the opcomms_theme_prefs SharedPreferences file, and writes them back when they change.
 * The themes list holds ten ProfileModel entries, and lookups by id fall back to its first entry
 * when the id is not found. The volatile initialized flag makes initialize a one-time load, and
 * both setters raise it too, so a setter called first stops a later initialize from replacing the
 * in-memory choice.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

public abstract class ThemeManager {
    public static volatile boolean initialized;
    /**
     * The first two entries are the targets applyTheme picks for a locked Pro theme, index 1 for a
     * stealth scheme and index 0 otherwise, so reordering the list changes those fallbacks.
     */
    public static final List themes = ListBuilders.listOf(new ProfileModel[]{
            new ProfileModel("arctic", "Arctic Titanium", "Standard Light (Free)", RadioWidgetUtils.shiftColorHigh(4278355143L), false, RadioTheme.darkScheme),
            new ProfileModel("carbon", "Carbon Signal", "Stealth Dark Orange (Free)", RadioWidgetUtils.shiftColorHigh(4294925352L), false, RadioTheme.lightScheme),
            new ProfileModel("nightvision", "Night Vision", "Phosphor Ops Dark (Pro)", RadioWidgetUtils.shiftColorHigh(4278249078L), true, RadioTheme.accentScheme),
            new ProfileModel("amber", "Amber Recon", "Military Amber Dark (Pro)", RadioWidgetUtils.shiftColorHigh(4294947584L), true, RadioTheme.errorScheme),
            new ProfileModel("cyber", "Midnight Cyber", "Electric Cyan Dark (Pro)", RadioWidgetUtils.shiftColorHigh(4278248959L), true, RadioTheme.successScheme),
            new ProfileModel("crimson", "Crimson Ops", "Tactical Red Dark (Pro)", RadioWidgetUtils.shiftColorHigh(4294916956L), true, RadioTheme.warningScheme),
            new ProfileModel("violet", "Phantom Violet", "Ultraviolet Dark (Pro)", RadioWidgetUtils.shiftColorHigh(4289222135L), true, RadioTheme.infoScheme),
            new ProfileModel("desert", "Desert Sand", "Warm Coyote Light (Pro)", RadioWidgetUtils.shiftColorHigh(4290007817L), true, RadioTheme.surfaceScheme),
            new ProfileModel("forest", "Forest Ranger", "Deep Pine Dark (Pro)", RadioWidgetUtils.shiftColorHigh(4280468830L), true, RadioTheme.outlineScheme),
            new ProfileModel("glacier", "Glacier Mint", "Daylight Teal Light (Pro)", RadioWidgetUtils.shiftColorHigh(4279080072L), true, RadioTheme.onSurfaceScheme)});
    /**
     * Start at arctic and the 24-hour clock until initialize or a setter changes them.
     */
    public static final MutableFlag themeIdState;
    public static final MutableFlag use24hState;

    static {
        VerticalAlignmentKey policy = VerticalAlignmentKey.DEFAULT;
        themeIdState = TextBase.mutableStateOf("arctic", policy);
        use24hState = TextBase.mutableStateOf(Boolean.TRUE, policy);
    }

    /**
     * Linear search for the entry whose id equals the state's value; an id matching nothing, e.g.
     * a stale stored one, yields the first entry rather than null.
     */
    public static ProfileModel currentTheme() {
        Object returnValue;
        List list = themes;
        Object value = themeIdState.getValue();
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                returnValue = null;
                break;
            }
            returnValue = it.next();
            if (((ProfileModel) returnValue).id.equals(value)) {
                break;
            }
        }
        ProfileModel profileModel = (ProfileModel) returnValue;
        if (profileModel == null) {
            profileModel = (ProfileModel) ListOps.first(list);
        }
        return profileModel;
    }

    public static boolean is24hClock() {
        return ((Boolean) use24hState.getValue()).booleanValue();
    }

    public static void setUse24hClock(Context context, boolean z) {
        NullChecks.checkNotNullParameter(context, "context");
        use24hState.setValue(Boolean.valueOf(z));
        // Raising initialized here keeps a later initialize from overwriting this choice with the
        // stored one; the state is updated before the preference is saved.
        initialized = true;
        SharedPreferences.Editor edit = context.getApplicationContext().getSharedPreferences("opcomms_theme_prefs", 0).edit();
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // reporting no result.
        edit.putBoolean("use_24h_clock", z).apply();
    }

    public static void applyTheme(Context context, String str, boolean z) {
        Object returnValue;
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(str, "themeId");
        List list = themes;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                returnValue = null;
                break;
            } else {
                returnValue = it.next();
                if (((ProfileModel) returnValue).id.equals(str)) {
                    break;
                }
            }
        }
        // An unknown themeId resolves to the first entry, as in currentTheme.
        ProfileModel profileModel = (ProfileModel) returnValue;
        if (profileModel == null) {
            profileModel = (ProfileModel) ListOps.first(list);
        }
        // Pro themes fall back to the matching free theme when not unlocked
        if (profileModel.isPro && !z) {
            // E.g. a locked Pro theme whose scheme is stealth becomes the entry at index 1, any
            // other locked one the entry at index 0; both are read by position.
            profileModel = (ProfileModel) (profileModel.scheme.isStealth ? list.get(1) : list.get(0));
        }
        themeIdState.setValue(profileModel.id);
        initialized = true;
        SharedPreferences.Editor edit = context.getApplicationContext().getSharedPreferences("opcomms_theme_prefs", 0).edit();
        // The stealth flag of the chosen scheme is stored beside the id, so initialize can pick a
        // fallback if the stored id later matches no entry.
        edit.putString("theme_id", profileModel.id).putBoolean("stealth_mode", profileModel.scheme.isStealth).apply();
    }

    public static void initialize(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        // Returns at once after an earlier initialize or either setter has run in this process.
        if (initialized) {
            return;
        }
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("opcomms_theme_prefs", 0);
        String string = sharedPreferences.getString("theme_id", null);
        boolean z = true;
        if (string != null) {
            List list = themes;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((ProfileModel) it.next()).id.equals(string)) {
                        // A stored id is used only while it still names an entry in themes; the
                        // clock setting defaults to true when absent.
                        themeIdState.setValue(string);
                        use24hState.setValue(Boolean.valueOf(sharedPreferences.getBoolean("use_24h_clock", true)));
                        initialized = true;
                        return;
                    }
                }
            }
        }
        // Without a usable id the stored stealth flag picks carbon, otherwise arctic, so empty
        // preferences start on arctic with the 24-hour clock.
        if (!sharedPreferences.getBoolean("stealth_mode", false)) {
            z = false;
        }
        themeIdState.setValue(z ? "carbon" : "arctic");
        use24hState.setValue(Boolean.valueOf(sharedPreferences.getBoolean("use_24h_clock", true)));
        initialized = true;
    }
}
