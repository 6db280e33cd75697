package app.core;

/** The datatransport ClientHealthMetricsStore under a renamed name (an Uploader dependency). */
public interface TaskMetrics {
}
