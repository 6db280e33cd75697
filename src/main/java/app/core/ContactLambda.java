/*
 * Click callback that passes its captured contact to onOpenContact and returns Unit.
 */
package app.core;

/** Contact button in a conversation header (id 0): opens the captured contact. */
public final class ContactLambda implements ContentSupplier, Xu {
    public final ClickAction2 onOpenContact;
    public final SavedContact contact;
    public final int id;

    public ContactLambda(ClickAction2 onOpenContact, SavedContact contact, int id) {
        this.onOpenContact = onOpenContact;
        this.contact = contact;
        this.id = id;
    }

    @Override
    public Object invoke() {
        onOpenContact.invoke(contact);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * getContent and b route to invoke, so whichever interface the caller holds opens the same
     * contact once per call.
     */
    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
