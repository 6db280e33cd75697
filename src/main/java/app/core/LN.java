package app.core;

/** kotlin.Pair under its R8 name: J is first, K is second; one pair with ValuePair, the readable name. */
public final class LN extends ValuePair {
    public final Object J;
    public final Object K;

    public LN(Object first, Object second) {
        super(first, second);
        this.J = first;
        this.K = second;
    }
}
