/*
 * Runtime-retained annotation whose single value is a TagKind, so reflection can read it while the
 * program runs.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tagged2 {
    TagKind value();
}
