package app.core;

/** Element filter. */
public interface Filter2 {
    boolean accept(Element element);
}
