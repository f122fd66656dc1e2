package app.markers;

/** Kotlin's KMappedMarker under the name the code uses. */
public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
