/*
 * Declares five shared keys, each built as a z7 from a camerax option id, a value class and null.
 * A default method passes the session-processor key to h.
 */
package app.core;

import app.core.a90;
import app.core.c00;
import app.core.eU;
import app.core.z7;

public interface CameraConfig extends eU {
    z7 useCaseConfigFactory = new z7("camerax.core.camera.useCaseConfigFactory", a90.class, null);
    z7 useCaseCombinationRequiredRule = new z7("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    z7 sessionProcessor = new z7("camerax.core.camera.SessionProcessor", c00.class, null);
    z7 isPostviewSupported = new z7("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    z7 isCaptureProcessProgressSupported = new z7("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    /**
     * Passes the session-processor key and null to h; the existing rule then applies to whatever
     * non-null value comes back.
     */
    default void verifySessionProcessor() {
        // Any session processor that is set is rejected.
        if (h(sessionProcessor, null) != null) {
            throw new ClassCastException();
        }
    }
}
