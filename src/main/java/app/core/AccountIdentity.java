package app.core;

/** The signed-in account as the profile sheet takes it; AccountSnapshot is the one implementation. */
public interface AccountIdentity {
}
