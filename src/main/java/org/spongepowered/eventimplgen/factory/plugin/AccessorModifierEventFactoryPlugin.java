/*
 * Writes accessors for properties marked @TransformWith, returning the named method's result on
 * the stored field, e.g. "return this.stats.copy()" for LevelChange.stats(). Unmarked properties
 * get IGNORE, leaving them to other plugins or the default getter. A missing or unsuitable method
 * is reported as an error on the accessor and returns FAILURE, which makes ClassGenerator drop the
 * class.
 */
package org.spongepowered.eventimplgen.factory.plugin;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.annotation.processing.Messager;
import javax.inject.Inject;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.ExecutableType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;

import org.spongepowered.eventimplgen.eventgencore.Property;
import org.spongepowered.eventimplgen.factory.ClassContext;

/**
 * Writes the accessor of a property marked {@link TransformWith}: it returns the result of the
 * named method called on the stored value.
 */
public class AccessorModifierEventFactoryPlugin implements EventFactoryPlugin {
    private final Types types;
    private final Messager messager;

    @Inject
    public AccessorModifierEventFactoryPlugin(final Types types, final Messager messager) {
        this.types = types;
        this.messager = messager;
    }

    @Override
    public Result contributeProperty(final TypeElement eventClass, final ClassContext ctx, final Property prop) {
        final TransformWith transform = prop.accessor().getAnnotation(TransformWith.class);
        if (transform == null) {
            return Result.IGNORE;
        }
        // Checking first lets the error name the accessor, its type and the transform.
        if (!this.hasTransformer(prop.type(), transform.value())) {
            this.messager.printMessage(Diagnostic.Kind.ERROR, "@TransformWith(\"" + transform.value() + "\"): "
                + prop.type() + " has no non-static, parameterless method '" + transform.value()
                + "' whose result is assignable to " + prop.type(), prop.accessor());
            return Result.FAILURE;
        }
        ctx.builder().addMethod(ctx.overriding(eventClass, prop.accessor())
            .addStatement("return this.$N.$N()", ctx.fieldName(prop), transform.value())
            .build());
        return Result.SUCCESSS;
    }

    /**
     * Whether the type, or one of its supertypes, has the named non-static, parameterless method
     * whose result is assignable to the type.
     */
    private boolean hasTransformer(final TypeMirror type, final String name) {
        final Deque<TypeMirror> queue = new ArrayDeque<>();
        queue.add(type);
        while (!queue.isEmpty()) {
            final TypeMirror current = queue.removeFirst();
            // Non-declared types such as primitives and arrays have no methods to search, so a
            // marked int property always fails.
            if (current.getKind() != TypeKind.DECLARED) {
                continue;
            }
            for (final ExecutableElement method : ElementFilter.methodsIn(((DeclaredType) current).asElement().getEnclosedElements())) {
                if (method.getSimpleName().contentEquals(name) && method.getParameters().isEmpty()
                    && !method.getModifiers().contains(Modifier.STATIC)) {
                    // Viewed as a member of the current type, so a generic result is resolved
                    // before the check.
                    final ExecutableType member = (ExecutableType) this.types.asMemberOf((DeclaredType) current, method);
                    // The result must fit the property type, e.g. Stats.copy() returning Stats
                    // passes, while a method returning Object would not.
                    if (this.types.isAssignable(member.getReturnType(), type)) {
                        return true;
                    }
                }
            }
            // Supertypes are searched too, so an inherited method counts.
            queue.addAll(this.types.directSupertypes(current));
        }
        return false;
    }
}
