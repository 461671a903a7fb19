/*
 * Checks that the worker's introspection exposes its getters as read-only properties, reads them
 * from a worker built by the bean context, and builds a second worker directly through the
 * introspection.
 */
package io.calneno.worker;

import io.calneno.core.server.Metric;
import io.calneno.core.server.Service;
import io.calneno.core.services.WorkerGroupService;
import io.calneno.core.utils.ExecutorsUtils;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.event.ApplicationEventPublisher;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.beans.BeanProperty;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DefaultWorkerIntrospectionTest {
    private final BeanIntrospection<DefaultWorker> introspection = BeanIntrospection.getIntrospection(DefaultWorker.class);

    @Test
    void readsTheWorkersPropertiesAndInstantiatesIt() {
        // Getter-derived values such as metrics and type count as properties too; the list is
        // compared in order, so adding, removing or reordering a getter fails the test.
        assertEquals(List.of("metrics", "state", "workerThreadTasks", "id", "type", "metricRunningCount",
                "evaluateTriggerRunningCount", "workerGroup", "numThreads"),
            introspection.getBeanProperties().stream().map(BeanProperty::getName).toList());

        try (ApplicationContext context = ApplicationContext.run()) {
            // Created through the bean context, so initialize runs and the state read below is
            // CREATED.
            DefaultWorker worker = context.createBean(DefaultWorker.class,
                Map.of("workerId", "w1", "numThreads", 3, "workerGroupKey", "gpu"));

            // Three threads and an empty task list give thread count 3 and job count 0.
            assertEquals(Set.of(new Metric("worker.thread.count", 3), new Metric("worker.job.count", 0)),
                introspection.getRequiredProperty("metrics", Set.class).get(worker));
            assertEquals(Service.ServiceState.CREATED, introspection.getRequiredProperty("state", Object.class).get(worker));
            assertEquals("w1", introspection.getRequiredProperty("id", String.class).get(worker));
            assertEquals("gpu", introspection.getRequiredProperty("workerGroup", String.class).get(worker));
            assertEquals(3, introspection.getRequiredProperty("numThreads", Integer.class).get(worker));

            // instantiate calls only the constructor, so initialize never runs: the state stays
            // null, and the null key resolves to a null group.
            DefaultWorker instantiated = introspection.instantiate("w2", 2, null,
                context.getBean(ApplicationEventPublisher.class), context.getBean(WorkerGroupService.class),
                context.getBean(ExecutorsUtils.class));
            assertEquals("w2", instantiated.getId());
            assertEquals(2, instantiated.getNumThreads());
            assertEquals(null, instantiated.getWorkerGroup());
            assertEquals(null, instantiated.getState());

            // The properties have no setters, so writing one throws.
            assertThrows(UnsupportedOperationException.class,
                () -> introspection.getRequiredProperty("id", String.class).set(worker, "other"));
        }
    }
}
