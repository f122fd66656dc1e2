/*
 * Wraps KeyStore.load as a two-argument suspend lambda. create makes a fresh copy bound to the new
 * continuation. invoke runs that copy at once with Unit and returns Unit. invokeSuspend first
 * rethrows a failed incoming result, then loads the store.
 */
package app.notes;

import kotlin.coroutines.Continuation;
import java.security.KeyStore;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the given KeyStore. invoke builds a fresh instance for the new continuation and runs it
 * straight away.
 */
public final class KeyStoreLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each copy made by create gets this same KeyStore instance.
     */
    public final KeyStore $keyStore;

    public KeyStoreLoader(KeyStore keyStore, Continuation continuation) {
        super(2, continuation);
        this.$keyStore = keyStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeyStoreLoader(this.$keyStore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KeyStoreLoader keyStoreLoader = (KeyStoreLoader) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        keyStoreLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure handed in as the resume value is thrown here, before the key store is
            // touched.
            ResultKt.throwOnFailure(obj);
            // A null LoadStoreParameter initializes the store without an input stream or a
            // password.
            this.$keyStore.load(null);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable from load, checked or not, propagates as it is instead of being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // rethrows the checked exceptions of KeyStore.load without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
