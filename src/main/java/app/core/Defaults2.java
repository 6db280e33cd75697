/*
 * Builds one shared ComposeContent at class load, using the close-dialog button labels and a false
 * flag.
 */
package app.core;

public abstract class Defaults2 {
  public static final ComposeContent DEFAULT_STYLE;

  static {
    DialogButtonLabels content =
        DialogButtonLabels.closeDialogButton;
    ComposeContent style = new ComposeContent(1118175190, content, false);
    DEFAULT_STYLE = style;
  }
}
