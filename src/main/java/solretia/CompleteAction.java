package solretia;

public final class CompleteAction<T> implements dJe {

    final aHO<T> observer;

    CompleteAction(aHO<T> observer) {
        this.observer = observer;
    }

    @Override
    public void a() throws Exception {
        observer.onComplete();
    }
}
