package app.core;

/**
 * Adds a result getter on top of Resultable.
 */
public interface ResultProvider extends Resultable {
    ResultValue getResult();
}
