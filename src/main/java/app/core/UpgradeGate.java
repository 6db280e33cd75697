package app.core;

/**
 * A friend's customize button (id 0 in the comms panel, 1 in the friends sheet): on a paid plan it opens the
 * customization sheet for that friend, otherwise it asks for the upgrade.
 */
public final class UpgradeGate implements ClickAction2 {
    public final EntitlementState entitlement;
    public final ClickAction2 onRequestUpgrade;
    public final MutableValue customizingFriend;
    public final int id;

    public UpgradeGate(EntitlementState entitlement, ClickAction2 onRequestUpgrade, MutableValue customizingFriend, int id) {
        this.entitlement = entitlement;
        this.onRequestUpgrade = onRequestUpgrade;
        this.customizingFriend = customizingFriend;
        this.id = id;
    }

    @Override
    public Object invoke(Object contact) {
        if (entitlement.isPaid) {
            customizingFriend.setValue(contact);
        } else {
            onRequestUpgrade.invoke("Friend Customization");
        }
        return kotlin.Unit.INSTANCE;
    }
}
