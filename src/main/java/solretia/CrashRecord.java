/*
 * Immutable record of a named crash, holding a stack trace, a time and a file, that converts to
 * and from JSON using keys fetched from StringTable and sorts by date. Instances come only from
 * fromJson or create, because the constructor is private.
 */
package solretia;

import java.io.File;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashRecord implements Comparable<CrashRecord> {
    private final Date date;
    private final File file;
    private final String name;
    private final String stackTrace;

    /**
     * Missing keys fall back to the org.json opt defaults instead of throwing, so an absent time
     * gives Date(0); JSON text that cannot be parsed throws JSONException from the JSONObject
     * constructor.
     */
    public static CrashRecord fromJson(String jsonFile) throws JSONException {
        JSONObject json = new JSONObject(jsonFile);
        String name = json.optString(StringTable.get(1405));
        String stackTrace = json.optString(StringTable.get(1406));
        long time = json.optLong(StringTable.get(1407));
        String filePath = json.optString(StringTable.get(1408));
        return new CrashRecord(name, stackTrace, new Date(time), new File(filePath));
    }

    public static CrashRecord create(String name, String stackTrace, Date date, File file) {
        return new CrashRecord(name, stackTrace, date, file);
    }

    private CrashRecord(String name, String stackTrace, Date date, File file) {
        this.name = name;
        this.stackTrace = stackTrace;
        this.date = date;
        this.file = file;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The puts can be chained because JSONObject.put returns the same object.
        JSONObject put = json.put(StringTable.get(1409), this.name).put(StringTable.get(1410), this.stackTrace);
        // date and file must be non-null here, since getTime and getPath are called on them
        // directly.
        return put.put(StringTable.get(1411), this.date.getTime()).put(StringTable.get(1412), this.file.getPath());
    }

    public String getName() {
        return this.name;
    }

    public File getFile() {
        return this.file;
    }

    public String getStackTrace() {
        return this.stackTrace;
    }

    public Date getDate() {
        return this.date;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder(StringTable.get(1413)).append(this.name);
        String suffix = StringTable.get(1414);
        return append.append(suffix).toString();
    }

    @Override
    public int compareTo(CrashRecord other) {
        Date date = this.date;
        if (date == null && other.date == null) {
            return 0;
        }
        if (date == null) {
            return -1;
        }
        if (other.date == null) {
            return 1;
        }
        return date.compareTo(other.date);
    }
}
