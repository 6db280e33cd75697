package app.core;

import java.util.LinkedHashMap;

/** camera2's Camera2CameraImpl as far as its use-case bookkeeping goes: the attach table, the metering use case, refresh. */
public abstract class TaskOwner {
    public final UseCaseTable useCaseTable = new UseCaseTable();
    public EventBuilder eventBuilder;

    /** The table key of a use case: its name followed by its identity hash. */
    public static String keyOf(Object useCase) {
        return useCase.getClass().getName() + useCase.hashCode();
    }

    /** Rebuilds the capture session's config from the use cases now attached and active. */
    public abstract void refresh();

    /** UseCaseAttachState under a renamed name: attach info by use-case key. */
    public static final class UseCaseTable {
        public final LinkedHashMap entries = new LinkedHashMap();

        public Boolean isAttached(String key) {
            UseCaseAttachInfo info = (UseCaseAttachInfo) entries.get(key);
            return info != null && info.attached;
        }
    }
}
