/*
 * Turns one event and its ordered properties into a final implementation class. Each property gets
 * a private field, final when it has no mutator, a constructor parameter assigned to it, an
 * accessor written by the first plugin that takes it or else returning the field, and a mutator
 * override that assigns it. Null checks follow the policy last passed to setNullPolicy, which
 * stays set for every later class built by this instance.
 */
package org.spongepowered.eventimplgen.factory;

import com.palantir.javapoet.ClassName;
import com.palantir.javapoet.FieldSpec;
import com.palantir.javapoet.MethodSpec;
import com.palantir.javapoet.TypeName;
import com.palantir.javapoet.TypeSpec;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.processing.Messager;
import javax.inject.Inject;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

import org.spongepowered.eventimplgen.eventgencore.Property;
import org.spongepowered.eventimplgen.factory.plugin.EventFactoryPlugin;

/**
 * Builds the implementation class of one event.
 */
public class ClassGenerator {
    private final ClassNameProvider classNameProvider;
    private final Types types;
    private final Elements elements;
    private final Messager messager;
    private final ClassContext.Factory classContextFactory;
    /**
     * Used until setNullPolicy is called.
     */
    private NullPolicy nullPolicy = NullPolicy.NON_NULL_BY_DEFAULT;

    @Inject
    public ClassGenerator(final ClassNameProvider classNameProvider, final Types types, final Elements elements,
        final Messager messager, final ClassContext.Factory classContextFactory) {
        this.classNameProvider = classNameProvider;
        this.types = types;
        this.elements = elements;
        this.messager = messager;
        this.classContextFactory = classContextFactory;
    }

    public void setNullPolicy(final NullPolicy nullPolicy) {
        this.nullPolicy = nullPolicy;
    }

    public ClassName qualifiedName(final TypeElement event) {
        return this.classNameProvider.implementationName(event);
    }

    /**
     * Builds the implementation of an event.
     *
     * @param event The event
     * @param name The name of the implementation class
     * @param properties The event's properties, in the order of the constructor's parameters
     * @param plugins The plugins asked about each accessor
     * @return The class, or {@code null} when a plugin failed (it has reported the error)
     */
    public TypeSpec createClass(final TypeElement event, final ClassName name, final List<Property> properties,
        final Set<EventFactoryPlugin> plugins) {
        // No public modifier: the class and its constructor are package-private, and
        // ClassNameProvider puts them in the factory's package so its create methods can still
        // call new.
        final TypeSpec.Builder builder = TypeSpec.classBuilder(name)
            .addModifiers(Modifier.FINAL)
            .addSuperinterface(TypeName.get(event.asType()));
        final ClassContext ctx = this.classContextFactory.create(builder);
        final MethodSpec.Builder constructor = MethodSpec.constructorBuilder();
        boolean failed = false;

        for (final Property property : properties) {
            final String field = ctx.fieldName(property);
            final TypeName type = TypeName.get(property.type());
            final FieldSpec.Builder fieldSpec = FieldSpec.builder(type, field, Modifier.PRIVATE);
            if (property.mutator() == null) {
                fieldSpec.addModifiers(Modifier.FINAL);
            }
            builder.addField(fieldSpec.build());
            constructor.addParameter(type, field);
            // The constructor parameter carries the field's name, giving e.g. "this.level =
            // level".
            this.assign(constructor, property, field, field);

            // The loop continues after a failure so every plugin error in the class gets reported
            // in one pass.
            failed |= !this.contributeAccessor(event, ctx, property, plugins);
            if (property.mutator() != null) {
                final MethodSpec.Builder mutator = ctx.overriding(event, property.mutator());
                // The mutator assigns from its own parameter name, with the same null check as the
                // constructor.
                this.assign(mutator, property, field, property.mutator().getParameters().get(0).getSimpleName().toString());
                builder.addMethod(mutator.build());
            }
        }
        builder.addMethod(constructor.build());
        // Everything is still built on failure; the whole class is then dropped by returning null.
        return failed ? null : builder.build();
    }

    /**
     * Asks the plugins in turn for the accessor; where none takes it, the accessor returns the field.
     *
     * @return false when a plugin failed
     */
    private boolean contributeAccessor(final TypeElement event, final ClassContext ctx, final Property property,
        final Set<EventFactoryPlugin> plugins) {
        // Plugins are asked in the set's iteration order; IGNORE passes the property on, while
        // SUCCESSS or FAILURE ends the search.
        for (final EventFactoryPlugin plugin : plugins) {
            final EventFactoryPlugin.Result result = plugin.contributeProperty(event, ctx, property);
            if (result == EventFactoryPlugin.Result.SUCCESSS) {
                return true;
            } else if (result == EventFactoryPlugin.Result.FAILURE) {
                return false;
            }
        }
        // Default accessor, e.g. "return this.player".
        ctx.builder().addMethod(ctx.overriding(event, property.accessor())
            .addStatement("return this.$N", ctx.fieldName(property))
            .build());
        return true;
    }

    private void assign(final MethodSpec.Builder method, final Property property, final String field, final String value) {
        if (this.checksNull(property)) {
            // E.g. Objects.requireNonNull(player, "player"), so a null argument fails with the
            // property name as its message.
            method.addStatement("$T.requireNonNull($N, $S)", Objects.class, value, property.name());
        }
        method.addStatement("this.$N = $N", field, value);
    }

    private boolean checksNull(final Property property) {
        // Primitives cannot be null, so they are never checked.
        if (property.type().getKind().isPrimitive()) {
            return false;
        }
        return switch (this.nullPolicy) {
            case DISABLE_PRECONDITIONS -> false;
            // Annotations match by simple name only, so any Nullable annotation works, such as the
            // one on Join.message(), which lets createJoin accept a null message.
            case NON_NULL_BY_DEFAULT -> !ClassGenerator.hasAnnotation(property.accessor(), "Nullable");
            // Two spellings of the non-null annotation are accepted.
            case NULL_BY_DEFAULT -> ClassGenerator.hasAnnotation(property.accessor(), "NonNull", "Nonnull");
        };
    }

    /**
     * Whether the accessor or its result type carries an annotation of one of these simple names.
     */
    private static boolean hasAnnotation(final ExecutableElement accessor, final String... simpleNames) {
        // Both annotations on the method and type-use annotations on its result are considered.
        final Set<String> names = Set.of(simpleNames);
        return Stream.concat(accessor.getAnnotationMirrors().stream(), accessor.getReturnType().getAnnotationMirrors().stream())
            .anyMatch(annotation -> names.contains(annotation.getAnnotationType().asElement().getSimpleName().toString()));
    }
}
