package org.spongepowered.eventimplgen.factory;

import com.palantir.javapoet.MethodSpec;
import com.palantir.javapoet.TypeSpec;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

import org.spongepowered.eventimplgen.eventgencore.Property;

/**
 * What the class generator and the plugins share while one implementation class is built.
 */
public class ClassContext {
    private final Types types;
    private final Elements elements;
    /**
     * The same builder is shared with the plugins, so their methods land in this class.
     */
    private final TypeSpec.Builder builder;

    @AssistedInject
    public ClassContext(final Types types, final Elements elements, @Assisted final TypeSpec.Builder builder) {
        this.types = types;
        this.elements = elements;
        this.builder = builder;
    }

    public TypeSpec.Builder builder() {
        return this.builder;
    }

    /**
     * Fields, constructor parameters, assignments and default accessors all use this name, so
     * changing it changes all of them together.
     */
    public String fieldName(final Property property) {
        return property.name();
    }

    /**
     * Starts an {@code @Override} of a method of the event, with its types as a member of the event.
     */
    public MethodSpec.Builder overriding(final TypeElement event, final ExecutableElement method) {
        // Type variables are resolved against the event, so target() is overridden as returning
        // String in the Join implementation.
        return MethodSpec.overriding(method, (DeclaredType) event.asType(), this.types);
    }

    @AssistedFactory
    public interface Factory {
        ClassContext create(TypeSpec.Builder builder);
    }
}
