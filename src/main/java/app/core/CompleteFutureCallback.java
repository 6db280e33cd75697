/*
 * Attach callback that stores the supplied processor in one of the owner's two completer slots,
 * chosen by kind. It returns a label naming the future that slot serves.
 */
package app.core;

public final class CompleteFutureCallback implements Completer {
    public final int kind;
    public final FutureOwner owner;

    public CompleteFutureCallback(FutureOwner futureOwner, int i) {
        this.kind = i;
        this.owner = futureOwner;
    }

    @Override
    public final Object attach(Processor processor) {
        int i = this.kind;
        FutureOwner futureOwner = this.owner;
        switch (i) {
            // Kind 0 fills captureCompleter; any other kind fills requestCompleter.
            case 0:
                futureOwner.captureCompleter = processor;
                return "CaptureCompleteFuture";
            default:
                futureOwner.requestCompleter = processor;
                return "RequestCompleteFuture";
        }
    }
}
