package app.core;

/** An R8-renamed interface that ActionRunnable4 only casts through (to hP); it declares nothing itself. */
public interface Xw {
}
