package app.core;

public final class IdentityValidator extends ContinuationStep {
  @Override
  public final Object validate(Object value) {
    Checks.checkValue(value);
    return value;
  }

  public IdentityValidator(Resumable continuation) {
    super(continuation);
  }
}
