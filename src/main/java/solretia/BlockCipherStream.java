package solretia;

import org.bouncycastle.crypto.modes.SICBlockCipher;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * Counter (CTR/SIC) mode over one of the tree's block cipher engines: BouncyCastle's SIC mode,
 * keyed with the tree's parameters (an AeadParameters holding the key and the initial counter).
 */
public class BlockCipherStream extends SICBlockCipher {

    public BlockCipherStream(BlockCipher4 engine) {
        super(new BlockCipherBridge(engine));
    }

    public void init(boolean forEncryption, CipherParameters2 params) {
        if (!(params instanceof AeadParameters)) {
            throw new IllegalArgumentException("CTR/SIC mode requires ParametersWithIV");
        }
        AeadParameters ivParams = (AeadParameters) params;
        org.bouncycastle.crypto.params.KeyParameter key =
            new org.bouncycastle.crypto.params.KeyParameter(((KeyParameter) ivParams.getKey()).getKey());
        init(forEncryption, new ParametersWithIV(key, ivParams.getNonce()));
    }
}
