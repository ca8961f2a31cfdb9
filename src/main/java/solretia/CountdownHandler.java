/*
 * Runs a self-repeating timer on the given Looper. start() posts message 0 after a delay read from
 * the CacheConfig plus ten seconds, and each arrival of that message in handleMessage posts the
 * next one, so the chain keeps going; nothing in this class stops it. Each scheduled tick is
 * logged at debug level with its delay. A message with any other what value is logged at error
 * level and schedules nothing.
 */
package solretia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Locale;

public class CountdownHandler
    extends Handler
{

    /**
     * Configuration the delay is read from on every tick, so a change to it takes effect at the
     * next scheduling.
     */
    final CacheConfig timer;

    CountdownHandler(CacheConfig cacheConfig, Looper looper)
    {
        super(looper);
        timer = cacheConfig;
    }

    private void scheduleTick()
    {
        Object[] args = new Object[1];
        // Delay in milliseconds for sendEmptyMessageDelayed: the configured value plus 10000, e.g.
        // a configured 5000 gives a 15000 ms wait.
        long delay = CacheConfig.getDelay(timer) + 10000L;
        // Locale.ENGLISH keeps the formatted number independent of the device locale.
        Locale locale = Locale.ENGLISH;
        args[0] = delay;
        char[] format = new char[20];
        format[19] = (char) (0x6a56 ^ 0x6a25);
        format[13] = (char) (format[19] ^ 0x1a);
        format[10] = (char) (format[13] ^ 0x49);
        format[5] = (char) (format[19] ^ 0x53);
        format[2] = (char) (format[13] ^ 0x1a);
        format[8] = (char) (format[10] ^ 0x45);
        format[12] = (char) (format[5] ^ 0x41);
        format[18] = (char) (format[2] ^ 0x1e);
        format[14] = (char) (format[19] ^ 7);
        format[9] = (char) (format[12] ^ 5);
        format[16] = (char) (format[2] ^ 0x56);
        format[0] = (char) (format[18] ^ 0x1f);
        format[17] = (char) (format[14] ^ 0x10);
        format[6] = (char) (format[9] ^ 0xa);
        format[1] = (char) (format[6] ^ 0xb);
        format[7] = (char) (format[8] ^ 0);
        format[15] = (char) (format[9] ^ 0x44);
        format[3] = (char) (format[5] ^ 0x45);
        format[11] = (char) (format[19] ^ 4);
        format[4] = (char) (format[5] ^ 0x54);
        // The format string is built char by char above and receives the delay as its only
        // argument.
        String text = String.format(locale, new String(format).intern(), args);
        char[] tag = new char[6];
        tag[2] = (char) (0x7df4 ^ 0x7d9a);
        tag[0] = (char) (tag[2] ^ 0x2d);
        tag[1] = (char) (tag[2] ^ 1);
        tag[5] = (char) (tag[2] ^ 9);
        tag[3] = (char) (tag[5] ^ 1);
        tag[4] = (char) (tag[3] ^ 0xf);
        Logger4.debug(new String(tag).intern(), text);
        // Queues message 0; handleMessage treats that value as the tick and calls back here, which
        // is how the loop repeats.
        sendEmptyMessageDelayed(0, delay);
    }

    /**
     * Each call adds another independent chain of ticks to the queue, since nothing here checks
     * for one already pending, so start should be called once.
     */
    void start()
    {
        scheduleTick();
    }

    @Override
    public void handleMessage(Message message)
    {
        if (message.what == 0)
        {
            scheduleTick();
            return;
        } else
        {
            char[] prefix = new char[12];
            prefix[6] = (char) (0xd75 ^ 0xd1b);
            prefix[10] = (char) (prefix[6] ^ 9);
            prefix[8] = (char) (prefix[6] ^ 3);
            prefix[0] = (char) (prefix[6] ^ 0x1b);
            prefix[3] = (char) (prefix[0] ^ 0x1b);
            prefix[9] = (char) (prefix[6] ^ 0x1d);
            prefix[2] = (char) (prefix[6] ^ 5);
            prefix[11] = (char) (prefix[3] ^ 0x54);
            prefix[7] = (char) (prefix[6] ^ 0x4e);
            prefix[5] = (char) (prefix[11] ^ 0x4d);
            prefix[4] = (char) (prefix[9] ^ 0x1c);
            prefix[1] = (char) (prefix[5] ^ 0x19);
            String start = new String(prefix).intern();
            // The error text is the fixed prefix followed by the numeric what value, e.g. what 3
            // ends the text with 3.
            String text = new StringBuilder(start).append(message.what).toString();
            char[] tag = new char[6];
            tag[2] = (char) (0x4932 ^ 0x495c);
            tag[3] = (char) (tag[2] ^ 8);
            tag[4] = (char) (tag[3] ^ 0xf);
            tag[0] = (char) (tag[4] ^ 0x2a);
            tag[5] = (char) (tag[4] ^ 0xe);
            tag[1] = (char) (tag[2] ^ 1);
            Logger4.error(new String(tag).intern(), text);
            return;
        }
    }
}
