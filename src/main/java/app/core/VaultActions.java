/*
 * A ContentSupplier whose getContent runs one of three UI actions, chosen by the constructor used
 * and recorded in kind. Kind 0 opens a confirm dialog for wiping a whole conversation. Kind 1
 * takes a photo into the app cache directory. Kind 2 checks a new password pair and starts a vault
 * re-encryption task. The Object fields hold different types per kind, so each branch casts them
 * back to what its own constructor stored.
 */
package app.core;
import androidx.camera.core.ImageCapture;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class VaultActions implements ContentSupplier {
   /**
    * Holds the counters in kind 0, the done flags in kind 1 and the onDone lambda in kind 2.
    */
   public final Object flags;
   /**
    * Holds the friend in kind 0, the ImageCapture array in kind 1 and the AppScope in kind 2.
    */
   public final Object input;
   /**
    * Holds the onDone function in kind 0, the Context in kind 1 and the confirm-password state in
    * kind 2.
    */
   public final Object context;
   /**
    * Holds the thread in kind 0, the IntValue facing in kind 1 and the busy state in kind 2.
    */
   public final Object vaultState;
   /**
    * Holds the MediaPlayer array in kind 0 and an extra MutableState in kinds 1 and 2.
    */
   public final Object extra;
   public final MutableState state;
   public final MutableState progress;
   public final MutableState dialogState;
   public final int kind;

   public VaultActions(FriendEntry2 friend, Function2 onDone, CommsThread thread, int[] counters, MediaPlayer[] players, MutableState state, MutableState progress, MutableState dialogState) {
      this.kind = 0;
      this.input = friend;
      this.context = onDone;
      this.vaultState = thread;
      this.flags = counters;
      this.extra = players;
      this.state = state;
      this.progress = progress;
      this.dialogState = dialogState;
   }

   public VaultActions(ImageCapture[] captures, android.content.Context appContext, MutableState state, MutableState progress, IntValue vn, boolean[] done, MutableState dialogState, MutableState extra) {
      this.kind = 1;
      this.input = captures;
      this.context = appContext;
      this.state = state;
      this.progress = progress;
      this.vaultState = vn;
      this.flags = done;
      this.dialogState = dialogState;
      this.extra = extra;
   }

   /**
    * Note that onDone goes into flags and confirmState into context, so field names do not
    * describe their contents here.
    */
   public VaultActions(AppScope scope, ComposableLambda2 onDone, MutableState state, MutableState progress, MutableState dialogState, MutableState confirmState, MutableState busyState, MutableState extra) {
      this.kind = 2;
      this.input = scope;
      this.state = state;
      this.progress = progress;
      this.dialogState = dialogState;
      this.context = confirmState;
      this.vaultState = busyState;
      this.flags = onDone;
      this.extra = extra;
   }

   @Override
   public Object getContent() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            FriendEntry2 friend = (FriendEntry2) this.input;
            String message = TextConcat.build(new StringBuilder("Permanently wipe all messages, voice memos, and Vault files with "), friend.displayName, "?");
            // Nothing is wiped in this branch. The action is only stored in the dialog placed into
            // dialogState.
            WipeConversationAction action = new WipeConversationAction((Function2) this.context, (CommsThread) this.vaultState, (int[]) this.flags, (MediaPlayer[]) this.extra, this.state, this.progress);
            ConfirmDialog dialog = new ConfirmDialog("Delete Entire Conversation?", message, action);
            this.dialogState.setValue(dialog);
            return unit;
         }
         case 1: {
            // Only the first array slot is read. A null capture makes the whole call do nothing.
            ImageCapture capture = ((ImageCapture[]) this.input)[0];
            if (capture != null) {
               // state acts as an in-progress flag: while it is TRUE, further calls do nothing, so
               // only one capture starts at a time.
               if (!(Boolean) this.state.getValue()) {
                  this.state.setValue(Boolean.TRUE);
                  this.progress.setValue(Boolean.TRUE);
                  Context appContext = (Context) this.context;
                  File dir = new File(appContext.getCacheDir(), "opcomms_cam");
                  // An existing directory is left as it is.
                  dir.mkdirs();
                  // The US locale keeps the timestamp digits ASCII whatever the device language.
                  // The name has one-second resolution, so two captures in the same second get the
                  // same file.
                  String fileName = StringJoin.concat("OpComms_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()), ".jpg");
                  File photo = new File(dir, fileName);
                  ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                  // Mirror the picture when the facing value is 0
                  metadata.setReversedHorizontal(((IntValue) this.vaultState).getIntValue() == 0);
                  ImageCapture.OutputFileOptions output = new ImageCapture.OutputFileOptions.Builder(photo).setMetadata(metadata).build();
                  Executor executor = ButtonComposable.mainExecutor(appContext);
                  // The result callback runs on the executor from ButtonComposable.mainExecutor.
                  // It receives the done flags, the target file and the three states to update.
                  capture.takePicture(output, executor, new CaptureCallback((boolean[]) this.flags, photo, this.state, this.dialogState, (MutableState) this.extra));
               }
            }
            return unit;
         }
         default: {
            List entries = SettingsScreens.accentColors;
            // The length is taken from the TextOps.trim result, so a trimmed length of 3 is
            // rejected and 4 passes. The untrimmed value is what gets compared and used
            // afterwards.
            int length = TextOps.trim((String) this.state.getValue()).toString().length();
            if (length < 4) {
               // In this branch dialogState holds message strings. Each validation failure clears
               // progress and sets its message there.
               this.progress.setValue(Boolean.FALSE);
               this.dialogState.setValue("New password must be at least 4 characters");
            } else {
               String value = (String) this.state.getValue();
               MutableState confirmState = (MutableState) this.context;
               // An exact match against the confirm field is required, and areEqual also tolerates
               // null values.
               if (!Intrinsics.areEqual(value, (String) confirmState.getValue())) {
                  this.progress.setValue(Boolean.FALSE);
                  this.dialogState.setValue("New passwords do not match");
               } else {
                  MutableState busyState = (MutableState) this.vaultState;
                  // busyState and the status message are set before the task starts, so the screen
                  // shows progress at once.
                  busyState.setValue(Boolean.TRUE);
                  this.dialogState.setValue("Re-encrypting vault...");
                  ReencryptVaultTask task = new ReencryptVaultTask((ComposableLambda2) this.flags, (MutableState) this.extra, this.state, this.progress, this.dialogState, confirmState, busyState, null);
                  // The task runs on the given AppScope, and getContent returns without waiting
                  // for re-encryption to finish.
                  Launcher.launch((AppScope) this.input, null, null, task, 3);
               }
            }
            return unit;
         }
      }
   }
}
