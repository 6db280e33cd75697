package app.core;

/** kotlin.Unit under a renamed name: INSTANCE is the one Unit value, z80.a. */
public interface UnitKey {
    UnitKey INSTANCE = z80.a;
}
