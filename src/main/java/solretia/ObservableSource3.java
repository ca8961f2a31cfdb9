package solretia;

public interface ObservableSource3<T> {
    void subscribe(Observer<? super T> observer);
}
