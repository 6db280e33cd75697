/*
 * Builds, once at class load, a static providers list holding a single DefaultServiceProvider. It
 * wraps an iterator over that provider in sequences and collects them into the list.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable th) {
            // Any failure while constructing the provider surfaces as ServiceConfigurationError,
            // keeping the cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        IteratorSequence iteratorSequence = new IteratorSequence(iterator);
        providers = SequenceUtils.toList(new SequenceWrapper(iteratorSequence));
    }
}
