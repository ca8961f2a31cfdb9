package solretia;

public final class CompleteAction<T> implements Action4 {

    final Observer5<T> observer;

    CompleteAction(Observer5<T> observer) {
        this.observer = observer;
    }

    @Override
    public void a() throws Exception {
        observer.onComplete();
    }
}
