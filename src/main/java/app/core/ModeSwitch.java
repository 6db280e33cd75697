/*
 * Stores the arguments of one of two composable calls and replays that call when j runs with a
 * composer. The SavedContact constructor sets mode 0, which renders RadioComposeKt.FriendListItem.
 * The list constructor sets mode 1, which renders ComposeScreens.showListPanel. payload,
 * fourthAction and fifthAction are shared by both modes, so j casts them back to the types its
 * constructor stored.
 */
package app.core;

import java.util.List;

import app.core.cv;
import app.core.fj;
import app.core.z80;

public final class ModeSwitch implements cv {
    public final int mode;
    public final String text;
    public final boolean enabled;
    public final Object payload;
    public final ContentSupplier firstAction;
    public final ContentSupplier secondAction;
    public final ContentSupplier thirdAction;
    /**
     * Typed as CallbackHolder so one field can hold either a ContentSupplier in mode 0 or a
     * ClickAction2 in mode 1.
     */
    public final CallbackHolder fourthAction;
    public final CallbackHolder fifthAction;
    public final int changedFlags;

    public ModeSwitch(String str, boolean z, List<String> list, ContentSupplier function02, ContentSupplier function03, ContentSupplier function04, ClickAction2 clickAction2, ClickAction2 clickAction22, int i2) {
        // mode must match the payload type, because j casts payload to List in this mode and to
        // SavedContact in mode 0.
        this.mode = 1;
        this.text = str;
        this.enabled = z;
        this.payload = list;
        this.firstAction = function02;
        this.secondAction = function03;
        this.thirdAction = function04;
        this.fourthAction = clickAction2;
        this.fifthAction = clickAction22;
        this.changedFlags = i2;
    }

    public ModeSwitch(SavedContact savedContact, String str, boolean z, ContentSupplier function03, ContentSupplier function04, ContentSupplier function05, ContentSupplier function06, ContentSupplier function07, int i2) {
        this.mode = 0;
        this.payload = savedContact;
        this.text = str;
        this.enabled = z;
        this.firstAction = function03;
        this.secondAction = function04;
        this.thirdAction = function05;
        this.fourthAction = function06;
        this.fifthAction = function07;
        this.changedFlags = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                fj composer = (fj) obj;
                ((Integer) obj2).intValue();
                // As in the other branch, the lowest bit of changedFlags is set before conversion,
                // so 4 becomes 5.
                int flags = TypeSafeBarrierDescriptor.changedFlags(this.changedFlags | 1);
                RadioComposeKt.FriendListItem((SavedContact) this.payload, this.text, this.enabled, this.firstAction, this.secondAction, this.thirdAction, (ContentSupplier) this.fourthAction, (ContentSupplier) this.fifthAction, composer, flags);
                return z80.a;
            }
            default: {
                fj composer = (fj) obj;
                ((Integer) obj2).intValue();
                int flags = TypeSafeBarrierDescriptor.changedFlags(this.changedFlags | 1);
                // This branch also casts the composer to UiComposer, so it must implement that
                // type as well as fj.
                ComposeScreens.showListPanel(this.text, this.enabled, (List) this.payload, this.firstAction, this.secondAction, this.thirdAction, (ClickAction2) this.fourthAction, (ClickAction2) this.fifthAction, (UiComposer) composer, flags);
                return z80.a;
            }
        }
    }
}
