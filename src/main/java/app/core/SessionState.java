package app.core;

import java.util.List;

/** AccountManager's published session: the active account (null when signed out) and the saved account names. */
public final class SessionState {
    public final AccountSnapshot account;
    public final List savedAccounts;

    public SessionState(AccountSnapshot account, List savedAccounts) {
        this.account = account;
        this.savedAccounts = savedAccounts;
    }

    public AccountSnapshot getAccount() {
        return account;
    }

    public List getSavedAccounts() {
        return savedAccounts;
    }
}
