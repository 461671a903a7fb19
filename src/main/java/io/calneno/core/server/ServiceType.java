package io.calneno.core.server;

/**
 * The kinds of server components.
 */
public enum ServiceType {
    WORKER
}
