/*
 * Runnable that passes a key, session config, options reader, stream spec and item list to the
 * owner's J.e and then calls the owner's K(); mode 0 first makes sure a W80 entry exists under the
 * key and sets its f flag.
 */
package app.core;

import java.util.ArrayList;

import app.core.VZ;
import app.core.W80;
import app.core.l8;

public final class ConfigUpdateTask implements Runnable {
    /**
     * 0 selects the path that first prepares the W80 entry; every other value only calls e and K.
     */
    public final int mode;
    public final VZ options;
    public final OptionsReader listener;
    public final l8 callback;
    public final ArrayList items;
    public final TaskOwner owner;
    public final String key;

    public ConfigUpdateTask(TaskOwner taskOwner, String str, VZ sessionConfig, OptionsReader optionsReader, l8 streamSpec, ArrayList arrayList, int i) {
        this.mode = i;
        this.owner = taskOwner;
        this.key = str;
        this.options = sessionConfig;
        this.listener = optionsReader;
        this.callback = streamSpec;
        this.items = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskOwner taskOwner = this.owner;
                // getClass() throws NullPointerException here when owner is null, before any map
                // is touched.
                taskOwner.getClass();
                taskOwner.toString();
                String str = this.key;
                W80 attachInfo = (W80) taskOwner.J.a.get(str);
                VZ sessionConfig = this.options;
                OptionsReader optionsReader = this.listener;
                l8 streamSpec = this.callback;
                ArrayList arrayList = this.items;
                // A missing entry is built from the same four values and stored under the key, so
                // the flag below is always set on a stored W80.
                if (attachInfo == null) {
                    attachInfo = new W80(sessionConfig, optionsReader, streamSpec, arrayList);
                    taskOwner.J.a.put(str, attachInfo);
                }
                attachInfo.f = true;
                taskOwner.J.e(str, sessionConfig, optionsReader, streamSpec, arrayList);
                taskOwner.K();
                return;
            default:
                TaskOwner taskOwner2 = this.owner;
                taskOwner2.getClass();
                taskOwner2.toString();
                taskOwner2.J.e(this.key, this.options, this.listener, this.callback, this.items);
                taskOwner2.K();
                return;
        }
    }
}
