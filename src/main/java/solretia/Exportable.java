package solretia;

public interface Exportable {
}
