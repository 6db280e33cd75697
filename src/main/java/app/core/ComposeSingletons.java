/*
 * Holds two shared ComposeContent instances wrapping PanelContent's two empty preview values,
 * created once.
 */
package app.core;

public abstract class ComposeSingletons {
  public static final ComposeContent lambda0 = new ComposeContent(-1294511229, PanelContent.EMPTY_PREVIEW_A, false);

  public static final ComposeContent lambda1 = new ComposeContent(-1249647928, PanelContent.EMPTY_PREVIEW_B, false);
}
