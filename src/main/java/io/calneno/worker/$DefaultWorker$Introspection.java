package io.calneno.worker;

import com.google.common.annotations.VisibleForTesting;

import io.calneno.core.runners.WorkerJob;
import io.calneno.core.server.Metric;
import io.calneno.core.server.Service;
import io.calneno.core.server.ServiceStateChangeEvent;
import io.calneno.core.server.ServiceType;
import io.calneno.core.services.WorkerGroupService;
import io.calneno.core.utils.ExecutorsUtils;
import io.micronaut.context.event.ApplicationEventPublisher;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.beans.AbstractInitializableBeanIntrospection;
import io.micronaut.inject.beans.AbstractInitializableBeanIntrospectionAndReference;

import jakarta.validation.Constraint;
import jakarta.validation.Valid;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>Bean Introspection reference for {@link io.calneno.worker.DefaultWorker}.</p>
 */
@Generated(
        service = "io.calneno.worker.$DefaultWorker$Introspection"
)
public final class $DefaultWorker$Introspection extends AbstractInitializableBeanIntrospectionAndReference {
    static final AnnotationMetadata constructorAnnotationMetadata = new DefaultAnnotationMetadata(
        Map.of("jakarta.inject.Inject",
            Map.of()),
        Map.of(),
        Map.of(),
        Map.of("jakarta.inject.Inject",
            Map.of()),
        Map.of(),
        false,
        false);

    static final Argument[] constructorArguments = new Argument[]{
        Argument.of(String.class, "workerId", new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Parameter",
                Map.of()),
            Map.of("io.micronaut.core.bind.annotation.Bindable",
                Map.of(),
                "jakarta.inject.Qualifier",
                Map.of()),
            Map.of("io.micronaut.core.bind.annotation.Bindable",
                Map.of(),
                "jakarta.inject.Qualifier",
                Map.of()),
            Map.of("io.micronaut.context.annotation.Parameter",
                Map.of()),
            Map.of("io.micronaut.core.bind.annotation.Bindable",
                List.of("io.micronaut.context.annotation.Parameter"),
                "jakarta.inject.Qualifier",
                List.of("io.micronaut.context.annotation.Parameter")),
            false,
            false), null),
        Argument.of(Integer.class, "numThreads", new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Parameter",
                Map.of()),
            Map.of("io.micronaut.core.bind.annotation.Bindable",
                Map.of(),
                "jakarta.inject.Qualifier",
                Map.of()),
            Map.of("io.micronaut.core.bind.annotation.Bindable",
                Map.of(),
                "jakarta.inject.Qualifier",
                Map.of()),
            Map.of("io.micronaut.context.annotation.Parameter",
                Map.of()),
            Map.of("io.micronaut.core.bind.annotation.Bindable",
                List.of("io.micronaut.context.annotation.Parameter"),
                "jakarta.inject.Qualifier",
                List.of("io.micronaut.context.annotation.Parameter")),
            false,
            false), null),
        Argument.of(String.class, "workerGroupKey", new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Parameter",
                Map.of(),
                "jakarta.annotation.Nullable",
                Map.of()),
            Map.of("io.micronaut.core.bind.annotation.Bindable",
                Map.of(),
                "jakarta.inject.Qualifier",
                Map.of()),
            Map.of("io.micronaut.core.bind.annotation.Bindable",
                Map.of(),
                "jakarta.inject.Qualifier",
                Map.of()),
            Map.of("io.micronaut.context.annotation.Parameter",
                Map.of(),
                "jakarta.annotation.Nullable",
                Map.of()),
            Map.of("io.micronaut.core.bind.annotation.Bindable",
                List.of("io.micronaut.context.annotation.Parameter"),
                "jakarta.inject.Qualifier",
                List.of("io.micronaut.context.annotation.Parameter")),
            false,
            false), null),
        Argument.of(ApplicationEventPublisher.class, "eventPublisher", null, new Argument[]{
            Argument.of(ServiceStateChangeEvent.class, "T"),
        }),
        Argument.of(WorkerGroupService.class, "workerGroupService"),
        Argument.of(ExecutorsUtils.class, "executorsUtils")
    };

    private static final AbstractInitializableBeanIntrospection.BeanPropertyRef[] propertiesReferences = new AbstractInitializableBeanIntrospection.BeanPropertyRef[]{
        metricsPropertyMetadata(),
        statePropertyMetadata(),
        workerThreadTasksPropertyMetadata(),
        idPropertyMetadata(),
        typePropertyMetadata(),
        metricRunningCountPropertyMetadata(),
        evaluateTriggerRunningCountPropertyMetadata(),
        workerGroupPropertyMetadata(),
        numThreadsPropertyMetadata()
    };

    /**
     * The introspection metadata for this type.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.core.annotation.Introspected",
            Map.of("indexed", new AnnotationValue[]{
                new AnnotationValue(
                    "io.micronaut.core.annotation.Introspected$IndexedAnnotation",
                    Map.of("annotation", new AnnotationClassValue[]{
                        constraintClassValue()
                    }),
                    io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                ),
                new AnnotationValue(
                    "io.micronaut.core.annotation.Introspected$IndexedAnnotation",
                    Map.of("annotation", new AnnotationClassValue[]{
                        validClassValue()
                    }),
                    io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )
            })
        ),
        Map.of(),
        Map.of(),
        Map.of("io.micronaut.core.annotation.Introspected",
            Map.of("indexed", new AnnotationValue[]{
                new AnnotationValue(
                    "io.micronaut.core.annotation.Introspected$IndexedAnnotation",
                    Map.of("annotation", new AnnotationClassValue[]{
                        constraintClassValue()
                    }),
                    io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                ),
                new AnnotationValue(
                    "io.micronaut.core.annotation.Introspected$IndexedAnnotation",
                    Map.of("annotation", new AnnotationClassValue[]{
                        validClassValue()
                    }),
                    io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )
            })
        ),
        Map.of(),
        false,
        false
    );

    static {
        DefaultAnnotationMetadata.registerAnnotationType(visibleForTestingClassValue());
    }

    /**
     * Default constructor.
     */
    public $DefaultWorker$Introspection() {
        super(DefaultWorker.class, $ANNOTATION_METADATA, constructorAnnotationMetadata, constructorArguments, propertiesReferences, null);
    }

    /**
     * Reads the property at the given dispatch index; write and copy indexes are not supported.
     *
     * @param index    The dispatch index
     * @param bean     The bean
     * @param argument The argument
     * @return The property value
     */
    @Override
    protected final Object dispatchOne(int index, Object bean, Object argument) {
        switch (index) {
            case 0:
                return ((DefaultWorker) bean).getMetrics();
            case 1:
                throw new UnsupportedOperationException("Cannot mutate property [metrics] that is not mutable via a setter method, field or constructor argument for type: io.calneno.worker.DefaultWorker");
            case 2:
                return ((DefaultWorker) bean).getState();
            case 3:
                throw new UnsupportedOperationException("Cannot mutate property [state] that is not mutable via a setter method, field or constructor argument for type: io.calneno.worker.DefaultWorker");
            case 4:
                return ((DefaultWorker) bean).getWorkerThreadTasks();
            case 5:
                throw new UnsupportedOperationException("Cannot mutate property [workerThreadTasks] that is not mutable via a setter method, field or constructor argument for type: io.calneno.worker.DefaultWorker");
            case 6:
                return ((DefaultWorker) bean).getId();
            case 7:
                throw new UnsupportedOperationException("Cannot mutate property [id] that is not mutable via a setter method, field or constructor argument for type: io.calneno.worker.DefaultWorker");
            case 8:
                return ((DefaultWorker) bean).getType();
            case 9:
                throw new UnsupportedOperationException("Cannot mutate property [type] that is not mutable via a setter method, field or constructor argument for type: io.calneno.worker.DefaultWorker");
            case 10:
                return ((DefaultWorker) bean).getMetricRunningCount();
            case 11:
                throw new UnsupportedOperationException("Cannot mutate property [metricRunningCount] that is not mutable via a setter method, field or constructor argument for type: io.calneno.worker.DefaultWorker");
            case 12:
                return ((DefaultWorker) bean).getEvaluateTriggerRunningCount();
            case 13:
                throw new UnsupportedOperationException("Cannot mutate property [evaluateTriggerRunningCount] that is not mutable via a setter method, field or constructor argument for type: io.calneno.worker.DefaultWorker");
            case 14:
                return ((DefaultWorker) bean).getWorkerGroup();
            case 15:
                throw new UnsupportedOperationException("Cannot mutate property [workerGroup] that is not mutable via a setter method, field or constructor argument for type: io.calneno.worker.DefaultWorker");
            case 16:
                return ((DefaultWorker) bean).getNumThreads();
            case 17:
                throw new UnsupportedOperationException("Cannot create copy of type [io.calneno.worker.DefaultWorker]. Constructor contains argument [workerId] that is not a readable property");
            default:
                throw unknownDispatchAtIndexException(index);
        }
    }

    /**
     * @param index The index
     * @return The target method for the given index
     */
    @Override
    protected Method getTargetMethodByIndex(int index) {
        switch (index) {
            case 0:
                return ReflectionUtils.getRequiredMethod(DefaultWorker.class, "getMetrics");
            case 2:
                return ReflectionUtils.getRequiredMethod(DefaultWorker.class, "getState");
            case 4:
                return ReflectionUtils.getRequiredMethod(DefaultWorker.class, "getWorkerThreadTasks");
            case 6:
                return ReflectionUtils.getRequiredMethod(DefaultWorker.class, "getId");
            case 8:
                return ReflectionUtils.getRequiredMethod(DefaultWorker.class, "getType");
            case 10:
                return ReflectionUtils.getRequiredMethod(DefaultWorker.class, "getMetricRunningCount");
            case 12:
                return ReflectionUtils.getRequiredMethod(DefaultWorker.class, "getEvaluateTriggerRunningCount");
            case 14:
                return ReflectionUtils.getRequiredMethod(DefaultWorker.class, "getWorkerGroup");
            case 16:
                return ReflectionUtils.getRequiredMethod(DefaultWorker.class, "getNumThreads");
            default:
                throw unknownDispatchAtIndexException(index);
        }
    }

    /**
     * Is the type constructible.
     *
     * @return True if it is
     */
    @Override
    protected boolean hasConstructor() {
        return true;
    }

    /**
     * @return A new worker built from the constructor arguments
     */
    @Override
    protected Object instantiateInternal(Object[] argumentValues) {
        return new DefaultWorker(
            (String) argumentValues[0],
            (Integer) argumentValues[1],
            (String) argumentValues[2],
            (ApplicationEventPublisher) argumentValues[3],
            (WorkerGroupService) argumentValues[4],
            (ExecutorsUtils) argumentValues[5]
        );
    }

    /**
     * @return Whether the bean is buildable
     */
    @Override
    public boolean isBuildable() {
        return true;
    }

    /**
     * @return Whether the bean has a builder
     */
    @Override
    public boolean hasBuilder() {
        return false;
    }

    private static AbstractInitializableBeanIntrospection.BeanPropertyRef metricsPropertyMetadata() {
        Argument metricsArg = Argument.of(Set.class, "metrics", null, new Argument[]{
            Argument.of(Metric.class, "E")
        });
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef(
            metricsArg,
            metricsArg,
            null,
            0,
            -1,
            1,
            true,
            false
        );
    }

    private static AbstractInitializableBeanIntrospection.BeanPropertyRef statePropertyMetadata() {
        Argument stateArg = Argument.of(Service.ServiceState.class, "state");
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef(
            stateArg,
            stateArg,
            null,
            2,
            -1,
            3,
            true,
            false
        );
    }

    private static AbstractInitializableBeanIntrospection.BeanPropertyRef workerThreadTasksPropertyMetadata() {
        Argument workerThreadTasksArg = Argument.of(List.class, "workerThreadTasks", null, new Argument[]{
            Argument.of(WorkerJob.class, "E")
        });
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef(
            workerThreadTasksArg,
            workerThreadTasksArg,
            null,
            4,
            -1,
            5,
            true,
            false
        );
    }

    private static AbstractInitializableBeanIntrospection.BeanPropertyRef idPropertyMetadata() {
        Argument idArg = Argument.of(String.class, "id");
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef(
            idArg,
            idArg,
            null,
            6,
            -1,
            7,
            true,
            false
        );
    }

    private static AbstractInitializableBeanIntrospection.BeanPropertyRef typePropertyMetadata() {
        Argument typeArg = Argument.of(ServiceType.class, "type");
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef(
            typeArg,
            typeArg,
            null,
            8,
            -1,
            9,
            true,
            false
        );
    }

    private static AbstractInitializableBeanIntrospection.BeanPropertyRef metricRunningCountPropertyMetadata() {
        Argument metricRunningCountArg = Argument.of(Map.class, "metricRunningCount", new DefaultAnnotationMetadata(
            Map.of(),
            Map.of(),
            Map.of(),
            Map.of(),
            Map.of(),
            false,
            false),
            new Argument[]{
            Argument.of(Long.class, "K"),
            Argument.of(AtomicInteger.class, "V")
        });
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef(
            metricRunningCountArg,
            metricRunningCountArg,
            null,
            10,
            -1,
            11,
            true,
            false
        );
    }

    private static AbstractInitializableBeanIntrospection.BeanPropertyRef evaluateTriggerRunningCountPropertyMetadata() {
        Argument evaluateTriggerRunningCountArg = Argument.of(Map.class, "evaluateTriggerRunningCount", new DefaultAnnotationMetadata(
            Map.of("com.google.common.annotations.VisibleForTesting",
                Map.of()),
            Map.of(),
            Map.of(),
            Map.of("com.google.common.annotations.VisibleForTesting",
                Map.of()),
            Map.of(),
            false,
            false),
            new Argument[]{
            Argument.of(String.class, "K"),
            Argument.of(AtomicInteger.class, "V")
        });
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef(
            evaluateTriggerRunningCountArg,
            evaluateTriggerRunningCountArg,
            null,
            12,
            -1,
            13,
            true,
            false
        );
    }

    private static AbstractInitializableBeanIntrospection.BeanPropertyRef workerGroupPropertyMetadata() {
        Argument workerGroupArg = Argument.of(String.class, "workerGroup", new DefaultAnnotationMetadata(
            Map.of(),
            Map.of(),
            Map.of(),
            Map.of(),
            Map.of(),
            false,
            false),
            null);
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef(
            workerGroupArg,
            workerGroupArg,
            null,
            14,
            -1,
            15,
            true,
            false
        );
    }

    private static AbstractInitializableBeanIntrospection.BeanPropertyRef numThreadsPropertyMetadata() {
        Argument numThreadsArg = Argument.of(Integer.class, "numThreads", new DefaultAnnotationMetadata(
            Map.of(),
            Map.of(),
            Map.of(),
            Map.of(),
            Map.of(),
            false,
            false),
            null);
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef(
            numThreadsArg,
            numThreadsArg,
            null,
            16,
            -1,
            17,
            true,
            true
        );
    }

    private static final AnnotationClassValue visibleForTestingClassValue() {
        try {
            return new AnnotationClassValue(VisibleForTesting.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("com.google.common.annotations.VisibleForTesting");
        }
    }

    private static final AnnotationClassValue constraintClassValue() {
        try {
            return new AnnotationClassValue(Constraint.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.validation.Constraint");
        }
    }

    private static final AnnotationClassValue validClassValue() {
        try {
            return new AnnotationClassValue(Valid.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.validation.Valid");
        }
    }
}
