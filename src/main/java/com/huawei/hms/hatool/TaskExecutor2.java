/*
 * Runs Task2 jobs on three shared single-thread pools, reached through getIo, getDefault and
 * getCommon. execute wraps each task in SafeRunnable, which catches and logs any Exception so the
 * failure stays inside the wrapper, and hands it to the pool. If the pool refuses the job, the
 * refusal is logged and the task is dropped. Each pool owns a NamedThreadFactory whose static
 * counter gives it a distinct number that appears in its thread names. The pools are built in the
 * static initializer and are never shut down in this class.
 */
package com.huawei.hms.hatool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor2 {
    private static TaskExecutor2 io;
    private static TaskExecutor2 sDefault;
    private static TaskExecutor2 commonExecutor;
    /**
     * Owned by this instance; every task sent to this pool passes through its single worker
     * thread.
     */
    private ThreadPoolExecutor executor;

    static {
        new TaskExecutor2();
        new TaskExecutor2();
        io = new TaskExecutor2();
        sDefault = new TaskExecutor2();
        commonExecutor = new TaskExecutor2();
    }

    private TaskExecutor2() {
        // Bounds pending work: once 5000 tasks are waiting behind a busy worker, the next
        // submission is rejected instead of growing memory.
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(5000);
        // Core size 0 with maximum 1 means every task is queued and a worker starts only when none
        // is alive, so tasks run one at a time in submission order. The thread ends after 60000 ms
        // (one minute) without work, and the next task starts a fresh one through the factory. No
        // handler is given, so the default policy throws on rejection.
        this.executor = new ThreadPoolExecutor(0, 1, 60000, TimeUnit.MILLISECONDS, linkedBlockingQueue, new NamedThreadFactory());
    }

    /**
     * Shared instance; tasks sent here wait behind tasks from every other caller of this pool.
     */
    public static TaskExecutor2 getCommon() {
        return commonExecutor;
    }

    public static TaskExecutor2 getDefault() {
        return sDefault;
    }

    public static TaskExecutor2 getIo() {
        return io;
    }

    /**
     * Task2 is passed where a Runnable is expected, so it must implement Runnable. The call
     * returns once the task is queued and reports neither its result nor its failure.
     */
    public void execute(Task2 task2) {
        try {
            this.executor.execute(new SafeRunnable(task2));
        }
        catch (RejectedExecutionException rejectedExecutionException) {
            // Log tag of six characters, each derived by XOR from the seed at index 1 or from an
            // entry already set.
            char[] arrc = new char[6];
            arrc[1] = (char) (0xfffff687 ^ 0xfffff6ea);
            arrc[2] = (char) (arrc[1] ^ 0x1e);
            arrc[3] = (char) (arrc[1] ^ 0x3e);
            arrc[4] = (char) (arrc[2] ^ 0x17);
            arrc[5] = (char) (arrc[1] ^ 6);
            arrc[0] = (char) (arrc[3] ^ 0x3b);
            String string = new String(arrc).intern();
            // Log message of 59 characters, built from the seed at index 44 through chains that
            // read only entries set earlier, so reordering these lines changes the text.
            char[] arrc2 = new char[59];
            arrc2[44] = (char) (0x5cb8 ^ 0x5cdd);
            arrc2[2] = (char) (arrc2[44] ^ 1);
            arrc2[1] = (char) (arrc2[44] ^ 1);
            arrc2[12] = (char) (arrc2[44] ^ 0x45);
            arrc2[8] = (char) (arrc2[12] ^ 0x55);
            arrc2[19] = (char) (arrc2[12] ^ 0x49);
            arrc2[53] = (char) (arrc2[1] ^ 7);
            arrc2[21] = (char) (arrc2[12] ^ 0x4e);
            arrc2[33] = (char) (arrc2[1] ^ 1);
            arrc2[25] = (char) (arrc2[44] ^ 0x16);
            arrc2[31] = (char) (arrc2[44] ^ 0);
            arrc2[58] = (char) (arrc2[19] ^ 7);
            arrc2[43] = (char) (arrc2[33] ^ 0xf);
            arrc2[46] = (char) (arrc2[58] ^ 0x1a);
            arrc2[56] = (char) (arrc2[33] ^ 0xc);
            arrc2[48] = (char) (arrc2[25] ^ 0x17);
            arrc2[22] = (char) (arrc2[44] ^ 0x45);
            arrc2[40] = (char) (arrc2[56] ^ 0x49);
            arrc2[54] = (char) (arrc2[56] ^ 0x1c);
            arrc2[35] = (char) (arrc2[53] ^ 0x42);
            arrc2[11] = (char) (arrc2[1] ^ 0x4d);
            arrc2[57] = (char) (arrc2[1] ^ 0xb);
            arrc2[20] = (char) (arrc2[31] ^ 0xa);
            arrc2[38] = (char) (arrc2[11] ^ 0x5b);
            arrc2[18] = (char) (arrc2[21] ^ 0x1a);
            arrc2[0] = (char) (arrc2[21] ^ 0xf);
            arrc2[10] = (char) (arrc2[25] ^ 0x5b);
            arrc2[3] = (char) (arrc2[21] ^ 0x3a);
            arrc2[14] = (char) (arrc2[33] ^ 0x1d);
            arrc2[32] = (char) (arrc2[8] ^ 0x1b);
            arrc2[26] = (char) (arrc2[10] ^ 8);
            arrc2[30] = (char) (arrc2[1] ^ 0x14);
            arrc2[17] = (char) (arrc2[2] ^ 0x14);
            arrc2[29] = (char) (arrc2[18] ^ 4);
            arrc2[37] = (char) (arrc2[17] ^ 0x1f);
            arrc2[16] = (char) (arrc2[2] ^ 1);
            arrc2[15] = (char) (arrc2[30] ^ 0x13);
            arrc2[23] = (char) (arrc2[56] ^ 1);
            arrc2[49] = (char) (arrc2[37] ^ 0x4f);
            arrc2[7] = (char) (arrc2[38] ^ 0x17);
            arrc2[51] = (char) (arrc2[29] ^ 8);
            arrc2[4] = (char) (arrc2[35] ^ 0x4e);
            arrc2[36] = (char) (arrc2[11] ^ 0x6f);
            arrc2[50] = (char) (arrc2[10] ^ 0x4d);
            arrc2[6] = (char) (arrc2[30] ^ 5);
            arrc2[27] = (char) (arrc2[19] ^ 1);
            arrc2[42] = (char) (arrc2[27] ^ 0xd);
            arrc2[55] = (char) (arrc2[54] ^ 1);
            arrc2[28] = (char) (arrc2[32] ^ 0xf);
            arrc2[47] = (char) (arrc2[15] ^ 6);
            arrc2[52] = (char) (arrc2[27] ^ 0xd);
            arrc2[24] = (char) (arrc2[25] ^ 0x12);
            arrc2[41] = (char) (arrc2[56] ^ 0x1b);
            arrc2[34] = (char) (arrc2[35] ^ 0x45);
            arrc2[13] = (char) (arrc2[24] ^ 0x24);
            arrc2[9] = (char) (arrc2[58] ^ 0xb);
            arrc2[39] = (char) (arrc2[36] ^ 0x2b);
            arrc2[5] = (char) (arrc2[41] ^ 0x23);
            arrc2[45] = (char) (arrc2[18] ^ 0x17);
            Logger.e(string, new String(arrc2).intern());
        }
    }

    /**
     * Names worker threads with namePrefix followed by a per-factory thread counter, so threads
     * from different pools can be told apart.
     */
    static class NamedThreadFactory
    implements ThreadFactory {
        /**
         * Shared by all factories; getAndIncrement gives each new factory the next number starting
         * at 1, atomically even when factories are built on several threads.
         */
        private static final AtomicInteger sPoolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;
        /**
         * Per factory, starts at 1 and keeps rising as idle workers expire and are replaced, so a
         * name is not reused within one pool.
         */
        private final AtomicInteger threadNumber;

        NamedThreadFactory() {
            this.threadNumber = new AtomicInteger(1);
            SecurityManager securityManager = System.getSecurityManager();
            // Threads join the security manager's group when one is installed, otherwise the group
            // of the thread building the factory, which for the shared pools is the thread running
            // the class initializer.
            ThreadGroup threadGroup = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.group = threadGroup;
            // Fixed 17-character prefix, each character derived by XOR from the seed at index 9 or
            // from an entry set earlier.
            char[] arrc = new char[17];
            arrc[9] = (char) (0xffffc6a5 ^ 0xffffc6e1);
            arrc[0] = (char) (arrc[9] ^ 2);
            arrc[6] = (char) (arrc[9] ^ 0xc);
            arrc[3] = (char) (arrc[6] ^ 0x25);
            arrc[13] = (char) (arrc[3] ^ 0xc);
            arrc[1] = (char) (arrc[3] ^ 2);
            arrc[12] = (char) (arrc[3] ^ 0xf);
            arrc[7] = (char) (arrc[13] ^ 0x20);
            arrc[15] = (char) (arrc[7] ^ 0x24);
            arrc[5] = (char) (arrc[0] ^ 0x2a);
            arrc[4] = (char) (arrc[6] ^ 0x29);
            arrc[10] = (char) (arrc[15] ^ 0x2e);
            arrc[8] = (char) (arrc[4] ^ 0x32);
            arrc[11] = (char) (arrc[7] ^ 0x6c);
            arrc[2] = (char) (arrc[9] ^ 0x36);
            arrc[14] = (char) (arrc[0] ^ 0x35);
            arrc[16] = (char) (arrc[15] ^ 0x48);
            String string = new String(arrc).intern();
            // No separator goes between prefix and numbers: for pool number 3, the first thread is
            // named prefix + "31" and the second prefix + "32".
            this.namePrefix = new StringBuilder(string).append(sPoolNumber.getAndIncrement()).toString();
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Stack size 0 leaves the size to the VM. Daemon status and priority are not set here,
            // so Thread's constructor inherits them from the thread that calls execute when a
            // worker is started.
            return new Thread(this.group, runnable, new StringBuilder().append(this.namePrefix).append(this.threadNumber.getAndIncrement()).toString(), 0);
        }
    }

    /**
     * Wraps a task so that an Exception it throws is logged and swallowed inside run, and the
     * worker moves on to the next queued task.
     */
    private static class SafeRunnable
    implements Runnable {
        private Runnable task;

        public SafeRunnable(Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public void run() {
            // A null task is skipped without any log line.
            if (this.task != null) {
                try {
                    this.task.run();
                }
                catch (Exception exception) {
                    // Tag and 60-character message are rebuilt on every failure, by XOR chains
                    // from the seeds at index 3 and index 49, each step reading an entry set
                    // earlier.
                    char[] arrc = new char[6];
                    arrc[3] = (char) (0xffffc479 ^ 0xffffc42a);
                    arrc[2] = (char) (arrc[3] ^ 0x20);
                    arrc[4] = (char) (arrc[3] ^ 0x37);
                    arrc[5] = (char) (arrc[3] ^ 0x38);
                    arrc[0] = (char) (arrc[3] ^ 0x3b);
                    arrc[1] = (char) (arrc[4] ^ 9);
                    String string = new String(arrc).intern();
                    char[] arrc2 = new char[60];
                    arrc2[49] = (char) (0xffff8a44 ^ 0xffff8a2b);
                    arrc2[55] = (char) (arrc2[49] ^ 6);
                    arrc2[37] = (char) (arrc2[49] ^ 0);
                    arrc2[54] = (char) (arrc2[55] ^ 0x1d);
                    arrc2[43] = (char) (arrc2[54] ^ 0x11);
                    arrc2[19] = (char) (arrc2[43] ^ 0xa);
                    arrc2[41] = (char) (arrc2[19] ^ 1);
                    arrc2[1] = (char) (arrc2[49] ^ 1);
                    arrc2[42] = (char) (arrc2[49] ^ 0x1b);
                    arrc2[13] = (char) (arrc2[54] ^ 0xc);
                    arrc2[56] = (char) (arrc2[37] ^ 0);
                    arrc2[30] = (char) (arrc2[19] ^ 0xa);
                    arrc2[22] = (char) (arrc2[56] ^ 7);
                    arrc2[8] = (char) (arrc2[41] ^ 5);
                    arrc2[53] = (char) (arrc2[8] ^ 0xa);
                    arrc2[29] = (char) (arrc2[37] ^ 0x1f);
                    arrc2[12] = (char) (arrc2[43] ^ 0x20);
                    arrc2[33] = (char) (arrc2[30] ^ 1);
                    arrc2[36] = (char) (arrc2[1] ^ 0x1c);
                    arrc2[26] = (char) (arrc2[37] ^ 7);
                    arrc2[35] = (char) (arrc2[29] ^ 0x36);
                    arrc2[58] = (char) (arrc2[22] ^ 0x1b);
                    arrc2[25] = (char) (arrc2[8] ^ 0x4b);
                    arrc2[4] = (char) (arrc2[1] ^ 0x1c);
                    arrc2[2] = (char) (arrc2[22] ^ 6);
                    arrc2[32] = (char) (arrc2[41] ^ 0xb);
                    arrc2[45] = (char) (arrc2[1] ^ 0);
                    arrc2[7] = (char) (arrc2[13] ^ 0xb);
                    arrc2[39] = (char) (arrc2[13] ^ 0x58);
                    arrc2[46] = (char) (arrc2[55] ^ 8);
                    arrc2[5] = (char) (arrc2[30] ^ 0x31);
                    arrc2[3] = (char) (arrc2[32] ^ 0);
                    arrc2[34] = (char) (arrc2[33] ^ 0x48);
                    arrc2[50] = (char) (arrc2[58] ^ 3);
                    arrc2[20] = (char) (arrc2[5] ^ 0x3a);
                    arrc2[57] = (char) (arrc2[55] ^ 7);
                    arrc2[47] = (char) (arrc2[2] ^ 2);
                    arrc2[38] = (char) (arrc2[49] ^ 2);
                    arrc2[21] = (char) (arrc2[57] ^ 0x4e);
                    arrc2[14] = (char) (arrc2[50] ^ 0x13);
                    arrc2[59] = (char) (arrc2[36] ^ 0x53);
                    arrc2[18] = (char) (arrc2[39] ^ 0x49);
                    arrc2[17] = (char) (arrc2[21] ^ 0x54);
                    arrc2[23] = (char) (arrc2[35] ^ 0x27);
                    arrc2[27] = (char) (arrc2[22] ^ 9);
                    arrc2[40] = (char) (arrc2[4] ^ 0x1b);
                    arrc2[16] = (char) (arrc2[57] ^ 0x1e);
                    arrc2[9] = (char) (arrc2[37] ^ 0x4f);
                    arrc2[48] = (char) (arrc2[27] ^ 0x41);
                    arrc2[11] = (char) (arrc2[53] ^ 0x41);
                    arrc2[31] = (char) (arrc2[45] ^ 0);
                    arrc2[28] = (char) (arrc2[20] ^ 0x1e);
                    arrc2[10] = (char) (arrc2[8] ^ 0x51);
                    arrc2[15] = (char) (arrc2[54] ^ 0x11);
                    arrc2[0] = (char) (arrc2[53] ^ 0x28);
                    arrc2[44] = (char) (arrc2[21] ^ 0x52);
                    arrc2[6] = (char) (arrc2[36] ^ 0x13);
                    arrc2[52] = (char) (arrc2[43] ^ 0x17);
                    arrc2[24] = (char) (arrc2[8] ^ 0x18);
                    arrc2[51] = (char) (arrc2[27] ^ 4);
                    Logger.e(string, new String(arrc2).intern());
                }
            }
        }
    }

}
