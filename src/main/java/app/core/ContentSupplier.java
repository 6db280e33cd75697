package app.core;

/**
 * Supplies content on demand. The row's menu click handler is used through this type.
 */
public interface ContentSupplier extends CallbackHolder {
  Object getContent();
}
