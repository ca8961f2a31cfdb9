package solretia;

/** Base of the registration writers whose entries come in groups per algorithm (HeaderWriter and the like). */
public abstract class BaseWriter extends ResponseWriter {
}
