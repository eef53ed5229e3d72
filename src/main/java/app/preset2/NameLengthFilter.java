/*
 * Limits what can be typed into a field to ten user-perceived characters (grapheme clusters),
 * after turning line feeds and carriage returns in the inserted text into spaces. filter builds
 * the text the field would hold after the edit and counts its clusters with lengthOf. If the count
 * is over the limit, it uses offset to cut the inserted text down to the clusters that still fit.
 * Spans from a styled source are then copied onto the result.
 */
package app.preset2;

import android.icu.text.BreakIterator;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public final class NameLengthFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // change ln code to space
        String replaced = Pattern.compile("[\n\r]").matcher(source.subSequence(start, end)).replaceAll(" ");
        CharSequence result = replaced;

        // Eliminate excess length
        int maxLength = 10;
        if (dend < dstart) {
            throw new IndexOutOfBoundsException("End index (" + dend + ") is less than start index (" + dstart + ").");
        }
        StringBuilder sb = new StringBuilder();
        // The candidate text is the field before the edit range, then the new text, then the field
        // after the edit range.
        sb.append(dest, 0, dstart).append(result).append(dest, dend, dest.length());
        int count = lengthOf(sb);
        int modifyLength = count - maxLength;

        // Example: the field holds 8 clusters and "abcd" is typed at the end, so the count is 12
        // and modifyLength is 2. count becomes 4 - 2 = 2, and only "ab" is kept.
        if (modifyLength > 0 && (count = lengthOf(result) - modifyLength) >= 0) {
            // keep only as many characters of the input as still fit
            result = replaced.subSequence(0, offset(result, count));
        }

        if (source instanceof Spanned) {
            Spanned sp = (Spanned) source;
            SpannableString ret = new SpannableString(result);
            // Each newline is replaced by exactly one space, so result's indices still line up
            // with source from start and the span offsets stay correct.
            TextUtils.copySpansFrom(sp, start, start + result.length(), null, ret, 0);
            result = ret;
        }
        return result;
    }

    static int lengthOf(CharSequence content) {
        var i = BreakIterator.getCharacterInstance();
        i.setText(content.toString());
        int count;
        for (count = 0; i.next() != BreakIterator.DONE; ++count) {
            // do nothing
        }
        return count;
    }

    /**
     * Returns the char index after the first count clusters, or the text's end when there are
     * fewer clusters. For example, offset("ab", 1) returns 1.
     */
    static int offset(CharSequence content, int count) {
        int first, count2;
        var i = BreakIterator.getCharacterInstance();
        i.setText(content.toString());

        first = i.first();

        for (count2 = 0; count2 < count && first != BreakIterator.DONE; ++count2) {
            first = i.next();
        }

        return first != BreakIterator.DONE ? first : i.last();
    }
}
