/*
 * Process-wide client that hands IPC requests to a current connection object and replaces that
 * connection when it rejects a request. getInstance lazily builds the single instance with a
 * one-thread scheduled executor. enqueue then returns each request's completion task, so the
 * caller can wait on the result.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    public final Context context;
    public IpcConnection requestQueue;
    public final ScheduledExecutorService executor;
    public int nextId;

    public static MessengerIpcClient instance;

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.requestQueue = new IpcConnection(this);
        this.nextId = 1;
        this.executor = executor;
        // The application context is kept rather than the one passed in, because the instance
        // lives for the whole process.
        this.context = context.getApplicationContext();
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            // Built once under the class lock; every later call ignores its context argument.
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    public final synchronized PendingTask enqueue(IpcRequest request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String msg = "Queueing " + request;
        }
        // When the current connection rejects the request, a fresh connection replaces it and
        // receives the request. The return value of that second attempt is not examined.
        if (!requestQueue.trySend(request)) {
            requestQueue = new IpcConnection(this);
            requestQueue.trySend(request);
        }
        return request.completion.task;
    }
}
