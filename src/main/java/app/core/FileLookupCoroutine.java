/*
 * Coroutine body that asks fileProvider for a File built from the primary and secondary directory
 * strings. It returns that file only when it exists on disk, and null otherwise. j creates a fresh
 * instance through l, bound to the new continuation, and runs it with the unit value. o performs
 * the lookup directly and never suspends.
 */
package app.core;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;

public final class FileLookupCoroutine extends R30 implements cv {
    public final cv fileProvider;
    public final String primaryDir;
    public final String secondaryDir;

    public FileLookupCoroutine(cv fileProvider, String primaryDir, String secondaryDir, pk continuation) {
        super(2, continuation);
        this.fileProvider = fileProvider;
        this.primaryDir = primaryDir;
        this.secondaryDir = secondaryDir;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((FileLookupCoroutine) l((CoroutineScope2) scope, (pk) continuation)).o(z80.a);
    }

    @Override
    public final pk l(Object value, pk continuation) {
        return new FileLookupCoroutine(this.fileProvider, this.primaryDir, this.secondaryDir, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before fileProvider is consulted.
        ResultKt.throwOnFailure(result);
        File file = (File) this.fileProvider.j(this.primaryDir, this.secondaryDir);
        boolean exists = false;
        // A null file and a file whose path does not exist both yield null, so a caller cannot
        // tell the two cases apart.
        if (file != null && file.exists()) {
            exists = true;
        }
        if (exists) {
            return file;
        }
        return null;
    }
}
