/*
 * A provider whose index picks what get builds from the held context. 0 gives a ContextInfo, and 1
 * gives the package name, throwing NullPointerException if it is null. Any other index gives an
 * EventsDatabase opened with the fixed schema version and database name.
 */
package app.core;

import android.content.Context;

public final class ProviderFactory implements javax.inject.Provider {
    public final int index;
    public final ContextRef component;

    public ProviderFactory(ContextRef holder, int index) {
        this.index = index;
        this.component = holder;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new ContextInfo((Context) this.component.context, new LambdaBase(18), new TypefaceResolver(17));
            case 1:
                String packageName = ((Context) this.component.context).getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            default:
                return new EventsDatabase((Integer) EventsDatabase.SCHEMA_VERSION, (Context) this.component.context, "com.google.android.datatransport.events");
        }
    }
}
