package io.calneno.core.utils;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import jakarta.inject.Singleton;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creates the thread pools of the server components.
 */
@Singleton
public class ExecutorsUtils {
    /**
     * @param nThreads The number of threads
     * @param name     The name of the pool, which names its threads
     * @return A pool of nThreads threads
     */
    public ExecutorService fixedThreadPool(int nThreads, String name) {
        return Executors.newFixedThreadPool(nThreads, new ThreadFactoryBuilder().setNameFormat(name + "_%d").build());
    }
}
