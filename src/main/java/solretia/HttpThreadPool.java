/*
 * Holds one ThreadPoolExecutor for HTTP work, reached through getInstance, which returns
 * HttpThreadPoolHolder.INSTANCE. The constructor assembles a thread name at runtime from a char
 * array and passes it to NamedThreadFactory. execute2 hands a Runnable to the executor; if handing
 * it off throws, it builds a tag and a message in the same char-array way and logs them through
 * Logger4 instead of letting the error reach the caller.
 */
package solretia;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpThreadPool {
    /**
     * With the unbounded LinkedBlockingQueue used below, ThreadPoolExecutor queues new tasks once
     * this many threads exist rather than creating more. The live thread count therefore stays at
     * or below this value.
     */
    private static final int CORE_POOL_SIZE = 10;
    private static final int MAX_POOL_SIZE  = 100;
    /**
     * Threads idle for this many seconds end. Because core threads may also time out, a quiet pool
     * can shrink to no threads and start new ones when the next task arrives.
     */
    private static final long KEEP_ALIVE_SECONDS = 60L; // 60 seconds

    private static final String THREAD_NAME_PREFIX = "Loc-Http-Pool";

    private final ThreadPoolExecutor executor;

    HttpThreadPool() {
        // The first assigned entry comes from one XOR of two constants, and every later entry is
        // an XOR of an entry set earlier. Each assignment must stay after the entries it reads, or
        // it would read a zero char.
        char[] threadNameChars = new char[13];
        threadNameChars[11] = (char) (0x911 ^ 0x97e);
        threadNameChars[10] = (char) (threadNameChars[11] ^ 0);
        threadNameChars[8] = (char) (threadNameChars[11] ^ 0x42);
        threadNameChars[1] = (char) (threadNameChars[11] ^ 0);
        threadNameChars[0] = (char) (threadNameChars[1] ^ 0x23);
        threadNameChars[7] = (char) (threadNameChars[11] ^ 0x1f);
        threadNameChars[4] = (char) (threadNameChars[8] ^ 0x65);
        threadNameChars[2] = (char) (threadNameChars[10] ^ 0xc);
        threadNameChars[3] = (char) (threadNameChars[0] ^ 0x61);
        threadNameChars[5] = (char) (threadNameChars[3] ^ 0x59);
        threadNameChars[6] = (char) (threadNameChars[10] ^ 0x1b);
        threadNameChars[12] = (char) (threadNameChars[7] ^ 0x1c);
        threadNameChars[9] = (char) (threadNameChars[10] ^ 0x3f);
        // intern returns the pooled canonical instance of the assembled name.
        String threadName = new String(threadNameChars).intern();

        executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(threadName)
        );

        // Cho phép core threads bị timeout và dispose khi idle
        executor.allowCoreThreadTimeOut(true);
    }

    public static HttpThreadPool getInstance() {
        return HttpThreadPoolHolder.INSTANCE;
    }

    /**
     * Exposes the live shared executor, so shutting it down or reconfiguring it through this
     * reference affects every user of getInstance.
     */
    public ExecutorService getExecutor() {
        return executor;
    }

    // Phương thức tiện ích để thực thi Runnable an toàn
    public void execute2(Runnable req) {
        // Any Throwable from execute, such as a rejection after shutdown or a null req, is caught
        // and logged here instead of being thrown to the caller.
        try {
            getExecutor().execute(req);
        } catch (Throwable e) {
            // Built like the thread name: one seeded entry, then entries XORed from ones already
            // set, so the order of assignments matters.
            char[] messageChars = new char[24];
            messageChars[0] = (char) (0x2de5 ^ 0x2da0);
            messageChars[4] = (char) (messageChars[0] ^ 0x30);
            messageChars[8] = (char) (messageChars[4] ^ 0x20);
            messageChars[16] = (char) (messageChars[0] ^ 0x24);
            messageChars[1] = (char) (messageChars[0] ^ 0x3d);
            messageChars[22] = (char) (messageChars[8] ^ 0x3a);
            messageChars[20] = (char) (messageChars[16] ^ 0x13);
            messageChars[21] = (char) (messageChars[8] ^ 0x27);
            messageChars[11] = (char) (messageChars[21] ^ 0x1e);
            messageChars[19] = (char) (messageChars[11] ^ 9);
            messageChars[2] = (char) (messageChars[16] ^ 4);
            messageChars[15] = (char) (messageChars[16] ^ 0x15);
            messageChars[3] = (char) (messageChars[2] ^ 6);
            messageChars[14] = (char) (messageChars[2] ^ 4);
            messageChars[13] = (char) (messageChars[8] ^ 0x33);
            messageChars[5] = (char) (messageChars[22] ^ 0x1b);
            messageChars[17] = (char) (messageChars[4] ^ 0x19);
            messageChars[6] = (char) (messageChars[1] ^ 0x17);
            messageChars[7] = (char) (messageChars[1] ^ 0xa);
            messageChars[10] = (char) (messageChars[14] ^ 8);
            messageChars[23] = (char) (messageChars[15] ^ 6);
            messageChars[18] = (char) (messageChars[20] ^ 0x52);
            messageChars[12] = (char) (messageChars[22] ^ 0x4f);
            messageChars[9] = (char) (messageChars[19] ^ 0x11);
            String logMessage = new String(messageChars).intern();
            // The log tag uses the same seed-then-derive scheme and is assembled only when execute
            // has failed.
            char[] tagChars = new char[12];
            tagChars[9] = (char) (0x2fe3 ^ 0x2f97);
            tagChars[11] = (char) (tagChars[9] ^ 0x18);
            tagChars[3] = (char) (tagChars[11] ^ 0xf);
            tagChars[1] = (char) (tagChars[9] ^ 0xc);
            tagChars[6] = (char) (tagChars[9] ^ 0x1b);
            tagChars[7] = (char) (tagChars[1] ^ 0xa);
            tagChars[4] = (char) (tagChars[3] ^ 0x16);
            tagChars[10] = (char) (tagChars[4] ^ 0x1c);
            tagChars[5] = (char) (tagChars[4] ^ 1);
            tagChars[8] = (char) (tagChars[1] ^ 0x2d);
            tagChars[2] = (char) (tagChars[9] ^ 0x11);
            tagChars[0] = (char) (tagChars[7] ^ 0x37);
            Logger4.log(new String(tagChars).intern(), logMessage, true);
        }
    }



}
