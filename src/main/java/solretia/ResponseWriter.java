package solretia;

/** Base of the writers that register a group of entries into a {@link SettingsStore2}. */
public abstract class ResponseWriter {

    /** Puts this writer's entries into store. */
    public abstract void configure(SettingsStore2 store);
}
