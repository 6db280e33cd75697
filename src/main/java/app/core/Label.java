package app.core;

/** A tab label: its title and an optional badge (a dot is drawn under the title while the badge is not blank). */
public final class Label {
    public final String title;
    public final CharSequence badge;

    public Label(String title, CharSequence badge) {
        this.title = title;
        this.badge = badge;
    }
}
