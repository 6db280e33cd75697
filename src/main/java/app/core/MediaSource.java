/*
 * Media input contract: suspending sample reads, positioned reads into a buffer, an end flag and a
 * format.
 */
package app.core;
import kotlin.coroutines.Continuation;

public interface MediaSource {

    Object readSample(long position, TimedSumJob dataHolder, Continuation continuation);

    long readAt(long position, int size, InputBuffer input);

    boolean isEnded();

    Combiner getFormat();
}
