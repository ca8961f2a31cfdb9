package solretia;

public abstract class TaggedObject {
}
