/*
 * Captures every argument of one mainScreen call plus its two change masks, and when invoked with
 * a composer replays that call. Fields are stored in the order mainScreen takes them and invoke
 * passes them back in that same order, so adding or reordering a mainScreen parameter means
 * changing the fields, the constructor and the call together.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/** Restart block of ComposeScreens.mainScreen: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class SettingsRestart implements Function2<Object, Object, Unit> {
    /**
     * The seventeen fields match the call's parameters one to one; their names follow their types,
     * not their roles, so read them against mainScreen's parameter list.
     */
    public final RadioUiState radioUiState;
    public final EntitlementState entitlementState;
    public final ContentSupplier contentSupplier;
    public final ClickAction2 clickAction2;
    public final BiCallback function2;
    public final BiCallback function22;
    public final ClickAction2 clickAction22;
    public final ContentSupplier contentSupplier2;
    public final ClickAction2 clickAction23;
    public final ClickAction2 clickAction24;
    public final ContentSupplier contentSupplier3;
    public final ClickAction2 clickAction25;
    public final ClickAction2 clickAction26;
    public final BiCallback function23;
    public final ClickAction2 clickAction27;
    public final ContentSupplier contentSupplier4;
    public final ClickAction2 clickAction28;
    /**
     * i is the first change mask and i2 the second; both go through updateChangedFlags again on
     * each replay.
     */
    public final int i;
    public final int i2;

    public SettingsRestart(RadioUiState radioUiState, EntitlementState entitlementState, ContentSupplier contentSupplier, ClickAction2 clickAction2, BiCallback function2, BiCallback function22, ClickAction2 clickAction22, ContentSupplier contentSupplier2, ClickAction2 clickAction23, ClickAction2 clickAction24, ContentSupplier contentSupplier3, ClickAction2 clickAction25, ClickAction2 clickAction26, BiCallback function23, ClickAction2 clickAction27, ContentSupplier contentSupplier4, ClickAction2 clickAction28, int i, int i2) {
        this.radioUiState = radioUiState;
        this.entitlementState = entitlementState;
        this.contentSupplier = contentSupplier;
        this.clickAction2 = clickAction2;
        this.function2 = function2;
        this.function22 = function22;
        this.clickAction22 = clickAction22;
        this.contentSupplier2 = contentSupplier2;
        this.clickAction23 = clickAction23;
        this.clickAction24 = clickAction24;
        this.contentSupplier3 = contentSupplier3;
        this.clickAction25 = clickAction25;
        this.clickAction26 = clickAction26;
        this.function23 = function23;
        this.clickAction27 = clickAction27;
        this.contentSupplier4 = contentSupplier4;
        this.clickAction28 = clickAction28;
        this.i = i;
        this.i2 = i2;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The composer argument is cast to UiComposer and changedArg is not read; the masks come
        // from the fields, so i = 4 goes in as 5 while i2 goes in as stored.
        ComposeScreens.mainScreen(radioUiState, entitlementState, contentSupplier, clickAction2, function2, function22, clickAction22, contentSupplier2, clickAction23, clickAction24, contentSupplier3, clickAction25, clickAction26, function23, clickAction27, contentSupplier4, clickAction28, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2));
        return Unit.INSTANCE;
    }
}
