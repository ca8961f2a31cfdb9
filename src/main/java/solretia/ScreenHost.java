/*
 * Declares the calls a presenter can make on its screen: progress and loading state, messages by
 * text or resource ID, error clearing, navigation and access to a Context.
 */
package solretia;

import android.content.Context;

public interface ScreenHost extends BaseView {
    void showProgress();
    void dismissProgress();
    void setLoading(final boolean loading);
    void showMessage(final String message);
    void showMessageRes(final int messageResId);
    Context getScreenContext();

    void clearError();

    void navigateBack4();

    void finishScreen();
}
