package solretia;

public final class CompleteAction<T> implements dJe {

    final Observer5<T> observer;

    CompleteAction(Observer5<T> observer) {
        this.observer = observer;
    }

    @Override
    public void a() throws Exception {
        observer.onComplete();
    }
}
