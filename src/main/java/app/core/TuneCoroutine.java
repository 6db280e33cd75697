package app.core;

import com.nordeza.app.MainActivity;

/** The blocked-feature (upgrade) dialog's activate-key action: SyncAccountHandler's activation, closing the dialog on success. */
public final class TuneCoroutine extends SyncAccountHandler {
    public TuneCoroutine(MainActivity activity, pk completion, AccountSnapshot account) {
        super(activity, completion, account, true);
    }
}
