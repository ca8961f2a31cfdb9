package solretia;

import android.content.Context;
import android.webkit.SslErrorHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SslAuthCallback implements Callback {
    final ResourceInstaller listener;
    final Context context;
    final String url;
    final SslErrorHandler sslHandler;

    SslAuthCallback(ResourceInstaller listener, Context context, String url, SslErrorHandler sslHandler) {
        this.listener = listener;
        this.context = context;
        this.url = url;
        this.sslHandler = sslHandler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        char[] chars = new char[27];
        chars[17] = (char) (0x2a40 ^ 0x2a23);
        chars[7] = (char) (chars[17] ^ 0x11);
        chars[23] = (char) (chars[17] ^ 0xd);
        chars[8] = (char) (chars[7] ^ 0x17);
        chars[20] = (char) (chars[23] ^ 0x1a);
        chars[16] = (char) (chars[17] ^ 0x1b);
        chars[21] = (char) (chars[8] ^ 0xc);
        chars[2] = (char) (chars[16] ^ 0x3e);
        chars[19] = (char) (chars[8] ^ 0x15);
        chars[0] = (char) (chars[21] ^ 6);
        chars[9] = (char) (chars[2] ^ 0x66);
        chars[12] = (char) (chars[23] ^ 0x27);
        chars[4] = (char) (chars[21] ^ 0);
        chars[13] = (char) (chars[2] ^ 9);
        chars[3] = (char) (chars[19] ^ 0x11);
        chars[15] = (char) (chars[2] ^ 3);
        chars[24] = (char) (chars[3] ^ 0x41);
        chars[11] = (char) (chars[3] ^ 0x41);
        chars[22] = (char) (chars[3] ^ 0xe);
        chars[1] = (char) (chars[15] ^ 0x2b);
        chars[10] = (char) (chars[21] ^ 0x45);
        chars[25] = (char) (chars[19] ^ 0x4a);
        chars[14] = (char) (chars[20] ^ 0x54);
        chars[26] = (char) (chars[16] ^ 0x58);
        chars[6] = (char) (chars[9] ^ 0x55);
        chars[18] = (char) (chars[17] ^ 6);
        chars[5] = (char) (chars[17] ^ 0xf);
        SecurityLog.error(LogTags.SSL, new String(chars).intern() + e.getMessage());
        if (this.listener != null) {
            this.listener.attach(this.context, this.url);
        } else {
            this.sslHandler.cancel();
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        char[] chars = new char[20];
        chars[6] = (char) (0xfffff745 ^ 0xfffff72a);
        chars[7] = (char) (chars[6] ^ 1);
        chars[19] = (char) (chars[6] ^ 0xb);
        chars[2] = (char) (chars[19] ^ 0x36);
        chars[17] = (char) (chars[7] ^ 0xb);
        chars[12] = (char) (chars[17] ^ 0x45);
        chars[10] = (char) (chars[2] ^ 0x72);
        chars[13] = (char) (chars[10] ^ 0x50);
        chars[5] = (char) (chars[17] ^ 0x15);
        chars[15] = (char) (chars[5] ^ 0x1f);
        chars[9] = (char) (chars[6] ^ 0xa);
        chars[11] = (char) (chars[17] ^ 0x4b);
        chars[14] = (char) (chars[6] ^ 0x1d);
        chars[16] = (char) (chars[15] ^ 0xc);
        chars[8] = (char) (chars[5] ^ 3);
        chars[3] = (char) (chars[7] ^ 0xb);
        chars[0] = (char) (chars[17] ^ 0xa);
        chars[18] = (char) (chars[5] ^ 0x15);
        chars[4] = (char) (chars[5] ^ 3);
        chars[1] = (char) (chars[12] ^ 0x4e);
        SecurityLog.error(LogTags.SSL, new String(chars).intern());
        if (this.listener != null) {
            this.listener.detach(this.context, this.url);
        } else {
            this.sslHandler.proceed();
        }
    }
}
