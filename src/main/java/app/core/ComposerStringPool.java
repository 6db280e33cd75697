package app.core;

/**
 * The type ActionHandler2 gives DefaultSettings.defaultMode (R8 kept only the read, which initialises the
 * dispatchers), under the name ComposerStringPool: DefaultMode implements it.
 */
public interface ComposerStringPool {
}
