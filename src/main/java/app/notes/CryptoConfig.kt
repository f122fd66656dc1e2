package app.notes

/**
 * How exports are encrypted: AES-GCM with a key derived from the user's password (PBKDF2 over the salt kept in the
 * settings) and kept in the platform key store under [alias].
 */
class CryptoConfig(
    @JvmField val keyStore: String = "AndroidKeyStore",
    @JvmField val alias: String = "backup_key",
    @JvmField val transformation: String = "AES/GCM/NoPadding",
    @JvmField val derivation: String = "PBKDF2WithHmacSHA256",
    @JvmField val iterations: Int = 10_000,
    @JvmField val keyBits: Int = 256,
    @JvmField val tagBits: Int = 128,
)
