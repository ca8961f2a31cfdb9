package solretia;

import org.bouncycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;

/**
 * Algorithm parameters holding an IV: BouncyCastle's IvAlgorithmParameters, under the name the
 * per-algorithm parameter classes extend.
 */
public class SpiBase extends IvAlgorithmParameters {}
