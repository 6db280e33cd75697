/*
 * Singleton factory that wraps each Handler2 in a new HandlerProcessor.
 */
package app.core;

public final class ProcessorFactory implements Preview2 {
  public static final ProcessorFactory INSTANCE = new ProcessorFactory();

  @Override
  public final Tag create(Handler2 handler2) {
    return new HandlerProcessor(handler2);
  }

  public final boolean equals(Object obj) {
    // Equality is by identity. The constant hash stays consistent with that.
    return obj == this;
  }

  public final int hashCode() {
    return -1;
  }
}
