/*
 * Base node that carries only one mutable job reference.
 */
package app.core;

public final class JobHolder extends BaseNode {
  public Tag job;
}
