/*
 * Immutable value describing a selectable sound by id, label, raw resource name and paid flag,
 * with equality, hashing and text computed from all four fields.
 */
package app.core;

public final class SoundOption {
    public final String id;
    public final String label;
    public final String rawResName;
    public final boolean isPaid;

    /**
     * Nothing is null-checked here, but equals and hashCode dereference id, label and rawResName,
     * so a null in any of them makes those methods throw NullPointerException.
     */
    public SoundOption(String id, String label, String rawResName, boolean isPaid) {
        this.id = id;
        this.label = label;
        this.rawResName = rawResName;
        this.isPaid = isPaid;

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundOption)) {
            return false;
        }
        SoundOption soundOption = (SoundOption) obj;
        // Fields are compared in declaration order and the method returns at the first difference;
        // all four must match for equality.
        if (!this.id.equals(soundOption.id)) {
            return false;
        }
        if (!this.label.equals(soundOption.label)) {
            return false;
        }
        if (!this.rawResName.equals(soundOption.rawResName)) {
            return false;
        }
        if (this.isPaid != soundOption.isPaid) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        int labelHash = this.label.hashCode();
        int rawResNameHash = this.rawResName.hashCode();
        // Result is ((id*31 + label)*31 + rawResName)*31 + Boolean.hashCode(isPaid), where true
        // adds 1231 and false adds 1237; int overflow wraps around, which only spreads the values.
        return Boolean.hashCode(this.isPaid) + ((rawResNameHash + ((labelHash + idHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String label = this.label;
        String rawResName = this.rawResName;
        boolean isPaid = this.isPaid;
        // Produces e.g. SoundOption(id=a, label=B, rawResName=c, isPaid=false).
        StringBuilder sb = new StringBuilder("SoundOption(id=");
        sb.append(id);
        sb.append(", label=");
        sb.append(label);
        sb.append(", rawResName=");
        sb.append(rawResName);
        sb.append(", isPaid=");
        sb.append(isPaid);
        sb.append(")");
        return sb.toString();
    }
}
