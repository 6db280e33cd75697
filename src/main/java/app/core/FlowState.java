/*
 * Plain mutable record with no behaviour; callers read and write its fields directly.
 */
package app.core;

public final class FlowState {
    public int position;
    public Object item;
    public boolean active;
    public int start;
    public int end;
    public int offset;
    public int extent;
}
