package app.session9;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionControllerTest {
    @Test
    public void readyOnlyAfterInit() {
        SessionController controller = SessionController.getInstance();
        controller.init(RuntimeEnvironment.getApplication());
        assertTrue(controller.isReady());
        assertTrue(controller.awaitReady());
    }

    @Test
    public void gateIsHeldUntilReleasedAndReleaseNeverOpensItTwice() throws Exception {
        SessionController.releaseGate();
        SessionController.releaseGate();
        SessionController.acquireGateSafe(new Object[0], 1501907064, -1501907060, 0);
        Thread other = new Thread(() -> SessionController.acquireGateSafe(new Object[0], 1501907064, -1501907060, 0));
        other.start();
        other.join(300);
        assertTrue(other.isAlive());
        SessionController.releaseGate();
        other.join(2000);
        assertFalse(other.isAlive());
        SessionController.releaseGate();
    }
}
