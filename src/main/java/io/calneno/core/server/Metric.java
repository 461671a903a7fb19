package io.calneno.core.server;

/**
 * One named figure a service reports.
 *
 * @param name  The name of the figure
 * @param value Its value
 */
public record Metric(String name, Number value) {
}
