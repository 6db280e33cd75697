/*
 * Base for random generators whose subclasses supply raw bits, ints and longs. nextLongBounded
 * builds a uniform value in [0, until) on top of them, and PLATFORM_INSTANCE is chosen once from
 * the platform API level.
 */
package app.core;

public abstract class RandomSource {
    public static final DefaultRandomSource DEFAULT_INSTANCE = new DefaultRandomSource();
    public static final AbstractPlatformRandomSource PLATFORM_INSTANCE;

    public RandomSource() {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract long nextRawLong();

    public long nextLongBounded(long until) {
        // A bound of zero or less leaves no values; until = 0 gives the message "Random range is
        // empty: [0, 0).".
        if (until <= 0L) {
            Long from = 0L;
            Long to = until;
            StringBuilder message = new StringBuilder("Random range is empty: [");
            message.append(from);
            message.append(", ");
            message.append(to);
            message.append(").");
            String text = message.toString();
            throw new IllegalArgumentException(text.toString());
        }
        if (until > 0L) {
            long result;
            // A power of two has a single bit set, so until & -until returns it unchanged: 8
            // passes, while 12 gives 4 and fails.
            if ((-until & until) == until) {
                // Power of two: take exactly the needed number of bits
                int low = (int) until;
                int high = (int) (until >>> 32);
                int bits;
                if (low != 0) {
                    // Example: until = 8 gives 31 - 28 = 3 bits, a value in 0..7.
                    bits = this.nextBits(31 - Integer.numberOfLeadingZeros(low));
                } else {
                    if (high != 1) {
                        // Example: until = 2^40 gives high = 256, so 8 random bits are shifted
                        // above 32 unsigned low bits.
                        return ((long) this.nextBits(31 - Integer.numberOfLeadingZeros(high)) << 32) + (this.nextInt() & 0xFFFFFFFFL);
                    }
                    // until = 2^32 gives high = 1, so one full int is used, and the mask below
                    // makes it non-negative.
                    bits = this.nextInt();
                }
                result = bits & 0xFFFFFFFFL;
            } else {
                long raw;
                do {
                    raw = this.nextRawLong() >>> 1;
                    result = raw % until;
                } while (until - 1L + (raw - result) < 0L);
            }
            return result;
        }
        long value;
        do {
            value = this.nextRawLong();
        } while (0L > value || value >= until);
        return value;
    }

    static {
        // A null API level, or one of 34 or more, selects ThreadLocalRandomSource; only a known
        // level below 34 selects PlatformRandomSource.
        Integer apiLevel = PlatformRandomness_jvmKt.apiLevel;
        AbstractPlatformRandomSource source;
        if (apiLevel != null && apiLevel.intValue() < 34) {
            source = new PlatformRandomSource();
        } else {
            source = new ThreadLocalRandomSource();
        }

        PLATFORM_INSTANCE = source;
    }
}
