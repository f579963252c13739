package org.spongepowered.eventimplgen.processor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * Dagger qualifier annotation for annotation processor options
 *
 * @see javax.annotation.processing.ProcessingEnvironment#getOptions()
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface ProcessorOptions {
}
