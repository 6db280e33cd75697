/*
 * Observable value holder with two write paths. setValue updates at once on the main thread, while
 * postValue stages a value from any thread and hands delivery to the main looper.
 */
package app.core;

import android.os.Looper;

public class MutableLiveValue extends LiveValue {
    public MutableLiveValue(Object obj) {
        super(obj);
    }

    @Override
    public final void setValue(Object obj) {
        assertMainThread("setValue");
        // version is bumped before dispatch so observers can tell this write from earlier ones.
        this.version++;
        this.data = obj;
        dispatchValue(null);
    }

    public final void postValue(Object obj) {
        boolean z;
        synchronized (this.dataLock) {
            // pendingData equal to notSet means no post is outstanding. Otherwise only the staged
            // value is replaced, so several posts before the runnable runs collapse into the last
            // one.
            z = this.pendingData == LiveValue.notSet;
            this.pendingData = obj;
        }
        if (z) {
            AppTaskExecutor taskExecutor = AppTaskExecutor.getInstance();
            Runnable runnable = this.postRunnable;
            HandlerHolder handlerHolder = taskExecutor.holder;
            // Double-checked creation of the main-thread Handler, shared through the executor's
            // holder.
            if (handlerHolder.mainHandler == null) {
                synchronized (handlerHolder.lock) {
                    if (handlerHolder.mainHandler == null) {
                        handlerHolder.mainHandler = HandlerHolder.createHandler(Looper.getMainLooper());
                    }
                }
            }
            handlerHolder.mainHandler.post(runnable);
        }
    }

    public MutableLiveValue() {
    }
}
