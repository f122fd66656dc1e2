package app.events;

import androidx.lifecycle.MutableLiveData;

import events.EventConstants;

/** Posts a one-shot event (as the labels list sends a tapped label's id). */
public final class Events {
    public static void sendMessage(MutableLiveData event, Object value) {
        EventConstants.postValue(event, value);
    }
}
