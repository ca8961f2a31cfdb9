/*
 * Listener that receives MenuPresenterCallback events and a separate finish notification.
 */
package solretia;

interface EventListener4 {

    void onEvent(MenuPresenterCallback event);

    void onFinish();

}
