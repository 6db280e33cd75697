/*
 * Random source backed by the calling thread's ThreadLocalRandom, so each thread draws from its
 * own generator.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandomSource {
    @Override
    public final long nextLong(long j) {
        // Returns a value in [0, j); j must be positive, or ThreadLocalRandom throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextLong(0L, j);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
