package app.core;

/**
 * The main screen's effect keyed on the open-vault request number: a request (above 0) opens the channel vault on a
 * paid plan, otherwise asks for the upgrade.
 */
public final class OpenVaultEffect implements Callback2 {
    public final int request;
    public final EntitlementState entitlement;
    public final ClickAction2 onRequestUpgrade;
    public final MutableValue vaultOpen;

    public OpenVaultEffect(int request, EntitlementState entitlement, ClickAction2 onRequestUpgrade, MutableValue vaultOpen, Object continuation) {
        this.request = request;
        this.entitlement = entitlement;
        this.onRequestUpgrade = onRequestUpgrade;
        this.vaultOpen = vaultOpen;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (request > 0) {
            if (entitlement.isPaid) {
                vaultOpen.setValue(Boolean.TRUE);
            } else {
                onRequestUpgrade.invoke("Channel Vault");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
