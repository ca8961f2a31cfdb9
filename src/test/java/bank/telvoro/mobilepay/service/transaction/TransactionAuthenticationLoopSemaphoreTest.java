package bank.telvoro.mobilepay.service.transaction;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The hand-off between the payment thread that waits for the customer's authentication and the
 * screen or receiver that reports it done.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionAuthenticationLoopSemaphoreTest {

    @Test
    public void anAuthenticationFinishedBeforeTheWaitReleasesTheWaiter() throws InterruptedException {
        TransactionAuthenticationLoopSemaphore semaphore = new TransactionAuthenticationLoopSemaphore();
        semaphore.startAuthentication();
        semaphore.finishAuthentication(true);

        Thread waiter = new Thread(semaphore::waitForAuthentication);
        waiter.setDaemon(true);
        waiter.start();
        waiter.join(5000);

        assertFalse(waiter.isAlive());
    }
}
