/*
 * Possible outcomes of a decryption attempt: success or one failure reason.
 */
package app.notes;

public enum DecryptResult {
    SUCCESS,
    BAD_FORMAT,
    BAD_DATA,
    FUTURE_VERSION,
    KEY_MISSING_OR_INCORRECT
}
