/*
 * Holds a name string and a workSpecId string in public final fields.
 */
package solretia;

public class WorkSpecEntry {

    public final String name;

    public final String workSpecId;

    public WorkSpecEntry(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
