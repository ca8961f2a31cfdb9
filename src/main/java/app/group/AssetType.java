package app.group;

// Kind of a profile's asset, written from its callers (Profile, reflect2.Target2). The callers only carry it and
// read it from JSON by name (optEnum); no caller names a constant, so the tree gives none.
public enum AssetType {
    ;

    // The text reflect2.Target2 writes for the type; it reads it back by name with DataMap.optEnum.
    public String getCode() {
        return name();
    }
}
