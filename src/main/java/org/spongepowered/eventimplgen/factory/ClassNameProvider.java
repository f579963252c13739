package org.spongepowered.eventimplgen.factory;

import com.palantir.javapoet.ClassName;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.inject.Inject;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

import org.spongepowered.eventimplgen.processor.EventGenOptions;

/**
 * Names the implementation class of an event, in the package of the generated factory.
 */
public class ClassNameProvider {
    private final EventGenOptions options;

    @Inject
    public ClassNameProvider(final EventGenOptions options) {
        this.options = options;
    }

    public ClassName implementationName(final TypeElement event) {
        // com.example.generated.Events gives com.example.generated, so every implementation sits
        // beside the factory.
        final String packageName = ClassName.bestGuess(this.options.generatedEventFactory()).packageName();
        // Nested types are joined with an underscore. Outer.Inner becomes Outer_InnerImpl, and
        // Join becomes JoinImpl.
        return ClassName.get(packageName, ClassNameProvider.simpleNames(event, "_") + "Impl");
    }

    /**
     * The simple names of a type and the types enclosing it, from the outermost inward.
     */
    public static String simpleNames(final TypeElement type, final String separator) {
        final Deque<CharSequence> names = new ArrayDeque<>();
        // The loop stops at the first enclosing element that is not a type, such as the package.
        for (Element element = type; element instanceof TypeElement; element = element.getEnclosingElement()) {
            names.addFirst(element.getSimpleName());
        }
        return String.join(separator, names);
    }
}
