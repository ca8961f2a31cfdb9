/*
 * A BaseBuffer3 built from adapted DefaultSources output and the fixed value 16.
 */
package solretia;

public class DefaultBuffer5 extends BaseBuffer3 {
    public DefaultBuffer5() {
        super(SourceAdapters.adapt(DefaultSources.create()), 16);
    }
}
