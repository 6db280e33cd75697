/*
 * Removes common leading indentation from multi-line text. trimIndent splits the input into lines
 * and finds the smallest leading-whitespace width among non-blank lines. It drops a blank first or
 * last line, cuts that width from every other line and joins the result into one string.
 */
package app.core;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndent extends TextBase {
    public static String trimIndent(String str) {
        LineIterator lineIterator = new LineIterator(str);
        List linesKdoc;
        // The line iterator is materialised into a list: no lines gives an empty list, and one
        // line gives a single-element list.
        if (!lineIterator.hasNext()) {
            linesKdoc = EmptyList.INSTANCE;
        } else {
            Object first = lineIterator.next();
            if (!lineIterator.hasNext()) {
                linesKdoc = ListFactory.listOf(first);
            } else {
                ArrayList collected = new ArrayList<>();
                collected.add(first);
                while (lineIterator.hasNext()) {
                    collected.add(lineIterator.next());
                }
                linesKdoc = collected;
            }
        }
        ArrayList strings = new ArrayList<>();
        for (Object line : linesKdoc) {
            // Blank lines are left out of the minimum, so an empty spacer line does not force the
            // width to 0.
            if (!StringUtils.isBlank((String) line)) {
                strings.add(line);
            }
        }
        // Indent width of each non-blank line
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(strings));
        Iterator it = strings.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            int iLength = str2.length();
            int index = 0;
            while (true) {
                if (index >= iLength) {
                    index = -1;
                    break;
                }
                if (!RadioComposeKt.isWhitespaceChar(str2.charAt(index))) {
                    break;
                }
                index++;
            }
            // A line with no non-whitespace character counts its full length as its indent.
            if (index == -1) {
                index = str2.length();
            }
            arrayList.add(Integer.valueOf(index));
        }
        Integer num = arrayList.isEmpty() ? null : (Integer) Collections.min(arrayList);
        // The cut width is the smallest indent of any non-blank line, or 0 when every line is blank.
        // For example, "    a" and "      b" give width 4 and produce "a" and "  b".
        int iIntValue = num != null ? num.intValue() : 0;
        int length = str.length();
        int lastIndex = ListBuilders.lastIndex(linesKdoc);
        ArrayList trimmed = new ArrayList();
        int i = 0;
        for (Object obj : linesKdoc) {
            int i2 = i + 1;
            // The index is checked for int overflow before use.
            if (i < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String str3 = (String) obj;
            String strCutPrefixByMinIndent = null;
            // Blank first and last lines are dropped
            if ((i != 0 && i != lastIndex) || !StringUtils.isBlank(str3)) {
                if (iIntValue < 0) {
                    throw new IllegalArgumentException(JsonUtils.surroundInt(iIntValue, "Requested character count ", " is less than zero."));
                }
                // The cut is min(width, line length), so a short blank inner line becomes empty
                // instead of failing. For example, width 4 on "  " cuts 2 and gives "".
                int cut = str3.length();
                if (iIntValue <= cut) {
                    cut = iIntValue;
                }
                strCutPrefixByMinIndent = str3.substring(cut);
            }
            if (strCutPrefixByMinIndent != null) {
                trimmed.add(strCutPrefixByMinIndent);
            }
            i = i2;
        }
        // The builder is sized to the input length, which the trimmed output cannot exceed.
        StringBuilder sb = new StringBuilder(length);
        ListOps.joinTo$default(trimmed, sb, null, 124);
        return sb.toString();
    }
}
