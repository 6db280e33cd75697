/*
 * Continuation that stores the resumed value and re-enters SuspendingOwner.resumeWith for its
 * owner.
 */
package app.core;

public final class ResumeState extends Continuation2
{
  public Object pendingValue;
  public SuspendingOwner pendingContext;
  public int stateFlags;
  public final SuspendingOwner owner;

  public ResumeState(SuspendingOwner owner, Continuation2 continuation)
  {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj)
  {
    pendingValue = obj;
    // Setting the top bit marks this state as resumed, so resumeWith continues rather than
    // starting over.
    stateFlags |= 0x80000000;
    return SuspendingOwner.resumeWith(owner, this);
  }
}
