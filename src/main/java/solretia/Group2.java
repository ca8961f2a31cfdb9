/*
 * Holds a start and end index with a mutable list of GroupEntry children.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class Group2 {

    public int startIndex;

    public int endIndex;

    public List<GroupEntry> children = new ArrayList<GroupEntry>();
}
