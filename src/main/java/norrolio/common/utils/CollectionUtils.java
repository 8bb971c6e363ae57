package norrolio.common.utils;

import java.util.List;

public class CollectionUtils {

    /**
     * True when both are null, or both hold equal elements in the same order.
     */
    public static boolean collectionsEqual(List<String> first, List<String> second) {
        // List.equals compares element by element, so order and duplicates both count.
        return first == null ? second == null : first.equals(second);
    }
}
