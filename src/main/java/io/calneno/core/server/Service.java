package io.calneno.core.server;

import java.util.Set;

/**
 * A server component.
 */
public interface Service {
    String getId();

    ServiceType getType();

    ServiceState getState();

    Set<Metric> getMetrics();

    /**
     * The states of a service.
     */
    enum ServiceState {
        CREATED
    }
}
