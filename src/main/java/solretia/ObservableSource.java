package solretia;

public interface ObservableSource<T> {
    void subscribe(ValueObserver3<? super T> observer);
}
