/*
 * Lazily creates one ServiceHandle and returns that same instance to every later caller. The null
 * check and the creation both run under the singleton's monitor, so concurrent first calls build
 * only one handle.
 */
package app.core;

import android.content.Context;

public final class AppServiceHolder {
    public static final AppServiceHolder INSTANCE = new AppServiceHolder();

    public ServiceHandle service = null;

    public static ServiceHandle getService(Context context) {
        ServiceHandle serviceHandle;
        AppServiceHolder appServiceHolder = INSTANCE;
        synchronized (appServiceHolder) {
            if (appServiceHolder.service == null) {
                // When an application context exists it replaces the caller's context, so the
                // stored handle is built from the application context.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                appServiceHolder.service = new ServiceHandle(context, 2);
            }
            serviceHandle = appServiceHolder.service;
        }
        return serviceHandle;
    }
}
