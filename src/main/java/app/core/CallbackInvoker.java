/*
 * Holds the arguments of one composable call so the call can be replayed later as a two-argument
 * function. The constructor stores two payload objects, two booleans, a callback and a
 * changed-flags mask. When j is called, it receives the composer as its first argument and uses
 * type to pick one of two targets: the radio status ribbon or the wallpaper opacity panel. It
 * passes the stored values to that target.
 */
package app.core;
import com.nordeza.app.widget.WidgetBgConfig;

public final class CallbackInvoker implements cv {
    public final int type;
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final CallbackHolder callback;
    public final int changed;

    public CallbackInvoker(Object first, Object second, boolean firstFlag, boolean secondFlag, CallbackHolder callback, int changed, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerValue, Object flagsValue) {
        CallbackHolder callbackHolder = this.callback;
        Object secondValue = this.second;
        Object firstValue = this.first;
        int changedFlags = this.changed;
        // Type 0 selects the status ribbon. Every other type falls through to the wallpaper panel,
        // which receives callback cast to cv rather than ContentSupplier.
        switch (this.type) {
            case 0:
                fj composer = (fj) composerValue;
                ((Integer) flagsValue).getClass();
                // The stored mask is passed on with its lowest bit set. For example, changed 6
                // hands 7 to Border.S, and changed 7 also hands 7.
                app.RadioScreens.StatusRibbon((RadioUiState) firstValue, (SharedFlowWrapper) secondValue, this.firstFlag, this.secondFlag, (ContentSupplier) callbackHolder, (UiComposer) composer, Border.S(changedFlags | 1));
                return z80.a;
            default:
                fj composer2 = (fj) composerValue;
                ((Integer) flagsValue).intValue();
                WidgetUtils.WallpaperOpacityPanel((WidgetBgConfig) firstValue, (String) secondValue, this.firstFlag, this.secondFlag, (cv) callbackHolder, composer2, Border.S(changedFlags | 1));
                return z80.a;
        }
    }
}
