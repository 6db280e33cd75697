package app.core;

/** CallbackToFutureAdapter.Resolver under a renamed name: attaches a completer and returns a debug tag or null. */
public interface ContentFactory {
    Object create(FactoryConfig config) throws Exception;
}
