// Stand-in for Kawa's gnu.lists.LList: a Scheme list.
package gnu.lists;

import java.util.ArrayList;

/**
 * Array-backed here, not Kawa's chain of Pair cells.
 */
public class LList extends ArrayList<Object> {
    public static final LList Empty = new LList();

    public static LList list2(Object a, Object b) {
        LList list = new LList();
        list.add(a);
        list.add(b);
        return list;
    }
}
