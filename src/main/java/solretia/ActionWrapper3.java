package solretia;

public class ActionWrapper3 implements RunAction {
    final ActionTarget delegate;

    ActionWrapper3(ActionTarget actionTarget) {
        this.delegate = actionTarget;
    }

    @Override
    public void run() {
        this.delegate.invoke();
    }
}
