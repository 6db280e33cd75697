/*
 * Text edit that clears a buffer by replacing all of its text with an empty string. All instances
 * count as equal.
 */
package app.core;

public final class DeleteAllCommand implements TextEdit {
  @Override
  public final void applyTo(TextBuffer textBuffer) {
    // The range from 0 to the current length covers the whole text, so an empty buffer stays
    // empty.
    textBuffer.replace("", 0, textBuffer.text.length());
  }

  public final boolean equals(Object obj) {
    return obj instanceof DeleteAllCommand;
  }

  public final int hashCode() {
    // The hash comes from the class object, which keeps it consistent with equals treating every
    // instance as equal.
    return ReflectionFactoryHolder.kClassOf(DeleteAllCommand.class).hashCode();
  }

  public final String toString() {
    return "DeleteAllCommand()";
  }
}
