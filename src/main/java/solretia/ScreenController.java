package solretia;

/**
 * A wallet screen as the wallet component (RpcWalletComponent) sees it: the component keeps the
 * resumed screen as its delegate and calls back into it when the wallet's state changes, so the
 * screen can show the wallet messages, open the PIN / login / payment screens, or hand over the
 * wallet once it is ready. WalletBaseFragment implements it for every wallet screen.
 */
public interface ScreenController {
    /** The wallet is not usable yet (setup pending, retrying or failed): show why. */
    void pause();

    /** The wallet became usable again: drop the wallet message if one is showing. */
    void refresh();

    /** True while the screen is ready to take the wallet over. */
    boolean isReady();

    /** What the screen stands for (the screen itself). */
    Object getValue();

    /** The wallet was cleared: log out. */
    void onClear();

    /** Go to the main screen and close this one. */
    void onStart3();

    /** Show the result screen with this message, for a result when a request code is given. */
    void setState(int messageRes, Integer requestCode);

    /** The wallet needs a PIN: open PIN creation. */
    void onPause2();

    /** Open the payment authentication. */
    void onResume2();

    /** Open the PIN login. */
    void dispose();

    /** Open the PIN entry pane for a result. */
    void onStop2();

    /** Show the close message on the main screen and close this one. */
    void closeWithMessage();

    /** The wallet is ready: the screen gets its facade. */
    void onWalletReady(WalletFacade facade);
}
