/*
 * Continuation state for a suspending call driven by ResumeOwner.execute. Resuming stores the
 * incoming value in result, then runs execute again with this object.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResumableState extends Continuation2 {
    public Function2 block;
    public TaskTarget target;
    public TaskSource source;
    public Object result;
    public int label;

    public ResumableState(Continuation task) {
        super(task);
    }

    @Override
    public final Object resume(Object session) {
        result = session;
        // Flag the re-entry as a resumption.
        label |= 0x80000000;
        return ResumeOwner.execute(null, null, this);
    }
}
