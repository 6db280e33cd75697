package app.core;

/** kotlin.collections helpers under a renamed name: the members are ListOps'. */
public final class ListBuilder extends ListOps {
    private ListBuilder() {
    }
}
