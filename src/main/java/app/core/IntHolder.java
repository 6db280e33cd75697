package app.core;

/** kotlin.jvm.internal.Ref.IntRef (a mutable int a lambda captures) under a renamed name; value is its element. */
public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
