/*
 * Calls ApiClient.fetchTiles for the stored owner and name on whatever thread executes it, after
 * first renaming that thread. The new name is a fixed 21-character string that fillElementData
 * builds in place, followed by this runnable's hash code. Two instances running at once therefore
 * usually show different thread names.
 */
package solretia;

public class NamedRunnable implements Runnable {
    final ApiClient owner;
    final String name;
    NamedRunnable(ApiClient owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void run() {

        Thread currentThread = Thread.currentThread();

        // The length must be at least 21 because fillElementData writes indexes 0 through 20, and
        // every one of those slots gets a value.
        char[] data = new char[21];
        fillElementData(data);

        String threadName = new String(data).intern();

        currentThread.setName(threadName + hashCode());
        ApiClient.fetchTiles(owner, name);
    }

    /**
     * After the first line, each character is an XOR of a slot set earlier, so the assignment
     * order has to be kept as written.
     */
    private static void fillElementData(char[] elementData) {
        elementData[10] = (char) (0x6864 ^ 0x680b);
        elementData[12] = (char) (elementData[10] ^ 10);
        elementData[20] = (char) (elementData[12] ^ 0x48);
        elementData[6] = (char) (elementData[20] ^ 65);
        elementData[4] = (char) (elementData[20] ^ 121);
        elementData[17] = (char) (elementData[4] ^ 51);
        elementData[18] = (char) (elementData[10] ^ 10);
        elementData[3] = (char) (elementData[10] ^ 66);
        elementData[14] = (char) (elementData[18] ^ 4);
        elementData[7] = (char) (elementData[4] ^ 49);
        elementData[16] = (char) (elementData[18] ^ 4);
        elementData[11] = (char) (elementData[10] ^ 29);
        elementData[5] = (char) (elementData[12] ^ 12);
        elementData[1] = (char) (elementData[18] ^ 33);
        elementData[13] = (char) (elementData[6] ^ 33);
        elementData[9] = (char) (elementData[13] ^ 57);
        elementData[15] = (char) (elementData[12] ^ 11);
        elementData[8] = (char) (elementData[1] ^ 23);
        elementData[19] = (char) (elementData[15] ^ 28);
        elementData[0] = (char) (elementData[5] ^ 58);
        elementData[2] = (char) (elementData[9] ^ 57);
    }
}
