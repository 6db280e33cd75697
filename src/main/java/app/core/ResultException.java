/*
 * Checked exception carrying an ErrorCode alongside its message.
 */
package app.core;

public final class ResultException extends Exception
{
  public final ErrorCode details;

  public ResultException(final String message, final ErrorCode details)
  {
    super(message);
    this.details = details;
  }

}
