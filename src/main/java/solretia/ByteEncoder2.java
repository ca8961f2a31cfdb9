package solretia;

/**
 * Seed bytes from thread timing: a second thread counts as fast as it can while this one samples
 * the counter each time it has moved on. In fast mode each sample gives a whole byte (the low
 * eight bits of the counter); otherwise each byte collects the low bit of eight samples.
 */
class ByteEncoder2 implements Runnable {
    private volatile int counter = 0;
    private volatile boolean stop = false;

    @Override
    public void run() {
        while (!this.stop) {
            this.counter++;
        }
    }

    public byte[] encode(int numBytes, boolean fast) {
        Thread t = new Thread(this);
        byte[] result = new byte[numBytes];
        this.counter = 0;
        this.stop = false;
        int last = 0;
        int end = fast ? numBytes : numBytes * 8;
        t.start();
        for (int i = 0; i < end; i++) {
            while (this.counter == last) {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    // keep sampling
                }
            }
            last = this.counter;
            if (fast) {
                result[i] = (byte) (last & 0xff);
            } else {
                int bytePos = i / 8;
                result[bytePos] = (byte) ((result[bytePos] << 1) | (last & 1));
            }
        }
        this.stop = true;
        return result;
    }
}
