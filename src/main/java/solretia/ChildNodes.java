/*
 * Groups child handlers behind one handler: parse and visit calls go to each child in list order,
 * and containsId checks an id against a fixed id list. The two-argument constructor leaves
 * children null, so forwarding does nothing and getChildren reports an empty list. Every child
 * must be a ForwardingHandler, since both loops cast each element.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public class ChildNodes extends ForwardingHandler {

    /**
     * The parser this handler belongs to.
     */
    final SignatureParser source;
    private final List ids;
    private List children;

    public ChildNodes(SignatureParser source, List ids) {
        super(source);

        this.source = source;
        this.ids = ids;
    }

    public boolean containsId(final long id) {
        // Narrows id to its low 32 bits and boxes it as an Integer before the equals-based lookup,
        // so 5L matches an Integer 5 held in the list.
        return this.ids.contains((int) id);
    }

    public ChildNodes(SignatureParser source, List ids, List children) throws IOException {
        super(source);

        this.source = source;
        this.ids = ids;
        this.children = children;
    }

    @Override
    public void parse(InputStream in, int offset) throws IOException, ConfigException {
        // Null children means this instance came from the two-argument constructor, so no child is
        // called.
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); i++) {
                ((ForwardingHandler) this.children.get(i)).parse(in, offset);
            }
        }
    }

    @Override
    public void visit(int offset, DataBlock3 info) {
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); i++) {
                ((ForwardingHandler) this.children.get(i)).visit(offset, info);
            }
        }
    }

    public List getChildren() {
        // Returns the stored list itself when present, so changes made through it alter which
        // children later parse and visit calls reach.
        return this.children == null ? Collections.emptyList() : this.children;
    }
}
