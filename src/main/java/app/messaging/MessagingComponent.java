/*
 * Builds messaging state for a service host: an in-memory store, a DynamicColorScheme made with 8
 * as sender, and a ServiceListener on this object registered with the host, which must also be a
 * ServiceRegistry or the cast throws ClassCastException.
 */
package app.messaging;

import registry.ServiceRegistry;

import java.util.ArrayList;

import host.ServiceHost;
import sender.MessageSender;
import store.InMemoryStore;
import store.MessageStore;
import theme.DynamicColorScheme;

public final class MessagingComponent {

    public volatile MessageStore store;
    public final ArrayList pendingMessages = new ArrayList();
    public volatile MessageSender sender;

    public MessagingComponent(ServiceHost serviceHost) {
        store = new InMemoryStore();
        sender = new DynamicColorScheme(8);
        ServiceListener listener = new ServiceListener(this);
        ((ServiceRegistry) serviceHost).register(listener);
    }
}
