package events;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.notes.model.Wrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-shot events: live data whose values are Wrappers that an observer takes once. */
public final class EventConstants {
    public static void postValue(MutableLiveData event, Object value) {
        event.setValue(new Wrapper(value));
    }

    public static void send(MutableLiveData event, Object value) {
        postValue(event, value);
    }

    public static void postEvent(MutableLiveData event) {
        postValue(event, Unit.INSTANCE);
    }

    public static void post(MutableLiveData event) {
        postValue(event, Unit.INSTANCE);
    }

    /** Posts a message: the id of its string resource. */
    public static void showMessage(MutableLiveData event, int resId) {
        postValue(event, resId);
    }

    /** Calls action with each event's content that no one took yet. */
    public static void observe(LiveData event, LifecycleOwner owner, Function1 action) {
        event.observe(owner, value -> {
            Wrapper wrapper = (Wrapper) value;
            if (!wrapper.consumed) {
                wrapper.consumed = true;
                action.invoke(wrapper.content);
            }
        });
    }
}
