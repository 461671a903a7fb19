/*
 * Checks that pollingTriggerTimeout binds under calneno.worker, defaulting to ten minutes and
 * reading a given value.
 */
package io.calneno.worker;

import io.micronaut.context.ApplicationContext;
import org.junit.jupiter.api.Test;

import java.time.Duration;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class WorkerConfigTest {
    @Test
    void pollingTriggerTimeoutDefaultsToTheShippedSettingAndReadsAGivenValue() {
        try (ApplicationContext context = ApplicationContext.run()) {
            assertEquals(Duration.ofMinutes(10), context.getBean(WorkerConfig.class).pollingTriggerTimeout());
        }
        // A separate context with the kebab-case key, so the default from the first context does
        // not carry over; 90s binds as a 90-second Duration.
        try (ApplicationContext context = ApplicationContext.run(Map.of("calneno.worker.polling-trigger-timeout", "90s"))) {
            assertEquals(Duration.ofSeconds(90), context.getBean(WorkerConfig.class).pollingTriggerTimeout());
        }
    }
}
