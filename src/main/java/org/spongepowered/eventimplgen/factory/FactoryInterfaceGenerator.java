/*
 * Builds the public final factory class, whose private constructor keeps it from being
 * instantiated. Each event gets a static create method taking one parameter per property and
 * passing them to the implementation's constructor in the same order, so that order must match the
 * one the implementation class was built with. Each forwarded static method gets a static copy of
 * its signature that calls the original.
 */
package org.spongepowered.eventimplgen.factory;

import com.palantir.javapoet.ClassName;
import com.palantir.javapoet.CodeBlock;
import com.palantir.javapoet.MethodSpec;
import com.palantir.javapoet.ParameterSpec;
import com.palantir.javapoet.TypeName;
import com.palantir.javapoet.TypeSpec;
import com.palantir.javapoet.TypeVariableName;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.TypeParameterElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;

import org.spongepowered.eventimplgen.eventgencore.Property;

/**
 * Builds the factory class: a {@code create} method per event and a forwarding method per
 * forwarded static method.
 */
@Singleton
public class FactoryInterfaceGenerator {
    private final ClassGenerator generator;

    @Inject
    public FactoryInterfaceGenerator(final ClassGenerator generator) {
        this.generator = generator;
    }

    public TypeSpec createClass(final ClassName name, final Map<TypeElement, EventData> events,
        final List<? extends ExecutableElement> forwardedMethods) {
        final TypeSpec.Builder factory = TypeSpec.classBuilder(name)
            .addModifiers(Modifier.PUBLIC, Modifier.FINAL)
            .addMethod(MethodSpec.constructorBuilder().addModifiers(Modifier.PRIVATE).build());

        for (final Map.Entry<TypeElement, EventData> event : events.entrySet()) {
            // Nested names are joined without a separator, e.g. Join gives createJoin and
            // Outer.Inner gives createOuterInner.
            final MethodSpec.Builder create = MethodSpec.methodBuilder("create" + ClassNameProvider.simpleNames(event.getKey(), ""))
                .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
                .returns(TypeName.get(event.getKey().asType()));
            for (final Property property : event.getValue().properties()) {
                // Parameters are named after the properties, which lets the new expression pass
                // them by name.
                create.addParameter(TypeName.get(property.type()), property.name());
            }
            // E.g. with properties originalLevel, level, stats this writes: return new
            // LevelChangeImpl(originalLevel, level, stats).
            create.addStatement("return new $T($L)", this.generator.qualifiedName(event.getKey()),
                event.getValue().properties().stream().map(property -> CodeBlock.of("$N", property.name())).collect(CodeBlock.joining(", ")));
            factory.addMethod(create.build());
        }

        for (final ExecutableElement method : forwardedMethods) {
            // Name, type variables, parameters, varargs flag and thrown types are all copied, so
            // callers see the original signature.
            final MethodSpec.Builder forward = MethodSpec.methodBuilder(method.getSimpleName().toString())
                .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
                .returns(TypeName.get(method.getReturnType()))
                .varargs(method.isVarArgs());
            for (final TypeParameterElement typeParameter : method.getTypeParameters()) {
                forward.addTypeVariable(TypeVariableName.get(typeParameter));
            }
            for (final VariableElement parameter : method.getParameters()) {
                forward.addParameter(ParameterSpec.get(parameter));
            }
            for (final TypeMirror thrown : method.getThrownTypes()) {
                forward.addException(TypeName.get(thrown));
            }
            // The call names the declaring type, e.g. Greetings.greet(player), so each forwarded
            // method must be a static member of a type.
            final CodeBlock call = CodeBlock.of("$T.$N($L)", ClassName.get((TypeElement) method.getEnclosingElement()),
                method.getSimpleName().toString(),
                method.getParameters().stream().map(parameter -> CodeBlock.of("$N", parameter.getSimpleName().toString()))
                    .collect(CodeBlock.joining(", ")));
            // A void method is called as a statement; any other returns the call's result.
            forward.addStatement(method.getReturnType().getKind() == TypeKind.VOID ? "$L" : "return $L", call);
            factory.addMethod(forward.build());
        }
        return factory.build();
    }
}
