package app.notes;

import java.security.KeyStore;

import kotlin.ResultKt;

/**
 * Loads the given KeyStore. h builds a fresh instance for the new continuation and runs it
 * straight away.
 */
public final class KeyStoreLoader extends ka.i_2 implements pa.p_2 {
    public final KeyStore $keyStore;

    public KeyStoreLoader(KeyStore keyStore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$keyStore = keyStore;
    }

    @Override
    public final ia.e_2 a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new KeyStoreLoader(this.$keyStore, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // A new instance is made per call, so $keyStore is the only state shared between runs.
        KeyStoreLoader keyStoreLoader = (KeyStoreLoader) a(obj, (kotlin.coroutines.Continuation) obj2);
        fa.v_2 unit = fa.v_2.a;
        keyStoreLoader.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // A KeyStore must be loaded before use, and passing null loads it with no stream or
            // password.
            this.$keyStore.load(null);
            return fa.v_2.a;
        } catch (Throwable th) {
            // The throw keyword marks this branch as ending for Java's flow analysis, since
            // sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    // rethrows the checked exceptions of KeyStore.load without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
