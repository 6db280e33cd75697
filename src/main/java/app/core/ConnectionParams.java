/*
 * Immutable bundle of an ApiClient, a MenuBuilder kept as callbacks, and an int that the
 * constructor takes as minApiVersion but stores in version.
 */
package app.core;
import androidx.appcompat.view.menu.MenuBuilder;

public final class ConnectionParams {

    public final ApiClient client;
    public final MenuBuilder callbacks;
    public final int version;

    public ConnectionParams(ApiClient client, MenuBuilder callbacks, int minApiVersion) {
        this.client = client;
        this.callbacks = callbacks;
        this.version = minApiVersion;
    }

}
