package io.calneno.worker;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $WorkerConfig$Definition extends AbstractInitializableBeanDefinitionAndReference<WorkerConfig> {
    /**
     * The annotation metadata for this bean definition.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.ConfigurationProperties",
            Map.of("value", "calneno.worker"),
            "io.micronaut.context.annotation.ConfigurationReader",
            Map.of("prefix", "calneno.worker",
                "prefixCalculated", true)),
        Map.of("io.micronaut.context.annotation.ConfigurationReader",
            Map.of("prefix", "calneno.worker"),
            "jakarta.inject.Scope",
            Map.of(),
            "jakarta.inject.Singleton",
            Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationReader",
            Map.of("prefix", "calneno.worker"),
            "jakarta.inject.Scope",
            Map.of(),
            "jakarta.inject.Singleton",
            Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationProperties",
            Map.of("value", "calneno.worker"),
            "io.micronaut.context.annotation.ConfigurationReader",
            Map.of("prefix", "calneno.worker",
                "prefixCalculated", true)),
        Map.of("io.micronaut.context.annotation.ConfigurationReader",
            List.of("io.micronaut.context.annotation.ConfigurationProperties"),
            "jakarta.inject.Scope",
            List.of("jakarta.inject.Singleton"),
            "jakarta.inject.Singleton",
            List.of("io.micronaut.context.annotation.ConfigurationProperties")),
        false,
        false
    );

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    static {
        Throwable cause = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference ctor = null;
        try {
            ctor = new AbstractInitializableBeanDefinition.MethodReference(
                WorkerConfig.class,
                "<init>",
                new Argument[]{
                    Argument.of(Duration.class, "pollingTriggerTimeout", new DefaultAnnotationMetadata(
                        Map.of("io.micronaut.context.annotation.PropertySource",
                            Map.of("value", new AnnotationValue[]{
                                new AnnotationValue(
                                    "io.micronaut.context.annotation.Property",
                                    Map.of("name", "calneno.worker.polling-trigger-timeout"),
                                    io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                )
                            }),
                            "io.micronaut.core.bind.annotation.Bindable",
                            Map.of("defaultValue", "10m"),
                            "jakarta.annotation.Nullable",
                            Map.of()
                        ),
                        Map.of(),
                        Map.of(),
                        Map.of("io.micronaut.context.annotation.PropertySource",
                            Map.of("value", new AnnotationValue[]{
                                new AnnotationValue(
                                    "io.micronaut.context.annotation.Property",
                                    Map.of("name", "calneno.worker.polling-trigger-timeout"),
                                    io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                )
                            }),
                            "io.micronaut.core.bind.annotation.Bindable",
                            Map.of("defaultValue", "10m"),
                            "jakarta.annotation.Nullable",
                            Map.of()
                        ),
                        Map.of(),
                        false,
                        false
                    ), null),
                },
                null
            );
        } catch (Throwable e) {
            cause = e;
        }
        $CONSTRUCTOR = ctor;
        $FAILURE = cause;
    }

    /**
     * Creates the definition for {@link WorkerConfig}.
     */
    public $WorkerConfig$Definition() {
        this(WorkerConfig.class, $CONSTRUCTOR);
    }

    @Override
    public BeanDefinition<WorkerConfig> load() {
        return new $WorkerConfig$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    public WorkerConfig instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new WorkerConfig((Duration) super.getPropertyValueForConstructorArgument(resolutionContext, context, 0, "calneno.worker.polling-trigger-timeout", null));
    }

    /**
     * Precalculated information about this bean definition.
     */
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false,
        false,
        true,
        false,
        true,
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
    protected $WorkerConfig$Definition(Class<WorkerConfig> $beanClass,
                                       AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor) {
        super($beanClass, $constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }
}
