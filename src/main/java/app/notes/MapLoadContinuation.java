/*
 * Holds the state of a suspended loadMap call. An object, a Map and a LinkedHashMap stay in the L$
 * fields between steps. n records the value the call resumes with and enters loadMap again,
 * passing this object as its only argument.
 */
package app.notes;

import kotlin.coroutines.Continuation;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class MapLoadContinuation extends ka.c_2 {
    public Object L$0;
    public Map L$1;
    public LinkedHashMap L$2;
    public int label;
    public Object result;
    public final NoteRepository this$0;

    public MapLoadContinuation(NoteRepository noteRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = noteRepository;
    }

    @Override
    public final Object n(Object obj) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMap(this);
    }
}
