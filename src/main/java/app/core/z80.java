package app.core;

/**
 * kotlin.Unit under its R8 name: z80.a is the one Unit value of the renamed Unit types (z80, UnitValue,
 * UnitResult, VoidResult, UnitKey). Callers keep it in locals of those types, so it cannot be kotlin.Unit
 * itself (a final class); it prints as kotlin.Unit does.
 */
public final class z80 implements UnitValue, UnitResult, VoidResult, UnitKey {
    public static final z80 a = new z80();

    private z80() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
