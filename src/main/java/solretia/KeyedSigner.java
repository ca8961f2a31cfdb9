/*
 * Signer2 that produces and checks hash-based signatures. It uses LMOtsDigest for hashing,
 * SigningWorker for chains and roots, and VerifyWorker for the authentication path. init decides
 * which key field is filled: sign reads only publicKey, and verify reads only privateKey. For that
 * reason, init must run first with the matching flag, or the method dereferences a null field. The
 * signature is the derived nonce, then each chain block's value followed by its path, and finally
 * the authentication path; verify takes these parts back apart with EncodedBlockSet.
 */
package solretia;

import java.security.SecureRandom;

public class KeyedSigner implements Signer2 {
    private KeyMaterialParams privateKey;
    private KeyMaterial2 publicKey;
    private SecureRandom random;

    @Override
    public void init(boolean forSigning, CipherParameters2 param) {
        // With forSigning true, a ParametersWithRandom is unwrapped so that sign draws a random
        // nonce. A plain parameter sets only the key and leaves random as it was.
        if (forSigning) {
            if (param instanceof ParametersWithRandom) {
                ParametersWithRandom rParam = (ParametersWithRandom) param;
                this.publicKey = (KeyMaterial2) rParam.getParameters();
                this.random = rParam.getRandom();
                return;
            }
            this.publicKey = (KeyMaterial2) param;
            return;
        }
        this.privateKey = (KeyMaterialParams) param;
    }

    @Override
    public boolean verify(byte[] message, byte[] signature) {
        // The digest is rebuilt from the key spec and seeded with the same first half. This lets
        // EncodedBlockSet split the signature by the digest's nonce, layer, chain, hash and path
        // lengths.
        LMOtsDigest digestProvider = this.privateKey.getSpec().newDigest();
        digestProvider.initWith(this.privateKey.getFirstHalf());
        StateBlock state = new StateBlock();
        EncodedBlockSet part = new EncodedBlockSet(digestProvider.nonceLength, digestProvider.layerCount, digestProvider.chainCount, digestProvider.chainLength, digestProvider.hashLength, digestProvider.pathLength, signature);
        byte[] nonce = part.getData();
        DataBlock[] aux = part.getBlocks();
        ParityBlock[] auth = part.getParts();
        // The nonce read from the front of the signature feeds computeDigest in the same position
        // that sign gave its derived bytes. This reproduces the snapshot's payload, timestamp and
        // version.
        Snapshot snapshot = digestProvider.computeDigest(nonce, this.privateKey.getFirstHalf(), this.privateKey.getSecondHalf(), message);
        byte[] paranoidBytes = snapshot.payload;
        long contextId = snapshot.timestamp;
        int level = snapshot.version;
        // Counter 3, together with the snapshot's timestamp and version, mirrors the state sign
        // sets before computeRoot, so the recomputed root can match the signer's.
        state.resetCounter(3);
        state.setSeed(0);
        state.setNonce(contextId);
        state.setMask(level);
        byte[] publicKey = new SigningWorker(digestProvider).computeRoot(aux, paranoidBytes, this.privateKey.getFirstHalf(), state);
        state.resetCounter(2);
        state.setSeed(0);
        state.setNonce(contextId);
        state.setMask(level);
        // The result depends only on whether the recomputed root checks out against the
        // authentication parts for this timestamp and version.
        boolean auditSuccessful = new VerifyWorker(digestProvider, null, this.privateKey.getFirstHalf()).verifyPath(publicKey, auth, this.privateKey.getFirstHalf(), contextId, level, this.privateKey.getSecondHalf());
        return auditSuccessful;
    }

    @Override
    public byte[] sign(byte[] message) {
        LMOtsDigest digestProvider = this.publicKey.getSpec().newDigest();
        digestProvider.initWith(this.publicKey.rightKey.firstHalf);
        byte[] nonce = new byte[digestProvider.nonceLength];
        // Without a SecureRandom, the nonce is the first nonceLength bytes of rightKey.firstHalf,
        // so signatures become deterministic. That array must be at least nonceLength long, or
        // arraycopy throws.
        if (this.random != null) {
            this.random.nextBytes(nonce);
        } else {
            System.arraycopy(this.publicKey.rightKey.firstHalf, 0, nonce, 0, nonce.length);
        }
        SigningWorker signer = new SigningWorker(digestProvider);
        // The derived bytes come from the secret leftKey.secondHalf, the nonce and the message.
        // They are written first in the output, and verify reads them back as its nonce.
        byte[] paranoidBytes = digestProvider.deriveNonce(this.publicKey.leftKey.secondHalf, nonce, message);
        Snapshot snapshot = digestProvider.computeDigest(paranoidBytes, this.publicKey.rightKey.firstHalf, this.publicKey.rightKey.secondHalf, message);
        byte[] contextId = snapshot.payload;
        long firstDigest = snapshot.timestamp;
        int length = snapshot.version;
        StateBlock state = new StateBlock();
        state.resetCounter(3);
        state.setNonce(firstDigest);
        state.setMask(length);
        DataBlock[] aux = signer.signChains(contextId, this.publicKey.leftKey.firstHalf, this.publicKey.rightKey.firstHalf, state);
        StateBlock state2 = new StateBlock();
        state2.resetCounter(3);
        state2.setNonce(firstDigest);
        state2.setMask(length);
        byte[] auth = signer.computeRoot(aux, contextId, this.publicKey.rightKey.firstHalf, state2);
        StateBlock state3 = new StateBlock();
        state3.resetCounter(2);
        byte[] sig = new VerifyWorker(digestProvider, this.publicKey.getLeftKeyA(), this.publicKey.getRightKeyA()).buildAuthPath(auth, firstDigest, length);
        // There are two more slots than chain blocks. For example, 3 aux blocks give 5 parts: the
        // derived nonce, block 0, block 1, block 2, and the authentication path last.
        byte[][] root = new byte[(aux.length + 2)][];
        root[0] = paranoidBytes;
        int i = 0;
        while (i != aux.length) {
            int i2 = i + 1;
            root[i2] = ByteArrays3.concat(aux[i].value, ByteArrays3.concatAll(aux[i].path));
            i = i2;
        }
        root[root.length - 1] = sig;
        return ByteArrays3.concatAll(root);
    }
}
