/*
 * Sorts strings in descending lexicographic order by calling compareTo with the arguments swapped.
 */
package solretia;

import java.util.Comparator;

/// 用于字符串字典逆序比较的比较器。
public final class ReverseStringComparator implements Comparator<String>
{
    ReverseStringComparator()
    {

    }

    @Override
    public int compare(String o1, String o2)
    {
        return o2.compareTo(o1);
    }
}
