/*
 * Qualifier annotation, retained at runtime, that marks an injected Boolean as the
 * preview-features flag.
 */
package org.spongepowered.eventimplgen.processor;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PreviewFeatures {
}
