package io.calneno.core.runners;

/**
 * The unit of work a worker runs.
 */
public abstract class WorkerJob {
}
