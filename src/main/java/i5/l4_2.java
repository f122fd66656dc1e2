package i5;

import androidx.lifecycle.MutableLiveData;

import app.notes.model.Wrapper;
import kotlin.Unit;

/** Sends a one-shot event from any thread (a Wrapper of Unit). */
public final class l4_2 {
    public static void o(MutableLiveData event) {
        event.postValue(new Wrapper(Unit.INSTANCE));
    }
}
