/*
 * Plain holder for a count and a list of task items.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class TaskBatch {
    public int count;
    /**
     * Public and mutable, starts empty; nothing here ties its size to count.
     */
    public List<TaskItem> items=new ArrayList<>();
}
