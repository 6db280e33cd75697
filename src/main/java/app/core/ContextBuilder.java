package app.core;

import com.google.android.datatransport.Priority;

/** TransportContext.Builder under its renamed name; value is the object a pipeline holder keeps in the same slot. */
public final class ContextBuilder {
    public String backendName;
    public Priority priority;
    public byte[] extras;
    public Object value;

    public ContextBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public ConfigStore build() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties: backendName priority");
        }
        return new ConfigStore(backendName, priority, extras);
    }
}
