package org.spongepowered.eventimplgen.factory.plugin;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an accessor whose generated implementation returns the result of the named method,
 * called on the stored value.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface TransformWith {
    /**
     * The name of a non-static, parameterless method of the property's type.
     */
    String value();
}
