package app.core;

/** The Row measure policy under its R8 name; the policy objects are LayoutPolicy's. */
public interface yW extends WF {
}
