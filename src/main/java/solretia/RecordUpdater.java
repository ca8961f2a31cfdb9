/*
 * Fills a shared ReportBuilder and hands it to the ReportManager singleton, calling prepare before
 * submit. update sets a tag and records a timestamp after submitting, while updateWithoutSave sets
 * a region instead and adds no timestamp.
 */
package solretia;

public class RecordUpdater {
    private ReportBuilder builder;

    public RecordUpdater(ReportBuilder builder) {
        this.builder = builder;
    }

    public void update(String tag) {
        builder.putTag(tag);
        builder.putElapsedMillis();
        ReportManager.getInstance().prepare(builder);
        ReportManager.getInstance().submit(builder);
        builder.putTimestamp();
    }

    public void updateWithoutSave(String tag) {
        builder.putRegion(tag);
        builder.putElapsedMillis();
        ReportManager.getInstance().prepare(builder);
        ReportManager.getInstance().submit(builder);
    }
}
