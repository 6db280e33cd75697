package app.core;

/** The restart scope under the name ScopeUpdateScope; the one class made, so it is every restart-scope name. */
public final class ScopeUpdateScope extends ScopeHolder {
    ScopeUpdateScope() {
    }
}
