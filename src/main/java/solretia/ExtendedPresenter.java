/*
 * Joins ExpressionParser and PresenterHost for one HostContext type and adds no members.
 */
package solretia;

public interface ExtendedPresenter<C extends HostContext> extends ExpressionParser<C>, PresenterHost<C> {

}
