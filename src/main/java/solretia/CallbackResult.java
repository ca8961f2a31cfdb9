package solretia;

import java.util.ArrayList;
import java.util.List;

/**
 * What a location SDK request hands back to its callback chain: the JSON body, its status, and the
 * path of handlers it has passed through.
 */
public class CallbackResult {
    private final String json;
    private final Range3 status;
    private final List<String> paths = new ArrayList<>();

    public CallbackResult(String json, Range3 status) {
        this.json = json;
        this.status = status;
    }

    public String getJson() {
        return json;
    }

    public Range3 getStatus() {
        return status;
    }

    public void addPath(String path) {
        if (path != null) {
            paths.add(path);
        }
    }

    public List<String> getPaths() {
        return paths;
    }
}
