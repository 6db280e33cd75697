package app.core;

/** Gives the packed Size a painter reports when it has no intrinsic size (Size.Unspecified). */
public interface SizeProvider {
    long getUnspecifiedSize();
}
