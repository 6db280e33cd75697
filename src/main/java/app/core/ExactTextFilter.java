/*
 * Text filter that compares a slice of the input with a fixed string and, on a match, marks the
 * shared match state. toString prints filters of type 2 as the text in angle brackets.
 */
package app.core;

import android.text.TextUtils;

public final class ExactTextFilter implements TextFilter {
    public final String text;
    public final int type;

    public ExactTextFilter(String text, int i) {
        this.type = i;
        this.text = text;
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public boolean handleMatch(CharSequence src, int srcBegin, int srcEnd, MatchState spanned) {
        // On an exact match, the low two flag bits are kept, the bit with value 4 is set and
        // higher bits are cleared; for example 0b1011 becomes 0b0111. The method returns false on
        // a match and true otherwise.
        boolean equals = TextUtils.equals(src.subSequence(srcBegin, srcEnd), this.text);
        if (equals) {
            spanned.flags = (spanned.flags & 3) | 4;
        }
        return !equals;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }
}
