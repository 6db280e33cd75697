/*
 * Contract for an attachable source that exposes a current p40 value and a long timestamp.
 */
package app.core;

public interface TimedSource
{
    void attach(final er p0);
    
    p40 current();
    
    long timestamp();
}
