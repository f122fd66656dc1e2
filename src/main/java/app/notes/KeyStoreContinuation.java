/*
 * Holds the state of a suspended loadKeyStore call. The repository, a CryptoConfig and a KeyStore
 * stay in the L$ fields between steps. n records the value the call resumes with and enters
 * loadKeyStore again, passing null for its first argument and this object as the continuation.
 */
package app.notes;

import kotlin.coroutines.Continuation;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class KeyStoreContinuation extends ka.c_2 {
    public NoteRepository L$0;
    public CryptoConfig L$1;
    public KeyStore L$2;
    public int label;
    public Object result;
    public final NoteRepository this$0;

    public KeyStoreContinuation(NoteRepository noteRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = noteRepository;
    }

    @Override
    public final Object n(Object obj) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadKeyStore(null, this);
    }
}
