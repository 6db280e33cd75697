package app.core;

/** kotlin.collections helpers under a renamed name: the members are ListOps'. */
public final class MapSizing extends ListOps {
    private MapSizing() {
    }
}
