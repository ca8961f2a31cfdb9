/*
 * Lists named key entries, each pairing a code string with a cipher family and a KeyGenMode from
 * solretia.KeyGenerators. AES entries use GCM except SRP_BIO, and RSA entries use OAEP or PKCS1.
 */
package bank.telvoro.mobilepay.network.cipher

import solretia.KeyGenerators.KeyGenMode

enum class CipherAlias(
    val code: String,
    val algorithm: String,
    val algorithmMode: KeyGenMode,
) {
    CRPT_AK("crpt_ak", "AES", KeyGenMode.GCM),
        CRPT_SEK("crpt_sek", "AES", KeyGenMode.GCM),
        CRPT_LTS("crpt_lts", "AES", KeyGenMode.GCM),
        CRPT_PSC("crpt_psc", "AES", KeyGenMode.GCM),
        /**
         * The code string need not echo the constant name: this entry carries "crpt_svc", and
         * CRPT_STORAGE carries "crpt_rpc".
         */
        CRPT_ONE_TIME_USE_PUB("crpt_svc", "RSA", KeyGenMode.OAEP),
        /**
         * The only entry with BIO mode instead of GCM.
         */
        SRP_BIO("crpt_bio", "AES", KeyGenMode.BIO),
        /**
         * The only entry with PKCS1 padding.
         */
        CRPT_CWS("SoftecAPIRSAKeypair", "RSA", KeyGenMode.PKCS1),
        CRPT_STORAGE("crpt_rpc", "AES", KeyGenMode.GCM),
        CRPT_SRP("crpt_srp", "RSA", KeyGenMode.OAEP),
    SRP_AES("srp_aes", "AES", KeyGenMode.GCM),
        SRP_AES_LTS("srp_aes_lts", "AES", KeyGenMode.GCM),
        SRP_AES_PUBKEY("srp_aes_pubkey", "AES", KeyGenMode.GCM),
        SRP_AES_SIID("srp_aes_siid", "AES", KeyGenMode.GCM),
        SRP_AES_SESID("srp_aes_sesid", "AES", KeyGenMode.GCM),
        SRP_AES_SCA_SIG("srp_aes_sca_sig", "AES", KeyGenMode.GCM),
        SRP_AES_MASTER("srp_aes_master", "AES", KeyGenMode.GCM),
        SRP_AES_CONFG("srp_aes_confg", "AES", KeyGenMode.GCM),
        SRP_AES_CONFN("srp_aes_confn", "AES", KeyGenMode.GCM),
        SRP_AES_PUBKEYS("srp_aes_pubkeys", "AES", KeyGenMode.GCM),
    CRPT_CP("crpt_cp", "AES", KeyGenMode.GCM),
}
