/*
 * Names a ListBase type of entries mapping strings to int[][] values, with no members.
 */
package solretia;

import java.util.Map;

public class StringIntMatrixEntries extends ListBase<Map.Entry<String, int[][]>>
{
}
