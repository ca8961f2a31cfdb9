/*
 * Mutable holder of a field's start, length, decimals, hidden flag and list of sub-field Metrics.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class FieldInfo {
    public int start;
    public int length;
    public int decimals;
    public boolean hidden;
    public List<Metrics> subFields = new ArrayList<>();
}
