package io.calneno.core.services;

import jakarta.annotation.Nullable;
import jakarta.inject.Singleton;

/**
 * Resolves the worker group a worker belongs to.
 */
@Singleton
public class WorkerGroupService {
    /**
     * @param workerGroupKey The key of the worker group, if any
     * @return The worker group named by the key, or null without a key
     */
    public String resolveGroupFromKey(@Nullable String workerGroupKey) {
        return workerGroupKey;
    }
}
