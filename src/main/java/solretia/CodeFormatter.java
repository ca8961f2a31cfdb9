package solretia;

public abstract class CodeFormatter {

    final BitVector node;

    protected CodeFormatter(BitVector node) {
        this.node = node;
    }

    public abstract int reduceCode(int code);

    public abstract void appendTag(StringBuilder sb, int code);
}
