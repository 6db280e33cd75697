package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Panel toggles, chosen by id: 8 opens or closes the comms panel (closing also forgets the open thread), 9 opens
 * the vault, or asks for the upgrade when the plan is not paid, 10 closes a menu and 11 opens it.
 */
public final class ToggleAction implements ContentSupplier {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int id;

    public ToggleAction(Object first, Object second, Object third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    public ToggleAction(Object state, int id) {
        this(state, null, null, id);
    }

    @Override
    public Object getContent() {
        switch (id) {
            case 8: {
                // first is the radio state, second the open comms thread, third whether the panel is open.
                boolean open = !((Boolean) StateAction.get(third));
                if (!open) {
                    StateAction.set(second, null);
                }
                StateAction.set(third, open);
                break;
            }
            case 9: {
                EntitlementState entitlement = (EntitlementState) first;
                if (entitlement.isPaid) {
                    StateAction.set(third, true);
                } else {
                    ((Function1) second).invoke("Channel Vault");
                }
                break;
            }
            case 11:
                StateAction.set(first, true);
                break;
            default:
                StateAction.set(first, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
