package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** CallbackToFutureAdapter.Resolver under its renamed name: attachCompleter hands on to startOperation. */
public interface CompleterResolver extends CallbackToFutureAdapter.Resolver<Object> {
    Object startOperation(CallbackToFutureAdapter.Completer completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        return startOperation(completer);
    }
}
