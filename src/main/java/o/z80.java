package o;

/** kotlin.Unit under its R8 name in package o: the same value as app.core.z80.a. */
public final class z80 {
    public static final app.core.z80 a = app.core.z80.a;

    private z80() {
    }
}
