package solretia;

/**
 * A schema migration of a database from startVersion to endVersion (Room's Migration): a() runs
 * its statements on the open database.
 */
public abstract class bcw {
    public final int startVersion;
    public final int endVersion;

    public bcw(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void a(SupportDatabase database);
}
