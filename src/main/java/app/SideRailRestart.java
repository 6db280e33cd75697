/*
 * Holds every argument of one RadioScreens.SideRail call and, when invoked with a composer, calls
 * SideRail again with them. The composer is wrapped with fj.wrap before the call. The stored flag
 * words pass through AudioProfileParser.updateChangedFlags.
 */
package app;

import app.core.AudioProfileParser;
import app.core.ContentSupplier;
import app.core.RadioUiState;
import app.core.fj;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of RadioScreens.SideRail: replays the call with the captured arguments. */
public final class SideRailRestart implements Function2<Object, Object, Object> {
    private final RadioUiState radioUiState;
    private final List contacts;
    private final int unreadMessages;
    private final int pendingFriendRequests;
    private final ContentSupplier onOpenMeshList;
    private final ContentSupplier onOpenKeyHub;
    private final Function1 onToggleOpenMic;
    private final ContentSupplier onOpenCalls;
    private final ContentSupplier onOpenComms;
    private final ContentSupplier onOpenFriends;
    private final ContentSupplier onOpenVault;
    private final ContentSupplier onOpenBleRadar;
    private final ContentSupplier onOpenWebRtc;
    /**
     * The two flag words of the captured call, kept so the replay gets the same flags.
     */
    private final int changed;
    private final int changed1;

    public SideRailRestart(RadioUiState radioUiState, List contacts, int unreadMessages, int pendingFriendRequests,
            ContentSupplier onOpenMeshList, ContentSupplier onOpenKeyHub, Function1 onToggleOpenMic, ContentSupplier onOpenCalls,
            ContentSupplier onOpenComms, ContentSupplier onOpenFriends, ContentSupplier onOpenVault, ContentSupplier onOpenBleRadar,
            ContentSupplier onOpenWebRtc, int changed, int changed1) {
        this.radioUiState = radioUiState;
        this.contacts = contacts;
        this.unreadMessages = unreadMessages;
        this.pendingFriendRequests = pendingFriendRequests;
        this.onOpenMeshList = onOpenMeshList;
        this.onOpenKeyHub = onOpenKeyHub;
        this.onToggleOpenMic = onToggleOpenMic;
        this.onOpenCalls = onOpenCalls;
        this.onOpenComms = onOpenComms;
        this.onOpenFriends = onOpenFriends;
        this.onOpenVault = onOpenVault;
        this.onOpenBleRadar = onOpenBleRadar;
        this.onOpenWebRtc = onOpenWebRtc;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The changedArg passed in is ignored; only the captured flags reach SideRail.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the first word before updateChangedFlags, whatever was captured, so a
        // captured 6 is passed as 7; changed1 goes through without that bit.
        RadioScreens.SideRail(radioUiState, contacts, unreadMessages, pendingFriendRequests, onOpenMeshList, onOpenKeyHub, onToggleOpenMic,
                onOpenCalls, onOpenComms, onOpenFriends, onOpenVault, onOpenBleRadar, onOpenWebRtc,
                fj.wrap((androidx.compose.runtime.Composer) composer), AudioProfileParser.updateChangedFlags(changed | 1),
                AudioProfileParser.updateChangedFlags(changed1));
        // The Function2 contract needs a result, and Unit is returned after the call.
        return Unit.INSTANCE;
    }
}
