package solretia;

public interface ObservableSource2<T> {
    void subscribe(Observer2<? super T> observer);
}
