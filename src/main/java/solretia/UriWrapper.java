/*
 * A NodeWrapper that holds a UriNode and uses WrapperKey.of on that node as its key; the parent
 * node goes to NodeWrapper.
 */
package solretia;

public class UriWrapper
        extends NodeWrapper {
    final UriNode uri;

    UriWrapper(UriNode parent, UriNode uri) {
        super(parent);
        this.uri = uri;
    }

    @Override
    public WrapperKey getKey() {
        return WrapperKey.of(this.uri);
    }
}
