/*
 * Fixes BaseDecoder to the AppConstants2.DEFAULT_HANDLER value.
 */
package solretia;

public class DefaultHandler extends BaseDecoder {
    public DefaultHandler() {
        super(AppConstants2.DEFAULT_HANDLER);
    }
}
