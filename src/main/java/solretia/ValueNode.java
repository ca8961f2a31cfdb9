package solretia;

public abstract class ValueNode {
}
