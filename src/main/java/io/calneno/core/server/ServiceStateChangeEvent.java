package io.calneno.core.server;

/**
 * Published when the state of a service changes.
 *
 * @param service The service whose state changed
 */
public record ServiceStateChangeEvent(Service service) {
}
