package app.core;

import app.core.Uz;

public final class ExtrasBundle extends BaseExtras {
    public ExtrasBundle(BaseExtras initialExtras) {
        super();
        Uz.s(initialExtras, "initialExtras");
        // Starts with every entry of initialExtras, copied in through putAll.
        map.putAll(initialExtras.map);
    }
}
