/*
 * Builds the parameter part of a JVM method descriptor. Each parameter type is handed to
 * TypeToDescriptorWriter, which appends into one shared StringBuilder, and the return type is left
 * out. For example, parameters (int, String[]) give "(I[Ljava/lang/String;)".
 */
package org.spongepowered.eventimplgen.signature;

import javax.inject.Inject;
import javax.lang.model.type.ExecutableType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

/**
 * JVM descriptors of methods.
 */
public class Descriptors {
    private final Elements elements;
    private final Types types;
    private final TypeToDescriptorWriter descWriter;

    @Inject
    public Descriptors(final Elements elements, final Types types, final TypeToDescriptorWriter descWriter) {
        this.elements = elements;
        this.types = types;
        this.descWriter = descWriter;
    }

    /**
     * The parameter part of a method's descriptor, {@code (} parameters {@code )}.
     */
    public String parameterDescriptor(final ExecutableType method) {
        // The visitor appends into this builder and returns it, so no intermediate strings are
        // made.
        final StringBuilder builder = new StringBuilder("(");
        for (final TypeMirror parameter : method.getParameterTypes()) {
            parameter.accept(this.descWriter, builder);
        }
        return builder.append(')').toString();
    }
}
