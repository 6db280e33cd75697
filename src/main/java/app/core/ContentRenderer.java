/*
 * Contract for rendering composable content under a key with a composer and flags, and for
 * releasing it by that key.
 */
package app.core;

public interface ContentRenderer {
    void renderContent(Object key, ComposeContent content, fj composer, int flags);

    void release(Object key);
}
