/*
 * Callback behind photo sharing from the main activity, with kind picking its role. Kind 0
 * receives the result of storing a photo in an album vault: a stored item sends a chat message
 * naming the file and shows a toast, while null shows a failure toast. Any other kind receives a
 * captured photo file and closes the overlay. It then either sends the file to a friend contact,
 * or stores it as JPEG through the radio engine with a kind-0 callback.
 */
package app.core;
import kotlin.Unit;

import android.widget.Toast;

import com.nordeza.app.MainActivity;

import java.io.File;

public final class PhotoShareCallback implements ClickAction2 {
    public final int kind;
    public final MainActivity activity;
    public final VaultItem2 target;

    public PhotoShareCallback(MainActivity mainActivity, VaultItem2 vaultItem2, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.target = vaultItem2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VaultItem2 vaultItem2 = this.target;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                ChannelFileItem channelFileItem = (ChannelFileItem) obj;
                if (channelFileItem != null) {
                    NordeZaEngine nordeZaEngine = mainActivity.radioEngine;
                    if (nordeZaEngine == null) {
                        // An unset radioEngine throws the uninitialized-property exception, so the
                        // throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    String message = JsonUtils.appendTwoStrings(new StringBuilder("\ud83d\udcf7 Photo shared ("), channelFileItem.fileName, ") \u2014 tap VAULT to view");
                    nordeZaEngine.sendChatMessage(message, null);
                    // The cast relies on kind-0 callbacks being built with an album target, as the
                    // store call below does.
                    Toast.makeText(mainActivity, "Photo shared to " + ((VaultItemAlbum) vaultItem2).name + " vault", 0).show();
                } else {
                    Toast.makeText(mainActivity, "Could not share photo to channel vault", 0).show();
                }
                return unit;
            default:
                File photoFile = (File) obj;
                Intrinsics.checkNotNullParameter(photoFile, "photoFile");
                // The overlay is cleared before the target is checked, so it closes whichever
                // branch follows.
                mainActivity.activeOverlay.setValue(null);
                if (vaultItem2 instanceof VaultItemSong) {
                    VaultItemSong vaultItemSong = (VaultItemSong) vaultItem2;
                    String str = vaultItemSong.callsign;
                    Toast.makeText(mainActivity, "Sending photo to " + str + "...", 0).show();
                    NordeZaEngine nordeZaEngine2 = mainActivity.radioEngine;
                    if (nordeZaEngine2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    ActionHandler actionHandler = new ActionHandler(mainActivity, 4);
                    Intrinsics.checkNotNullParameter(str, "friendCallsign");
                    String str2 = vaultItemSong.username;
                    Intrinsics.checkNotNullParameter(str2, "friendUsername");
                    // The friend is looked up by both callsign and username, after both were
                    // checked non-null.
                    SavedContact savedContactFindFriend = nordeZaEngine2.findFriend(str, str2);
                    AppScope coroutineScopeHolder = nordeZaEngine2.scope;
                    if (savedContactFindFriend == null) {
                        try {
                            // The photo is discarded when no friend matches. A failing delete is
                            // ignored, so the notice still launches on the main dispatcher.
                            photoFile.delete();
                        } catch (Exception unused) {
                        }
                        CoroutineContextElement coroutineContextElement = DefaultSettings.defaultMode;
                        CoroutineLauncher.launch(coroutineScopeHolder, DispatcherWrapper.main, null, new FriendNotFoundNotice(actionHandler, null), 2);
                    } else {
                        // The current radio state value is read here and passed into the send
                        // task, which runs on the IO dispatcher.
                        RadioUiState radioUiState = (RadioUiState) nordeZaEngine2.radioStateFlow.getValue();
                        CoroutineContextElement coroutineContextElement2 = DefaultSettings.defaultMode;
                        CoroutineLauncher.launch(coroutineScopeHolder, DispatcherKind.io, null, new PhotoSendTask(nordeZaEngine2, savedContactFindFriend, photoFile, radioUiState, actionHandler, null), 2);
                    }
                } else {
                    if (!(vaultItem2 instanceof VaultItemAlbum)) {
                        // Any target that is neither a song item nor an album item ends in this
                        // exception.
                        throw new BadScopeException(0);
                    }
                    NordeZaEngine nordeZaEngine3 = mainActivity.radioEngine;
                    if (nordeZaEngine3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    nordeZaEngine3.storeRecording(photoFile, "image/jpeg", new PhotoShareCallback(mainActivity, vaultItem2, 0));
                }
                return unit;
        }
    }
}
