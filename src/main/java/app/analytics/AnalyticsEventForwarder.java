/*
 * Listens for measurement events and repackages them as bundles sent to an event sink. The kind
 * chosen at construction decides which path runs and what the target is cast to. Kind 0 expects an
 * EventRouter, forwards only names in its name set, and sends under code 2. Any other kind expects
 * an EventSinkHolder and sends the name, time and parameters under code 3.
 */
package app.analytics;

import android.os.Bundle;

import connector.EventRouter;

import events.EventSink;

import measurement.EventConstants;
import measurement.EventListener;
import measurement.EventSinkHolder;

import java.util.Set;

import util.EventNameUtils;

/**
 * Forwards measurement events to a sink; {@code kind} selects how {@code target} is used.
 */
public final class AnalyticsEventForwarder implements EventListener {

    /**
     * 0 selects the router path and every other value selects the sink-holder path; a target of
     * the wrong type fails with ClassCastException on the first event.
     */
    public final int kind;
    public final Object target;

    public AnalyticsEventForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(final long timestamp, final Bundle bundle, final String origin, final String name) {
        switch (kind) {
            case 0: {
                Bundle data;

                EventRouter eventRouter = (EventRouter) target;
                // Names outside the router's set are dropped without anything being sent.
                if (!((Set) eventRouter.eventNames).contains(name)) {
                    break;
                }
                data = new Bundle();
                // The name is translated through the paired from/to tables; if mapName yields
                // null, the original name is sent instead.
                String mappedName = EventNameUtils.mapName(name, EventConstants.fromNames, EventConstants.toNames);
                data.putString("events", mappedName != null ? mappedName : name);
                ((EventSink) eventRouter.sink).send(2, data);
                break;
            }
            default: {
                Bundle data;

                // Skip events without an origin, from the "crash" origin, or with an excluded name.
                if (origin != null
                        && !"crash".equals(origin)
                        && !EventFilters.excludedNames.contains(name)) {
                    EventSinkHolder sinkHolder = (EventSinkHolder) target;
                    data = new Bundle();
                    data.putString("name", name);
                    data.putLong("timestampInMillis", timestamp);
                    // The incoming bundle is attached as a nested bundle rather than merged, so
                    // its keys stay apart from name and timestamp.
                    data.putBundle("params", bundle);

                    ((EventSink) sinkHolder.sink).send(3, data);
                }
                break;
            }
        }
    }
}
