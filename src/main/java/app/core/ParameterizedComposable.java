/*
 * Restart lambda that re-renders one of four screens with arguments captured at construction: kind
 * 0 an ActionSheet, kind 1 a FriendPingDialog, kind 2 a status panel, and any other kind a
 * LicenseCard. Each call casts the three generic slots and the callback to the target's parameter
 * types. It then forwards the stored changed flags with the lowest bit set.
 */
package app.core;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ParameterizedComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final ContentSupplier content;
    public final CallbackHolder callback;
    /**
     * Changed bitmask from the original call. Every invoke ORs in 1 before passing it through
     * updateChangedFlags, so 4 becomes 5.
     */
    public final int changedFlags;

    public ParameterizedComposable(Object obj, Object obj2, Object obj3, ContentSupplier contentSupplier, CallbackHolder callbackHolder, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.content = contentSupplier;
        this.callback = callbackHolder;
        this.changedFlags = i;
    }

    /**
     * Shorthand for kind 0. The second and third suppliers go to third and callback, the order in
     * which ActionSheet takes them.
     */
    public ParameterizedComposable(String str, String str2, ContentSupplier contentSupplier, ContentSupplier contentSupplier2, ContentSupplier contentSupplier3, int i) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.content = contentSupplier;
        this.third = contentSupplier2;
        this.callback = contentSupplier3;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = Border.updateChangedFlags(this.changedFlags | 1);
                // Kind and argument types must agree; a mismatch fails here with
                // ClassCastException.
                CommsScreens.ActionSheet((String) this.first, (String) this.second, this.content, (ContentSupplier) this.third, (ContentSupplier) this.callback, (UiComposer) composer, flags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = Border.updateChangedFlags(this.changedFlags | 1);
                // The third slot is a String here, unlike kind 0, where it holds a supplier.
                RadioComposeKt.FriendPingDialog((String) this.first, (String) this.second, (String) this.third, this.content, (ClickAction2) this.callback, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = Border.updateChangedFlags(this.changedFlags | 1);
                // For the status panel, the third slot must be a List.
                ComposeScreens.showStatusPanel((String) this.first, (String) this.second, (List) this.third, this.content, (Callback2) this.callback, (UiComposer) composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = Border.updateChangedFlags(this.changedFlags | 1);
                LicenseHelper.LicenseCard((EntitlementState) this.first, (Function2) this.second, (ClickAction2) this.third, this.content, (ClickAction2) this.callback, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
