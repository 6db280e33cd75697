/*
 * Message listener that turns a type-4 server message into a TokenPayload result on a
 * TaskCompletionSource and routes errors into the same source.
 */
package app.core;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultListener implements MessageListener
{
  public final TokenParser errorSink;
  public final TaskCompletionSource tokenSink;

  public TokenResultListener(TokenParser errorSink, TaskCompletionSource tokenSink)
  {
    this.errorSink = errorSink;
    this.tokenSink = tokenSink;
  }

  @Override
  public final boolean onMessage(ServerMessage message)
  {
    if (message.type == 4)
    {
      // A rejected message returns false without completing the task, so it remains open for a
      // later message.
      if (errorSink.rejects(message))
      {
        return false;
      }
      String token = message.token;
      if (token == null)
      {
        // A type-4 message without a token fails loudly instead of completing the task with a null
        // token.
        throw new NullPointerException("Null token");
      }
      TokenPayload payload = new TokenPayload(message.expiry, token, message.scope);
      tokenSink.setResult(payload);
      return true;
    }
    return false;
  }

  @Override
  public final boolean onError(Exception exception)
  {
    // Returning true reports the error as handled once it is stored on the task.
    tokenSink.setException(exception);
    return true;
  }
}
