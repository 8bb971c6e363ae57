/*
 * Static string helpers: an equality check that accepts nulls, and a join that puts the separator
 * between items, never before the first.
 */
package norrolio.gameconsole.common;

import java.util.Collection;

public class StringUtils {

    /** True when both are null or they are equal. */
    public static boolean nullOrEquals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static String join(Collection<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            // The empty buffer marks the first item, so an item that prints as empty at the start
            // is followed by no separator.
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
