/*
 * Static initializer runs once, on class load, creating the shared EG cache.
 */
package app.core;

public abstract class GlobalHolder
{
    public static final app.core.EG cache;
    
    static {
        cache = new app.core.EG(19);
        new o.tw();
    }
}
