/*
 * Runnable that renames the thread executing it and then starts the wrapped UpdateManager's check.
 */
package solretia;

public class NamedTaskRunner implements Runnable {
    final UpdateManager task;
    NamedTaskRunner(UpdateManager task){ 
        this.task = task;
    }

        @Override
        public void run() {
    // Renames whichever thread calls run, so calling run directly renames the caller rather than a
    // worker thread.
    Thread thread = Thread.currentThread();
    char[] number = new char[19];
    number[13] = (char) (0x6af0 ^ 0x6aa0);
    number[1] = (char) (number[13] ^ 0x3f);
    number[3] = (char) (number[1] ^ 0x42);
    number[12] = (char) (number[13] ^ 0x3b);
    number[14] = (char) (number[12] ^ 0x7);
    number[9] = (char) (number[3] ^ 0x45);
    number[11] = (char) (number[13] ^ 0x33);
    number[7] = (char) (number[9] ^ 0x45);
    number[5] = (char) (number[13] ^ 0x14);
    number[0] = (char) (number[3] ^ 0x61);
    number[6] = (char) (number[12] ^ 0x39);
    number[10] = (char) (number[5] ^ 0x21);
    number[16] = (char) (number[13] ^ 0x37);
    number[18] = (char) (number[16] ^ 0x9);
    number[15] = (char) (number[0] ^ 0x39);
    number[2] = (char) (number[1] ^ 0xc);
    number[8] = (char) (number[9] ^ 0x2b);
    number[4] = (char) (number[11] ^ 0x35);
    number[17] = (char) (number[10] ^ 0xc);

    // The name is the 19-char XOR-built prefix followed by this runner's identity hash code in
    // decimal, so different runner instances usually give different names.
    String numbers = new String(number);
    numbers = numbers.intern();
    String uptNumberTo = numbers + hashCode();
    thread.setName(uptNumberTo);
    // startCheck runs after the rename, on the same thread.
    task.startCheck();
        }
}
