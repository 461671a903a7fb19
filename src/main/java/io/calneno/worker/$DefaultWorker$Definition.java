package io.calneno.worker;

import io.calneno.core.services.WorkerGroupService;
import io.calneno.core.utils.ExecutorsUtils;
import io.micronaut.aop.chain.MethodInterceptorChain;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.event.ApplicationEventPublisher;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.InitializingBeanDefinition;
import io.micronaut.inject.ParametrizedInstantiatableBeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultWorker$Definition extends AbstractInitializableBeanDefinitionAndReference implements ParametrizedInstantiatableBeanDefinition, InitializingBeanDefinition {
    /**
     * The annotation metadata for this bean definition.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.core.annotation.Introspected",
            Map.of()),
        Map.of(),
        Map.of(),
        Map.of("io.micronaut.core.annotation.Introspected",
            Map.of()),
        Map.of(),
        false,
        false
    );

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

    static {
        Throwable cause = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference ctor = null;
        AbstractInitializableBeanDefinition.MethodReference[] methods = null;
        try {
            ctor = new AbstractInitializableBeanDefinition.MethodReference(
                DefaultWorker.class,
                "<init>",
                $DefaultWorker$Introspection.constructorArguments,
                $DefaultWorker$Introspection.constructorAnnotationMetadata
            );
            methods = new AbstractInitializableBeanDefinition.MethodReference[]{
                new AbstractInitializableBeanDefinition.MethodReference(
                    DefaultWorker.class,
                    "initialize",
                    null,
                    new DefaultAnnotationMetadata(
                        Map.of("io.micronaut.core.annotation.Introspected",
                            Map.of(),
                            "jakarta.annotation.PostConstruct",
                            Map.of()),
                        Map.of(),
                        Map.of(),
                        Map.of("io.micronaut.core.annotation.Introspected",
                            Map.of(),
                            "jakarta.annotation.PostConstruct",
                            Map.of()),
                        Map.of(),
                        false,
                        false
                    ),
                    true,
                    false
                )
            };
        } catch (Throwable e) {
            cause = e;
        }
        $CONSTRUCTOR = ctor;
        $INJECTION_METHODS = methods;
        $FAILURE = cause;
    }

    /**
     * Creates the definition for {@link DefaultWorker}.
     */
    public $DefaultWorker$Definition() {
        this(DefaultWorker.class, $CONSTRUCTOR);
    }

    @Override
    public BeanDefinition load() {
        return new $DefaultWorker$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    /**
     * Creates the worker from the three {@code @Parameter} arguments that the caller gives and the three beans.
     *
     * @param resolutionContext     The resolution context
     * @param context               The bean context
     * @param requiredArgumentValues The {@code @Parameter} arguments by name
     * @return The initialized worker
     */
    @Override
    protected Object doInstantiate(BeanResolutionContext resolutionContext, BeanContext context, Map requiredArgumentValues) {
        DefaultWorker instance = new DefaultWorker(
            (String) requiredArgumentValues.get("workerId"),
            (Integer) requiredArgumentValues.get("numThreads"),
            (String) requiredArgumentValues.get("workerGroupKey"),
            (ApplicationEventPublisher) super.getBeanForConstructorArgument(resolutionContext, context, 3, null),
            (WorkerGroupService) super.getBeanForConstructorArgument(resolutionContext, context, 4, null),
            (ExecutorsUtils) super.getBeanForConstructorArgument(resolutionContext, context, 5, null)
        );
        return initialize(resolutionContext, context, instance);
    }

    /**
     * Runs the post-construct hooks and then the worker's {@code @PostConstruct} method; called by the interceptor chain.
     *
     * @param resolutionContext The resolution context
     * @param context           The bean context
     * @param bean              The worker
     * @return The initialized worker
     */
    public Object initialize$intercepted(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        DefaultWorker beanInstance = (DefaultWorker) super.postConstruct(resolutionContext, context, bean);
        beanInstance.initialize();
        return beanInstance;
    }

    @Override
    public Object initialize(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return MethodInterceptorChain.initialize(resolutionContext, context, this,
            new $DefaultWorker$Definition$InitializeInterceptor(this, resolutionContext, context, (DefaultWorker) bean), bean);
    }

    /**
     * Precalculated information about this bean definition.
     */
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.empty(),
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false
    );

    /**
     * Constructs the bean definition.
     *
     * @param $beanClass   The bean class
     * @param $constructor The constructor
     */
    protected $DefaultWorker$Definition(Class<DefaultWorker> $beanClass,
                                        AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor) {
        super($beanClass, $constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }
}
