/*
 * Coroutine body that fetches managed TURN server entries for WebRTC, caches them on the
 * EntitlementManager and updates its entitlement state. It returns an empty list when the feature
 * is off, unlicensed or tokenless, returns the cached list when fresh, and otherwise posts the
 * token, parses the iceServers array into PeerConnection.IceServer objects, stores them with a
 * timestamp and publishes the reason, provider and remaining daily count. Failures fall back to an
 * empty list.
 */
package app.core;
import androidx.core.util.Pair;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

public final class TurnCredentialsFetch extends LambdaRenderBase implements Function2
{
  public final EntitlementManager repository;

  public TurnCredentialsFetch(EntitlementManager repository, Continuation continuation)
  {
    super(2, continuation);
    this.repository = repository;
  }

  @Override
  public final Object invoke(Object obj, Object obj2)
  {
    // Each call builds a fresh instance bound to the given continuation and runs it with Unit, so
    // no state carries over between calls.
    return ((TurnCredentialsFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation)
  {
    return new TurnCredentialsFetch(repository, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj)
  {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    Intrinsics.throwOnFailure(obj);
    if (!((EntitlementState) repository.entitlementFlow.getValue()).managedTurnEnabled
        || !repository.isLicensed()
        || StringUtils.isBlank(repository.token))
    {
      return EmptyList.INSTANCE;
    }
    long now = System.currentTimeMillis();
    // Reuse servers fetched within the last eight minutes.
    if (repository.lastVerifiedAt > 0 && now - repository.lastVerifiedAt < 480000L)
    {
      return repository.cachedValue;
    }
    try
    {
      JSONObject req = new JSONObject().put("token", repository.token);
      String body = req.toString();
      Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
      // The endpoint can be overridden with the radio.turn.url system property.
      Pair response = EntitlementManager.postJson(repository, System.getProperty("radio.turn.url", "https://push.service.example/turn/credentials"), body);
      int code = ((Number) response.first).intValue();
      String responseBody = (String) response.second;
      JSONObject json = new JSONObject(responseBody);
      // Success needs both a 2xx status and an ok flag of true in the body; a 200 with a missing
      // ok still counts as a failure.
      boolean ok = 200 <= code && code < 300 && json.optBoolean("ok", false);
      String reason = json.optString("reason", ok ? "active" : "unavailable");
      String provider = json.optString("provider", "");
      // Stays null when the key is missing or holds JSON null, instead of defaulting to zero.
      Integer remainingDaily = (json.has("remainingDaily") && !json.isNull("remainingDaily"))
          ? json.optInt("remainingDaily")
          : null;
      List<PeerConnection.IceServer> turn = new ArrayList();
      if (ok)
      {
        JSONArray ice = json.optJSONArray("iceServers");
        if (ice == null)
        {
          ice = new JSONArray();
        }
        int s = ice.length();
        for (int i = 0; i < s; i++)
        {
          JSONObject server = ice.optJSONObject(i);
          if (server != null)
          {
            // urls may be a single string or an array; any other type leaves the list empty and
            // the server is skipped.
            Object urls = server.opt("urls");
            List<String> urlList = new ArrayList();
            if (urls instanceof String)
            {
              if (!StringUtils.isBlank((CharSequence) urls))
              {
                urlList.add((String) urls);
              }
            }
            else if (urls instanceof JSONArray)
            {
              int u = ((JSONArray) urls).length();
              for (int j = 0; j < u; j++)
              {
                String url = ((JSONArray) urls).optString(j, "");
                Intrinsics.checkNotNull(url);
                if (!StringUtils.isBlank(url))
                {
                  urlList.add(url);
                }
              }
            }
            if (urlList.isEmpty())
            {
              continue;
            }
            PeerConnection.IceServer.Builder builder = PeerConnection.IceServer.builder(urlList);
            String username = server.optString("username", "");
            String credential = server.optString("credential", "");
            Intrinsics.checkNotNull(username);
            // Blank usernames and credentials are left unset on the builder rather than set to
            // empty strings.
            if (!StringUtils.isBlank(username))
            {
              builder.setUsername(username);
            }
            Intrinsics.checkNotNull(credential);
            if (!StringUtils.isBlank(credential))
            {
              builder.setPassword(credential);
            }
            PeerConnection.IceServer server2 = builder.createIceServer();
            Intrinsics.checkNotNullExpressionValue(server2, "createIceServer(...)");
            turn.add(server2);
          }
        }
      }
      // The cache is replaced even on a failed response, so an empty list is then served for the
      // next eight minutes.
      repository.cachedValue = turn;
      repository.lastVerifiedAt = now;
      ObservableState flow = repository.entitlementFlow;
      EntitlementState state = (EntitlementState) flow.getValue();
      Intrinsics.checkNotNull(reason);
      Intrinsics.checkNotNull(provider);
      // Only reason, provider and remainingDaily come from the response; the other arguments pass
      // through to copy as given.
      EntitlementState updated = EntitlementState.copy(state, null, false, reason, provider, remainingDaily, null, 2303);
      flow.getClass();
      flow.updateState(null, updated);
      return turn;
    } catch (Exception e)
    {
      // Parse errors, non-JSON bodies and network errors all land here; the cache and timestamp
      // stay untouched, so the next call retries.
      Helpers.logWarning("Managed TURN fetch failed (falling back to STUN): ", e.getMessage(), "AppEntitlement");
      return EmptyList.INSTANCE;
    }
  }
}
