/*
 * Holds one worker's identity, thread pool and job and running-count collections, and exposes them
 * as a Service. The bean context builds it from three caller-given arguments and three beans, then
 * calls initialize, which marks it CREATED and publishes a ServiceStateChangeEvent. An instance
 * built by calling the constructor directly keeps a null state and publishes nothing. The getters
 * return the live concurrent collections, so callers read and change the worker's shared state
 * through them.
 */
package io.calneno.worker;

import com.google.common.annotations.VisibleForTesting;

import io.calneno.core.runners.WorkerJob;
import io.calneno.core.server.Metric;
import io.calneno.core.server.Service;
import io.calneno.core.server.ServiceStateChangeEvent;
import io.calneno.core.server.ServiceType;
import io.calneno.core.services.WorkerGroupService;
import io.calneno.core.utils.ExecutorsUtils;
import io.micronaut.context.annotation.Parameter;
import io.micronaut.context.event.ApplicationEventPublisher;
import io.micronaut.core.annotation.Introspected;

import jakarta.annotation.Nullable;
import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The worker: the server component that runs worker jobs on its own thread pool.
 */
@Introspected
public class DefaultWorker implements Service {
    private final String id;

    private final Integer numThreads;

    private final String workerGroup;

    private final ApplicationEventPublisher<ServiceStateChangeEvent> eventPublisher;

    private final ExecutorService executorService;

    private final List<WorkerJob> workerThreadTasks = new CopyOnWriteArrayList<>();

    private final Map<Long, AtomicInteger> metricRunningCount = new ConcurrentHashMap<>();

    private final Map<String, AtomicInteger> evaluateTriggerRunningCount = new ConcurrentHashMap<>();

    /**
     * Volatile so that threads other than the one that ran initialize see the assigned value; it
     * stays null until initialize runs.
     */
    private volatile ServiceState state;

    @Inject
    public DefaultWorker(@Parameter String workerId, @Parameter Integer numThreads,
                         @Nullable @Parameter String workerGroupKey,
                         ApplicationEventPublisher<ServiceStateChangeEvent> eventPublisher,
                         WorkerGroupService workerGroupService, ExecutorsUtils executorsUtils) {
        this.id = workerId;
        this.numThreads = numThreads;
        // WorkerGroupService returns the key as it is, so a null key gives a null group.
        this.workerGroup = workerGroupService.resolveGroupFromKey(workerGroupKey);
        this.eventPublisher = eventPublisher;
        // Unboxes numThreads to size the pool, so a zero or negative count makes the pool factory
        // throw and creation fails; threads are named worker_0, worker_1 and so on.
        this.executorService = executorsUtils.fixedThreadPool(numThreads, "worker");
    }

    @PostConstruct
    void initialize() {
        // Set before publishing, so a listener that reads getState on the event's service sees
        // CREATED.
        state = ServiceState.CREATED;
        eventPublisher.publishEvent(new ServiceStateChangeEvent(this));
    }

    @Override
    public Set<Metric> getMetrics() {
        // Built anew on each call, so it reflects the current task list: with 4 threads and no
        // jobs it gives thread count 4 and job count 0.
        return Set.of(
            new Metric("worker.thread.count", numThreads),
            new Metric("worker.job.count", workerThreadTasks.size())
        );
    }

    @Override
    public ServiceState getState() {
        return state;
    }

    public List<WorkerJob> getWorkerThreadTasks() {
        return workerThreadTasks;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public ServiceType getType() {
        return ServiceType.WORKER;
    }

    public Map<Long, AtomicInteger> getMetricRunningCount() {
        return metricRunningCount;
    }

    @VisibleForTesting
    public Map<String, AtomicInteger> getEvaluateTriggerRunningCount() {
        return evaluateTriggerRunningCount;
    }

    public String getWorkerGroup() {
        return workerGroup;
    }

    public Integer getNumThreads() {
        return numThreads;
    }
}
