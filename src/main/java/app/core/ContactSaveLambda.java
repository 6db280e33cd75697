/*
 * Bridges a contact form's save callback to a ContactUpdater. The two sound values come in as
 * Object and are cast to String, and all four text arguments are checked for null. The three flags
 * pass through unchanged and may be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.core.z80;

public final class ContactSaveLambda implements ContactFormListener {
    public final ContactUpdater sink;
    public final SavedContact contact;

    public ContactSaveLambda(ContactUpdater sink, SavedContact contact) {
        this.sink = sink;
        this.contact = contact;
    }

    @Override
    public final Object onSave(String nick, String note, Boolean firstFlag, Boolean secondFlag, Boolean thirdFlag, Object dmSoundValue, Object callSoundValue) {
        String dmSnd = (String) dmSoundValue;
        String callSnd = (String) callSoundValue;
        Intrinsics.checkNotNullParameter(nick, "nick");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(dmSnd, "dmSnd");
        Intrinsics.checkNotNullParameter(callSnd, "callSnd");
        SavedContact savedContact = this.contact;
        String key = savedContact.username;
        // Keys the update by username, falling back to the contact's name when the username is
        // blank.
        if (StringUtils.isBlank(key)) {
            key = savedContact.name;
        }
        this.sink.update(key, nick, note, firstFlag, secondFlag, thirdFlag, dmSnd, callSnd);
        return z80.a;
    }
}
