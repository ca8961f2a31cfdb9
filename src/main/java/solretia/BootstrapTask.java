/*
 * Renames the thread it runs on, logs a start message, fetches the activity list from the owning
 * SensorActivityService and passes it to the service's clock, then logs a completion message.
 * Every string it uses is built at run time: one seed char comes from two XORed constants, each
 * further char is XORed from an earlier one, and the array is turned into an interned String. A
 * LocationApiException escapes run(), while any other Exception is caught and logged as an error,
 * so run() then returns normally.
 */
package solretia;

import java.util.List;

public class BootstrapTask implements Runnable {

    /**
     * Owning service; run() reads both its activity list and its clock field through this
     * reference.
     */
    final SensorActivityService host;

    /**
     * No null check here: a null service only fails when run() dereferences host inside the try,
     * where the resulting NullPointerException is caught and logged like any other Exception.
     */
    BootstrapTask(SensorActivityService service) {

        // Store reference to the owning service
        host = service;
    }

    /**
     * Catch order matters: LocationApiException is matched first and rethrown. Because
     * Runnable.run() declares no checked exceptions, that type must be unchecked for the rethrow
     * to compile.
     */
    @Override
    public void run() {

        // Log tag
        char[] tagChars = new char[20];

        // Seed of the tag chain. The high bits of the two constants cancel, and the (char) cast
        // keeps only the low 16 bits.
        tagChars[6] = (char) (0x154b ^ 0x1525);
        // Each following element reads one already set above, with slot 6 the root of every
        // derivation. Reordering these lines would read a default zero char instead.
        tagChars[1] = (char) (tagChars[6] ^ 0x07);
        tagChars[17] = (char) (tagChars[6] ^ 0x07);
        tagChars[5] = (char) (tagChars[1] ^ 0x07);
        tagChars[13] = (char) (tagChars[1] ^ 0x3a);
        tagChars[4] = (char) (tagChars[17] ^ 0x08);
        tagChars[19] = (char) (tagChars[4] ^ 0x04);

        // All 20 slots end up assigned, so the String built below contains no unset chars.
        tagChars[15] = (char) (tagChars[13] ^ 0x21);
        tagChars[10] = (char) (tagChars[19] ^ 0x11);
        tagChars[11] = (char) (tagChars[6] ^ 0x2f);
        tagChars[9] = (char) (tagChars[11] ^ 0x27);
        tagChars[3] = (char) (tagChars[5] ^ 0x03);
        tagChars[18] = (char) (tagChars[13] ^ 0x30);
        tagChars[2] = (char) (tagChars[18] ^ 0x06);
        tagChars[8] = (char) (tagChars[13] ^ 0x3c);
        tagChars[0] = (char) (tagChars[19] ^ 0x37);
        tagChars[14] = (char) (tagChars[18] ^ 0x06);
        tagChars[7] = (char) (tagChars[17] ^ 0x3a);
        tagChars[16] = (char) (tagChars[2] ^ 0x13);
        tagChars[12] = (char) (tagChars[0] ^ 0x20);

        // The tag is built before the try so the catch block can log under the same tag. intern()
        // makes every run share one String instance for it.
        String tag = new String(tagChars).intern();

        // Errors that are not Exceptions are caught by neither handler below and also leave run().
        try {

            // Retrieve the current thread and rename it
            Thread thread = Thread.currentThread();

            // 38-slot buffer for the new thread name, seeded at slot 36. Every slot from 0 to 37
            // is assigned exactly once, each from a slot filled earlier.
            char[] threadNameChars = new char[38];

            // The XOR of the two constants cancels their high bits, and the char cast keeps the
            // low 16.
            threadNameChars[36] = (char) (0xffff9b40 ^ 0xffff9b23);
            threadNameChars[19] = (char) (threadNameChars[36] ^ 0x0a);
            threadNameChars[22] = (char) (threadNameChars[19] ^ 0x08);
            threadNameChars[18] = (char) (threadNameChars[22] ^ 0x33);
            threadNameChars[33] = (char) (threadNameChars[36] ^ 0x11);
            threadNameChars[3] = (char) (threadNameChars[19] ^ 0x08);
            threadNameChars[9] = (char) (threadNameChars[22] ^ 0x20);
            threadNameChars[32] = (char) (threadNameChars[19] ^ 0x0c);
            threadNameChars[6] = (char) (threadNameChars[22] ^ 0x0e);
            threadNameChars[10] = (char) (threadNameChars[22] ^ 0x22);
            threadNameChars[5] = (char) (threadNameChars[9] ^ 0x28);
            threadNameChars[15] = (char) (threadNameChars[19] ^ 0x3d);
            threadNameChars[24] = (char) (threadNameChars[3] ^ 0x0f);
            threadNameChars[2] = (char) (threadNameChars[18] ^ 0x31);
            // XOR with 0x00 copies slot 32 into slot 37 unchanged.
            threadNameChars[37] = (char) (threadNameChars[32] ^ 0x00);
            threadNameChars[35] = (char) (threadNameChars[37] ^ 0x0c);
            threadNameChars[14] = (char) (threadNameChars[18] ^ 0x1b);
            threadNameChars[25] = (char) (threadNameChars[35] ^ 0x3a);
            // Another plain copy: slot 30 gets the same char as slot 33.
            threadNameChars[30] = (char) (threadNameChars[33] ^ 0x00);
            threadNameChars[1] = (char) (threadNameChars[10] ^ 0x2c);
            threadNameChars[12] = (char) (threadNameChars[36] ^ 0x2a);
            threadNameChars[17] = (char) (threadNameChars[36] ^ 0x4e);
            threadNameChars[16] = (char) (threadNameChars[25] ^ 0x0a);
            threadNameChars[0] = (char) (threadNameChars[22] ^ 0x2d);
            threadNameChars[23] = (char) (threadNameChars[36] ^ 0x0d);

            // This group continues the same chain and only reads slots assigned by earlier lines.
            threadNameChars[13] = (char) (threadNameChars[23] ^ 0x38);
            threadNameChars[11] = (char) (threadNameChars[2] ^ 0x37);
            threadNameChars[27] = (char) (threadNameChars[3] ^ 0x07);
            threadNameChars[7] = (char) (threadNameChars[3] ^ 0x0f);
            threadNameChars[34] = (char) (threadNameChars[6] ^ 0x19);
            threadNameChars[28] = (char) (threadNameChars[30] ^ 0x06);
            threadNameChars[21] = (char) (threadNameChars[19] ^ 0x04);
            threadNameChars[4] = (char) (threadNameChars[1] ^ 0x1b);
            threadNameChars[8] = (char) (threadNameChars[5] ^ 0x44);
            threadNameChars[31] = (char) (threadNameChars[7] ^ 0x3d);
            threadNameChars[20] = (char) (threadNameChars[24] ^ 0x0b);
            threadNameChars[29] = (char) (threadNameChars[33] ^ 0x33);
            threadNameChars[26] = (char) (threadNameChars[0] ^ 0x23);

            // setName changes the name of whichever thread executes the task and is never
            // restored, so on a pooled thread later work keeps this name.
            thread.setName(new String(threadNameChars).intern());

            // Log a message before the work starts
            char[] logChars1 = new char[40];

            // Seed of the 40-char start message. Slots 0 to 39 are each filled once further down.
            logChars1[6] = (char) (0xffffa7eb ^ 0xffffa79f);
            logChars1[24] = (char) (logChars1[6] ^ 0x54);
            logChars1[36] = (char) (logChars1[6] ^ 0x01);
            logChars1[9] = (char) (logChars1[6] ^ 0x13);
            logChars1[11] = (char) (logChars1[24] ^ 0x54);
            logChars1[12] = (char) (logChars1[36] ^ 0x55);
            logChars1[31] = (char) (logChars1[24] ^ 0x53);

            // Each group separated by blank lines only reads slots that earlier groups or lines
            // have set.
            logChars1[10] = (char) (logChars1[12] ^ 0x45);
            logChars1[13] = (char) (logChars1[6] ^ 0x06);
            logChars1[18] = (char) (logChars1[9] ^ 0x13);
            logChars1[21] = (char) (logChars1[9] ^ 0x0f);
            logChars1[28] = (char) (logChars1[11] ^ 0x15);
            // XOR with 0x00 makes slot 8 a copy of slot 24.
            logChars1[8] = (char) (logChars1[24] ^ 0x00);
            logChars1[0] = (char) (logChars1[21] ^ 0x1b);

            logChars1[3] = (char) (logChars1[11] ^ 0x06);
            logChars1[30] = (char) (logChars1[21] ^ 0x01);
            logChars1[23] = (char) (logChars1[18] ^ 0x1a);
            logChars1[32] = (char) (logChars1[12] ^ 0x00);
            logChars1[35] = (char) (logChars1[9] ^ 0x08);
            logChars1[15] = (char) (logChars1[9] ^ 0x14);
            logChars1[1] = (char) (logChars1[8] ^ 0x54);

            // Slots 16, 29 and 4 are plain copies of slots 36, 24 and 18.
            logChars1[16] = (char) (logChars1[36] ^ 0x00);
            logChars1[29] = (char) (logChars1[24] ^ 0x00);
            logChars1[19] = (char) (logChars1[3] ^ 0x52);
            logChars1[39] = (char) (logChars1[11] ^ 0x55);
            logChars1[4] = (char) (logChars1[18] ^ 0x00);
            logChars1[7] = (char) (logChars1[19] ^ 0x4f);

            logChars1[34] = (char) (logChars1[23] ^ 0x00);
            logChars1[20] = (char) (logChars1[11] ^ 0x03);
            logChars1[26] = (char) (logChars1[8] ^ 0x41);
            logChars1[38] = (char) (logChars1[34] ^ 0x06);
            logChars1[14] = (char) (logChars1[23] ^ 0x0b);
            logChars1[5] = (char) (logChars1[16] ^ 0x55);
            logChars1[22] = (char) (logChars1[0] ^ 0x16);

            logChars1[33] = (char) (logChars1[8] ^ 0x45);
            logChars1[25] = (char) (logChars1[10] ^ 0x01);
            logChars1[27] = (char) (logChars1[16] ^ 0x01);
            logChars1[17] = (char) (logChars1[16] ^ 0x19);
            logChars1[2] = (char) (logChars1[11] ^ 0x15);
            logChars1[37] = (char) (logChars1[36] ^ 0x12);

            // Logged before getActivities is called, so this message appears even when fetching or
            // updating then throws.
            Logger4.log(tag, new String(logChars1).intern());

            // Fetch the list from the service
            List list = host.getActivities();

            // Pass the list into the clock instance
            host.clock.update(list);

            // Only reached after clock.update returns without throwing, so this second message
            // marks a completed update. All 33 slots are filled below.
            char[] logChars2 = new char[33];

            // The seed again comes from two constants whose high bits cancel.
            logChars2[12] = (char) (0xffff9c9f ^ 0xffff9ced);
            logChars2[11] = (char) (logChars2[12] ^ 0x33);
            logChars2[22] = (char) (logChars2[11] ^ 0x20);
            logChars2[13] = (char) (logChars2[11] ^ 0x12);
            logChars2[17] = (char) (logChars2[22] ^ 0x08);
            logChars2[8] = (char) (logChars2[11] ^ 0x2e);
            logChars2[20] = (char) (logChars2[22] ^ 0x41);

            logChars2[19] = (char) (logChars2[13] ^ 0x36);
            logChars2[2] = (char) (logChars2[12] ^ 0x17);
            logChars2[3] = (char) (logChars2[2] ^ 0x08);
            logChars2[18] = (char) (logChars2[12] ^ 0x11);
            logChars2[29] = (char) (logChars2[8] ^ 0x4f);
            logChars2[7] = (char) (logChars2[19] ^ 0x36);
            logChars2[31] = (char) (logChars2[8] ^ 0x01);

            logChars2[28] = (char) (logChars2[29] ^ 0x4e);
            logChars2[32] = (char) (logChars2[13] ^ 0x37);
            logChars2[14] = (char) (logChars2[7] ^ 0x36);
            logChars2[21] = (char) (logChars2[32] ^ 0x30);
            logChars2[23] = (char) (logChars2[14] ^ 0x16);
            // XOR with 0x00 copies the seed in slot 12 into slot 15.
            logChars2[15] = (char) (logChars2[12] ^ 0x00);
            logChars2[9] = (char) (logChars2[12] ^ 0x14);

            logChars2[5] = (char) (logChars2[3] ^ 0x03);
            logChars2[30] = (char) (logChars2[21] ^ 0x31);
            logChars2[10] = (char) (logChars2[18] ^ 0x17);
            logChars2[1] = (char) (logChars2[9] ^ 0x0f);
            logChars2[26] = (char) (logChars2[19] ^ 0x17);
            logChars2[27] = (char) (logChars2[23] ^ 0x06);
            logChars2[4] = (char) (logChars2[29] ^ 0x41);

            // The last group still depends on slots 3, 22 and 23 set earlier, so it cannot move
            // above them.
            logChars2[0] = (char) (logChars2[23] ^ 0x21);
            logChars2[24] = (char) (logChars2[22] ^ 0x0a);
            logChars2[25] = (char) (logChars2[23] ^ 0x53);
            logChars2[16] = (char) (logChars2[3] ^ 0x1b);
            logChars2[6] = (char) (logChars2[3] ^ 0x03);

            // Uses the same interned tag as the start message.
            Logger4.log(tag, new String(logChars2).intern());

        } catch (LocationApiException apiException) {

            // LocationApiException: rethrow to caller
            throw apiException;

        } catch (Exception e) {

            // Log any other exception
            char[] errorChars = new char[39];

            // Built only when a non-LocationApiException occurs, and anew on each failure. The 39
            // slots are filled from the seed in slot 0.
            errorChars[0] = (char) (0x20b1 ^ 0x20e3);
            errorChars[21] = (char) (errorChars[0] ^ 0x06);
            errorChars[18] = (char) (errorChars[0] ^ 0x31);
            errorChars[12] = (char) (errorChars[21] ^ 0x26);
            errorChars[7] = (char) (errorChars[12] ^ 0x21);
            errorChars[16] = (char) (errorChars[7] ^ 0x25);
            errorChars[36] = (char) (errorChars[16] ^ 0x1f);
            errorChars[29] = (char) (errorChars[0] ^ 0x72);

            errorChars[11] = (char) (errorChars[12] ^ 0x33);
            errorChars[10] = (char) (errorChars[18] ^ 0x17);
            errorChars[31] = (char) (errorChars[11] ^ 0x39);
            errorChars[9] = (char) (errorChars[0] ^ 0x34);
            errorChars[38] = (char) (errorChars[31] ^ 0x16);
            errorChars[2] = (char) (errorChars[31] ^ 0x1d);
            errorChars[3] = (char) (errorChars[36] ^ 0x04);
            errorChars[23] = (char) (errorChars[12] ^ 0x01);
            errorChars[15] = (char) (errorChars[2] ^ 0x17);
            errorChars[14] = (char) (errorChars[16] ^ 0x13);
            errorChars[37] = (char) (errorChars[16] ^ 0x19);
            errorChars[25] = (char) (errorChars[23] ^ 0x53);

            errorChars[22] = (char) (errorChars[15] ^ 0x13);
            errorChars[28] = (char) (errorChars[29] ^ 0x4e);
            errorChars[34] = (char) (errorChars[3] ^ 0x1d);
            errorChars[4] = (char) (errorChars[7] ^ 0x32);
            errorChars[8] = (char) (errorChars[14] ^ 0x0a);
            errorChars[27] = (char) (errorChars[34] ^ 0x05);
            // XOR with 0x00 copies slot 36 into slot 1.
            errorChars[1] = (char) (errorChars[36] ^ 0x00);

            errorChars[19] = (char) (errorChars[9] ^ 0x03);
            errorChars[6] = (char) (errorChars[25] ^ 0x4e);
            errorChars[20] = (char) (errorChars[11] ^ 0x61);
            errorChars[17] = (char) (errorChars[18] ^ 0x0a);
            errorChars[26] = (char) (errorChars[21] ^ 0x26);
            errorChars[35] = (char) (errorChars[4] ^ 0x15);
            errorChars[5] = (char) (errorChars[9] ^ 0x08);

            // The final group reads slots 1, 8, 27 and 36, which are all assigned above.
            errorChars[33] = (char) (errorChars[1] ^ 0x0c);
            errorChars[32] = (char) (errorChars[27] ^ 0x16);
            errorChars[24] = (char) (errorChars[36] ^ 0x02);
            errorChars[13] = (char) (errorChars[8] ^ 0x3c);
            errorChars[30] = (char) (errorChars[8] ^ 0x0a);

            // Only the tag, this text and a true flag reach Logger4.logError; the caught exception
            // e itself is not passed.
            Logger4.logError(tag, new String(errorChars).intern(), true);
        }
    }
}
