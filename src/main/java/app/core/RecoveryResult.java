package app.core;

/**
 * Outcome of an account operation (sign in, sign up, sync, recovery): SuccessResult or ErrorResult.
 */
public abstract class RecoveryResult {
}
