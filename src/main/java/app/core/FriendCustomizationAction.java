package app.core;

import com.nordeza.app.MainActivity;

import java.util.ArrayList;

/**
 * The main screen's onUpdateFriendCustomization: (friend, customized copy of that friend) replaces the friend's
 * entry in the contact store (nickname, note, favourite, mute, VIP, sounds) and saves the list.
 */
public final class FriendCustomizationAction implements RowContent {
    public final MainActivity activity;

    public FriendCustomizationAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object friend, Object customized) {
        SavedContact contact = (SavedContact) friend;
        SavedContact updated = (SavedContact) customized;
        ContactStore store = activity.radioEngine.clock;
        synchronized (store.lock) {
            boolean changed = false;
            ArrayList list = new ArrayList();
            for (Object o : (Iterable) store.contactsState.getValue()) {
                if (ContactStore.matchesContact((SavedContact) o, contact.name)) {
                    o = updated;
                    changed = true;
                }
                list.add(o);
            }
            if (changed) {
                store.saveContacts(list, true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
