package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

/** kotlin.jvm.internal.markers.KMappedMarker under a renamed name: marks a read-only Kotlin collection type. */
public interface Marker extends KMappedMarker {
}
