/*
 * Maps request codes to string keys so that results coming back to the host activity reach the
 * right callback. It also starts the document picker, permission request, intent-sender or plain
 * activity launch that a contract describes. launch first checks whether a permission contract is
 * already fully granted. If so, it posts that answer to the main looper and starts nothing.
 * Otherwise it builds an Intent from contract.kind and hands it to the host together with the
 * request code. onActivityResult later turns the code back into a key through keysByCode and
 * either calls the key's registered callback or parks the raw result in pendingResultBundle.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultRegistry {
   public final ComposeActivity host;
   /**
    * Raw results that no callback could take, stored as PendingResult parcelables under their key.
    */
   public final Bundle pendingResultBundle;
   /**
    * A key must be listed here for a result to be delivered straight to its callback, and it is
    * removed once that delivery happens.
    */
   public final ArrayList pendingKeys;
   /**
    * If a code has no entry here, onActivityResult reports the result as not handled.
    */
   public final LinkedHashMap keysByCode;
   public final LinkedHashMap registeredKeys;
   public final LinkedHashMap pendingResults;
   public final LinkedHashMap pendingLaunchers;
   /**
    * Each key maps to a RegistryEntry holding both the callback and the contract that parses its
    * result.
    */
   public final transient LinkedHashMap callbacksByKey;

   public ActivityResultRegistry(ComposeActivity activity) {
      this.host = activity;
      this.keysByCode = new LinkedHashMap<>();
      this.pendingLaunchers = new LinkedHashMap<>();
      this.registeredKeys = new LinkedHashMap<>();
      this.pendingKeys = new ArrayList<>();
      this.callbacksByKey = new LinkedHashMap<>();
      this.pendingResults = new LinkedHashMap<>();
      this.pendingResultBundle = new Bundle();
   }

   /**
    * Returns false only for an unknown request code. Any known code is consumed, whether it is
    * delivered or parked.
    */
   public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
      String key = (String) this.keysByCode.get(requestCode);
      if (key == null) {
         return false;
      } else {
         RegistryEntry entry = (RegistryEntry) this.callbacksByKey.get(key);
         // Direct delivery needs both a live callback and the key still pending. Otherwise the
         // result is stored instead of being lost.
         if ((entry != null ? entry.callback : null) != null && this.pendingKeys.contains(key)) {
            // The entry's contract turns the raw intent and result code into the typed value the
            // callback expects.
            entry.callback.onActivityResult(entry.contract.parseActivityResult(data, resultCode));
            this.pendingKeys.remove(key);
            return true;
         } else {
            // Any earlier entry for the key in pendingResults is dropped, and putParcelable
            // replaces any older bundle entry under the same key.
            this.pendingResults.remove(key);
            PendingResult pendingResult = new PendingResult(data, resultCode);
            this.pendingResultBundle.putParcelable(key, pendingResult);
            return true;
         }
      }
   }

   /**
    * contract.kind picks the behaviour: 0 creates a JSON document titled by input, 1 gets content
    * of MIME type input, 2 opens a document among a MIME type array, 3 asks for several
    * permissions and 4 for one. Any other kind treats input as a ready-made Intent.
    */
   public final void launch(int requestCode, WidgetHelpers contract, Object input) {
      ComposeActivity host = this.host;
      ResultWrapper synchronousResult = null;
      // Only kinds 3 and 4 can produce a synchronous result that skips the launch entirely.
      switch (contract.kind) {
         case 3: {
            String[] permissions = (String[]) input;
            // An empty permission array yields IntrinsicsType.EMPTY at once, without any system
            // request.
            if (permissions.length == 0) {
               synchronousResult = new ResultWrapper(IntrinsicsType.EMPTY);
               break;
            }
            boolean allGranted = true;
            for (String permission : permissions) {
               // Any nonzero status stops the scan. A single missing permission sends the whole
               // array to the real request.
               if (ButtonComposable.checkPermission(host, permission) != 0) {
                  allGranted = false;
                  break;
               }
            }
            if (allGranted) {
               // The capacity is at least 16, whatever mapCapacity returns.
               int capacity = MapOps.mapCapacity(permissions.length);
               Map granted = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
               for (String permission : permissions) {
                  granted.put(permission, Boolean.TRUE);
               }
               // Every requested permission maps to TRUE, in request order, because the map is a
               // LinkedHashMap.
               synchronousResult = new ResultWrapper(granted);
            }
            break;
         }
         case 4: {
            String permission = (String) input;
            // Only an already granted permission short-circuits. A denied one falls through to a
            // real request, so this path never reports a synchronous false.
            if (ButtonComposable.checkPermission(host, permission) == 0) {
               synchronousResult = new ResultWrapper(Boolean.TRUE);
            }
            break;
         }
         default:
            break;
      }

      if (synchronousResult != null) {
         // Even immediate results are posted to the main looper, so the callback runs after launch
         // returns rather than inside it.
         Handler handler = new Handler(Looper.getMainLooper());
         handler.post(new DeferredCallback2(requestCode, 4, this, synchronousResult));
      } else {
         Intent intent;
         switch (contract.kind) {
            case 0:
               // The document type is always application/json, and the input string becomes the
               // suggested title.
               intent = new Intent("android.intent.action.CREATE_DOCUMENT").setType("application/json").putExtra("android.intent.extra.TITLE", (String) input);
               break;
            case 1:
               intent = (new Intent("android.intent.action.GET_CONTENT")).addCategory("android.intent.category.OPENABLE").setType((String) input);
               break;
            case 2:
               intent = (new Intent("android.intent.action.OPEN_DOCUMENT")).putExtra("android.intent.extra.MIME_TYPES", (String[]) input).setType("*/*");
               break;
            case 3:
               // Kinds 3 and 4 reach this point only when some permission is not yet granted. Both
               // use the same action, and kind 4 wraps its single permission in a one-element
               // array.
               intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", (String[]) input);
               break;
            case 4:
               intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{(String) input});
               break;
            default:
               intent = (Intent) input;
               break;
         }

         // Parcelables read from the extras later need a class loader that can load app classes,
         // so the host's loader is set when none is present.
         if (intent.getExtras() != null && intent.getExtras().getClassLoader() == null) {
            intent.setExtrasClassLoader(host.getClassLoader());
         }

         Bundle optionsBundle;
         // An options bundle carried as an extra is taken out and removed, so it is passed as
         // launch options and not forwarded to the started activity.
         if (intent.hasExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")) {
            optionsBundle = intent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
            intent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
         } else {
            optionsBundle = null;
         }

         if ("androidx.activity.result.contract.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            // A missing array is treated as empty, which leads to a request with an empty array.
            if (permissions == null) {
               permissions = new String[0];
            }

            HashSet deniedPermissionIndices = new HashSet<>();

            for (int index = 0; index < permissions.length; ++index) {
               // Any null or empty name rejects the whole request with IllegalArgumentException
               // before anything is sent.
               if (TextUtils.isEmpty(permissions[index])) {
                  throw new IllegalArgumentException(TextConcat.build(new StringBuilder("Permission request for permissions "), Arrays.toString(permissions), " must not contain null or empty values"));
               }

               // Notification permission does not exist before API 33
               if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], "android.permission.POST_NOTIFICATIONS")) {
                  deniedPermissionIndices.add(index);
               }
            }

            int size = deniedPermissionIndices.size();
            // Example: five permissions that include POST_NOTIFICATIONS, below API 33, give size
            // 1. The four others are then copied into a four-slot array in their original order.
            String[] filteredPermissions = size > 0 ? new String[permissions.length - size] : permissions;
            if (size > 0) {
               // If every requested permission was dropped, the method returns without requesting
               // or reporting anything.
               if (size == permissions.length) {
                  return;
               }

               int target = 0;
               for (int index = 0; index < permissions.length; ++index) {
                  if (!deniedPermissionIndices.contains(index)) {
                     filteredPermissions[target] = permissions[index];
                     target++;
                  }
               }
            }

            // The system reports this outcome through the host's permission-result callback, under
            // the same request code.
            host.requestPermissions(filteredPermissions, requestCode);
         } else if ("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST".equals(intent.getAction())) {
            // The IntentSenderRequest parcel supplies the sender, the fill-in intent and the flag
            // mask and values passed to the host.
            IntentSenderRequest request = (IntentSenderRequest) intent.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST");

            try {
               host.startIntentSenderForResult(request.intentSender, requestCode, request.fillInIntent, request.flagsMask, request.flagsValues, 0, optionsBundle);
            } catch (IntentSender.SendIntentException e) {
               Handler handler = new Handler(Looper.getMainLooper());
               // A send failure is not thrown to the caller. The exception is posted to the main
               // looper for DeferredCallback2 instead.
               handler.post(new DeferredCallback2(requestCode, 5, this, e));
            }
         } else {
            // Every other action, including both document pickers and any caller-supplied Intent,
            // goes through startActivityForResult with the extracted options.
            host.startActivityForResult(intent, requestCode, optionsBundle);
         }
      }

   }
}
