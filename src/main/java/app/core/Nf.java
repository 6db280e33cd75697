package app.core;

/** The Column measure policy under its R8 name; the policy objects are LayoutPolicy's. */
public interface Nf extends WF {
}
