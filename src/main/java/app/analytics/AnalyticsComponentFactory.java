/*
 * Supplies one shared factory whose create call passes the container to the registrar's
 * component-building method and returns whatever object that method builds.
 */
package app.analytics;

import components.ComponentContainer;
import components.ComponentFactory;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

/**
 * Component factory that delegates to {@link AnalyticsConnectorRegistrar}.
 */
public final class AnalyticsComponentFactory implements ComponentFactory {

    public static final AnalyticsComponentFactory instance = new AnalyticsComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Holds no state, so the single static instance can serve every caller.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }
}
