package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** CameraX ExifData.Builder under its renamed name: a holds one attribute map per IFD; c sets a tag in the first. */
public final class er {
    public final ArrayList a = new ArrayList();

    public void c(String tag, String value, List attributes) {
        if (attributes.isEmpty()) {
            attributes.add(new HashMap<String, String>());
        }
        ((Map) attributes.get(0)).put(tag, value);
    }
}
