/*
 * Checks that creating a worker through the bean context fills its fields from the given
 * arguments, runs initialize, and publishes exactly one state-change event carrying that worker.
 * It also checks that creation fails when required arguments are missing.
 */
package io.calneno.worker;

import io.calneno.core.server.Service;
import io.calneno.core.server.ServiceStateChangeEvent;
import io.calneno.core.server.ServiceType;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.exceptions.BeanInstantiationException;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DefaultWorkerTest {
    @Test
    void createBeanGivesAnInitializedWorkerAndPublishesItsState() {
        List<ServiceStateChangeEvent> events = new CopyOnWriteArrayList<>();
        try (ApplicationContext context = ApplicationContext.run()) {
            // Registered before createBean, because the event is published during creation.
            context.registerSingleton(new ApplicationEventListener<ServiceStateChangeEvent>() {
                @Override
                public void onApplicationEvent(ServiceStateChangeEvent event) {
                    events.add(event);
                }
            });

            DefaultWorker worker = context.createBean(DefaultWorker.class,
                Map.of("workerId", "w1", "numThreads", 4, "workerGroupKey", "gpu"));

            assertEquals("w1", worker.getId());
            assertEquals(4, worker.getNumThreads());
            assertEquals("gpu", worker.getWorkerGroup());
            assertEquals(ServiceType.WORKER, worker.getType());
            assertEquals(Service.ServiceState.CREATED, worker.getState());
            // Only initialize publishes, and it runs once per creation, so there is exactly one
            // event.
            assertEquals(1, events.size());
            assertSame(worker, events.get(0).service());

            // numThreads is absent here (workerGroupKey may be null), so the context cannot build
            // the worker.
            assertThrows(BeanInstantiationException.class,
                () -> context.createBean(DefaultWorker.class, Map.of("workerId", "w2")));
        }
    }
}
