package events;

import androidx.lifecycle.MutableLiveData;

import app.notes.model.Wrapper;
import kotlin.Unit;

/** Sends a one-shot event from any thread (a Wrapper of Unit). */
public final class EventSender {
    public static void post(MutableLiveData event) {
        event.postValue(new Wrapper(Unit.INSTANCE));
    }
}
