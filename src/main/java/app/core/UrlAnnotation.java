/*
 * Value wrapper around a single url string; equality, hash and text form all come from that one
 * field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.core.Uz;

public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotation)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((UrlAnnotation) obj).url);
    }

    /**
     * Requires a non-null url, although equals accepts null through Intrinsics.areEqual.
     */
    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return "UrlAnnotation(url=" + this.url + ")";
    }
}
