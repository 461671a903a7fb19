package io.calneno.worker;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.core.bind.annotation.Bindable;

import jakarta.annotation.Nullable;

import java.time.Duration;

/**
 * The configuration of the worker, under {@code calneno.worker}.
 *
 * @param pollingTriggerTimeout How long a polling trigger may take
 */
@ConfigurationProperties("calneno.worker")
public record WorkerConfig(@Nullable @Bindable(defaultValue = "10m") Duration pollingTriggerTimeout) {
}
