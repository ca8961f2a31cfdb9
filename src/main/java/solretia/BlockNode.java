/*
 * Renders a block node and its children as text in a compact form and an indented form, and lets
 * callers iterate its entries. Both renderers start from getLabel(), walk the inherited children
 * list in order and let each child render itself, so the output nests as deep as the tree. The
 * indented form passes a growing indent and a shrinking forceMultiline down each level.
 */
package solretia;

import java.util.Iterator;

public class BlockNode extends ContainerNode implements Iterable<NodeEntry> {

    public BlockNode(char[] chars) {
        super(chars);
    }

    public static BlockNode fromChars(char[] chars) {
        return new BlockNode(chars);
    }

    @Override
    public String toCompactString() {
        StringBuilder json = new StringBuilder(getLabel() + "{ ");
        boolean first = true;
        // Children are joined by ", " between braces with a space inside each. Label "x" with
        // children rendered "a" and "b" gives "x{ a, b }", and no children gives "x{  }".
        for (JsonToken2 element : children) {
            if (!first) {
                json.append(", ");
            } else first = false;
            json.append(element.toCompactString());
        }
        return json.append(" }").toString();
    }

    public String toPrettyString() {
        return toIndentedString(0, 0);
    }

    @Override
    public String toIndentedString(int indent, int forceMultiline) {
        StringBuilder json = new StringBuilder(getLabel());
        json.append("{\n");
        boolean first = true;
        for (JsonToken2 element : children) {
            if (!first) {
                json.append(",\n");
            } else first = false;
            // Each child goes one indentStep deeper and gets forceMultiline reduced by one, so
            // from toPrettyString (0, 0) the first level already receives -1.
            json.append(element.toIndentedString(indent + indentStep, forceMultiline - 1));
        }
        json.append("\n");
        // The closing brace lines up with this node's own indent, one step left of its children.
        appendIndent(json, indent);
        return json.append("}").toString();
    }

    @Override
    public Iterator iterator() {
        return new NodeIterator(this, this);
    }

}
