package io.calneno.worker;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;

@Generated
final class $DefaultWorker$Definition$InitializeInterceptor extends AbstractExecutableMethod {
    private final $DefaultWorker$Definition beanDef;

    private final BeanResolutionContext resolutionContext;

    private final BeanContext beanContext;

    private final DefaultWorker bean;

    $DefaultWorker$Definition$InitializeInterceptor($DefaultWorker$Definition beanDef,
                                                    BeanResolutionContext resolutionContext, BeanContext beanContext,
                                                    DefaultWorker bean) {
        super(DefaultWorker.class, "initialize$intercepted");
        this.beanDef = beanDef;
        this.resolutionContext = resolutionContext;
        this.beanContext = beanContext;
        this.bean = bean;
    }

    /**
     * @return The annotation metadata
     */
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $DefaultWorker$Definition.$ANNOTATION_METADATA;
    }

    /**
     * Invokes the intercepted initialize method through the bean definition; the arguments are not used.
     *
     * @param instance  The instance
     * @param arguments The arguments
     * @return The result
     */
    @Override
    protected Object invokeInternal(Object instance, Object[] arguments) {
        return beanDef.initialize$intercepted(resolutionContext, beanContext, bean);
    }
}
