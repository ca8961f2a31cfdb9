package solretia;

public interface ChangeHandler {
    void onChanged();
}
