/*
 * Starts a bean context, creates one worker from the command-line arguments, and prints the
 * configured polling timeout and every introspected worker property before the context closes.
 */
package io.calneno.worker;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.beans.BeanIntrospection;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Starts a worker: {@code <numThreads> [workerGroupKey]}.
 */
public class WorkerApplication {
    public static void main(String... args) {
        try (ApplicationContext context = ApplicationContext.run()) {
            Map<String, Object> arguments = new HashMap<>();
            // Each run gets a fresh random id.
            arguments.put("workerId", UUID.randomUUID().toString());
            if (args.length > 0) {
                // Passed as the raw command-line string; with no arguments numThreads is absent,
                // and creating the worker fails.
                arguments.put("numThreads", args[0]);
            }
            if (args.length > 1) {
                arguments.put("workerGroupKey", args[1]);
            }
            DefaultWorker worker = context.createBean(DefaultWorker.class, arguments);

            System.out.println("pollingTriggerTimeout=" + context.getBean(WorkerConfig.class).pollingTriggerTimeout());
            BeanIntrospection<DefaultWorker> introspection = BeanIntrospection.getIntrospection(DefaultWorker.class);
            // Reading each property calls its getter, so metrics is rebuilt here.
            introspection.getBeanProperties().forEach(property ->
                System.out.println(property.getName() + "=" + property.get(worker)));
        }
    }
}
