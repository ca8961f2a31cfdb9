package solretia;

/**
 * Copies the owner's computed value into the bound holder and marks itself resolved.
 */
public class ViewHolderBinder extends ObservableSubject {

  public ViewHolderBinder(BaseConstraintHelper helper) {
    super(helper);
  }

  /**
   * The event argument is ignored. The cast fails unless the owner is a BindingHolder.
   */
  public void onEvent(ViewEvent events) {
    ((BindingHolder)owner).anchor.value = owner.target.computeValue();
    resolved = true;
  }
}
