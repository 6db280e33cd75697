package app.core;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** The transport runtime's SynchronizationGuard.CriticalSection under its renamed name. */
public interface GuardedSection extends SynchronizationGuard.CriticalSection<Object> {
}
