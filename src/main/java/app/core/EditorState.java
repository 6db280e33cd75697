package app.core;

/**
 * The ten-field editor state whose text ValueMapper's kind 19 clears, with its data-class copy as R8 left it:
 * each bit of the mask keeps the old field in place of the argument.
 */
public final class EditorState {
    public final String text;
    public final Object[] values;
    public final boolean first;
    public final boolean second;

    public EditorState(String text, Object a, Object b, Object c, boolean first, Object d, Object e, Object f, Object g, boolean second) {
        this.text = text;
        this.values = new Object[]{a, b, c, d, e, f, g};
        this.first = first;
        this.second = second;
    }

    public static EditorState copyWith(EditorState s, String text, Object a, Object b, Object c, boolean first, Object d, Object e,
                                       Object f, Object g, boolean second, int mask) {
        Object[] v = s.values;
        return new EditorState((mask & 1) != 0 ? s.text : text, (mask & 2) != 0 ? v[0] : a, (mask & 4) != 0 ? v[1] : b,
                (mask & 8) != 0 ? v[2] : c, (mask & 16) != 0 ? s.first : first, (mask & 32) != 0 ? v[3] : d,
                (mask & 64) != 0 ? v[4] : e, (mask & 128) != 0 ? v[5] : f, (mask & 256) != 0 ? v[6] : g,
                (mask & 512) != 0 ? s.second : second);
    }
}
