/*
 * Holds one page of ShapeMetrics items with its public offset and limit.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class PagedList {
    public int offset, limit;
    public List<ShapeMetrics> items;
    public PagedList() {
        this.items = new ArrayList<ShapeMetrics>();
    }
}
