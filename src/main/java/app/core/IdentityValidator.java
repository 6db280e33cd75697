/*
 * Continuation step that rethrows a failed result and otherwise passes the value through
 * unchanged.
 */
package app.core;

import kotlin.ResultKt;

public final class IdentityValidator extends ContinuationStep {
  @Override
  public final Object validate(Object value) {
    // Throws the wrapped exception when value is a failure result.
    ResultKt.throwOnFailure(value);
    return value;
  }

  public IdentityValidator(Resumable continuation) {
    super(continuation);
  }
}
