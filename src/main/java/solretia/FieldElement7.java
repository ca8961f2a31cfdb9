package solretia;

public abstract class FieldElement7 {
}
