/*
 * Type visitor that appends a type's JVM descriptor to the builder passed as its parameter and
 * returns that builder, so calls can nest. Primitives become one letter and void becomes V. Arrays
 * become '[' followed by the component's descriptor, and declared types become L, the binary name
 * with slashes, then ;. Type variables, wildcards, intersections and other kinds go to
 * defaultAction, which erases them and visits the erasure if it is declared or an array. Error
 * types are written like declared ones.
 */
package org.spongepowered.eventimplgen.signature;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.ErrorType;
import javax.lang.model.type.NoType;
import javax.lang.model.type.PrimitiveType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Elements;
import javax.lang.model.util.SimpleTypeVisitor14;
import javax.lang.model.util.Types;

/**
 * Appends the JVM descriptor of a type to a builder; generic forms are written by their erasure.
 */
@Singleton
public class TypeToDescriptorWriter extends SimpleTypeVisitor14<StringBuilder, StringBuilder> {
    private final Types types;
    private final Elements elements;

    @Inject
    public TypeToDescriptorWriter(final Types types, final Elements elements) {
        this.types = types;
        this.elements = elements;
    }

    @Override
    protected StringBuilder defaultAction(final TypeMirror type, final StringBuilder builder) {
        // For example, a type variable T bounded by Number erases to Number and is written as
        // Ljava/lang/Number;, while an unbounded T becomes Ljava/lang/Object;.
        final TypeMirror erased = this.types.erasure(type);
        if (erased.getKind() == TypeKind.DECLARED || erased.getKind() == TypeKind.ARRAY) {
            return erased.accept(this, builder);
        }
        throw new IllegalArgumentException("No descriptor for " + type);
    }

    @Override
    public StringBuilder visitPrimitive(final PrimitiveType type, final StringBuilder builder) {
        return builder.append(switch (type.getKind()) {
            case BOOLEAN -> 'Z';
            case BYTE -> 'B';
            case CHAR -> 'C';
            case SHORT -> 'S';
            case INT -> 'I';
            case LONG -> 'J';
            case FLOAT -> 'F';
            case DOUBLE -> 'D';
            default -> throw new IllegalArgumentException("Unknown primitive " + type);
        });
    }

    @Override
    public StringBuilder visitNoType(final NoType type, final StringBuilder builder) {
        // NONE, PACKAGE and MODULE have no descriptor; they go to defaultAction, which ends in an
        // IllegalArgumentException.
        if (type.getKind() != TypeKind.VOID) {
            return this.defaultAction(type, builder);
        }
        return builder.append('V');
    }

    @Override
    public StringBuilder visitArray(final ArrayType type, final StringBuilder builder) {
        // Each array level adds one '[' before visiting its component, so int[][] gives "[[I".
        return type.getComponentType().accept(this, builder.append('['));
    }

    @Override
    public StringBuilder visitDeclared(final DeclaredType type, final StringBuilder builder) {
        final TypeElement element = (TypeElement) type.asElement();
        // The binary name uses $ for nested types, so ev.Outer.Inner is written as
        // Lev/Outer$Inner;.
        return builder.append('L').append(this.elements.getBinaryName(element).toString().replace('.', '/')).append(';');
    }

    @Override
    public StringBuilder visitError(final ErrorType type, final StringBuilder builder) {
        // ErrorType is a DeclaredType, so types javac cannot resolve yet still get their name
        // written.
        return this.visitDeclared(type, builder);
    }
}
