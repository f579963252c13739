/*
 * Derives the properties of an event interface from its abstract methods, both declared and
 * inherited. abstractMembers walks the event and its supertypes breadth-first and keeps one method
 * per name and parameter list. Accessors (no parameters, non-void result) and mutators (one
 * parameter, void result) are then named by their get/is/set prefix, or by their plain name when
 * fluent style is allowed. Each mutator joins the accessor of its name only when its parameter
 * type equals the accessor's result, and properties keep the order in which their accessors were
 * first found.
 */
package org.spongepowered.eventimplgen.eventgencore;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.ExecutableType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

import org.spongepowered.eventimplgen.signature.Descriptors;

/**
 * Finds the accessors of an event first, then joins each mutator to the property of its name.
 */
public class AccessorFirstStrategy implements PropertySearchStrategy {
    private final Types types;
    private final Elements elements;
    private final Descriptors descriptors;
    /**
     * When true, methods without a get, is or set prefix count as accessors and mutators under
     * their own name, e.g. Join.message() and message(String).
     */
    private final boolean allowFluentStyle;

    @AssistedInject
    public AccessorFirstStrategy(final Types types, final Elements elements, final Descriptors descriptors,
        @Assisted final boolean allowFluentStyle) {
        this.types = types;
        this.elements = elements;
        this.descriptors = descriptors;
        this.allowFluentStyle = allowFluentStyle;
    }

    @Override
    public List<Property> findProperties(final TypeElement eventElement) {
        final DeclaredType event = (DeclaredType) eventElement.asType();
        // Keyed by method name plus parameter descriptor, in discovery order, so the event's own
        // methods come before inherited ones.
        final Map<String, Member> members = this.abstractMembers(event);

        final Map<String, Member> accessors = new LinkedHashMap<>();
        for (final Member member : members.values()) {
            final String name = this.accessorName(member);
            if (name != null) {
                // The first accessor found for a name wins; e.g. in fluent style getPlayer() and
                // player() both map to "player" and only the earlier one is kept.
                accessors.putIfAbsent(name, member);
            }
        }

        final Map<String, ExecutableElement> mutators = new LinkedHashMap<>();
        for (final Member member : members.values()) {
            final String name = this.mutatorName(member);
            final Member accessor = name == null ? null : accessors.get(name);
            // A mutator needs an accessor of the same name whose result is exactly its parameter
            // type; e.g. setCancelled(boolean) pairs with isCancelled(), and a setter with no such
            // accessor is dropped.
            if (accessor != null && this.types.isSameType(member.type().getParameterTypes().get(0), accessor.type().getReturnType())) {
                mutators.putIfAbsent(name, member.method());
            }
        }

        final List<Property> properties = new ArrayList<>(accessors.size());
        for (final Map.Entry<String, Member> accessor : accessors.entrySet()) {
            // The property type is the accessor's result as seen from the event, so Join's
            // target() yields String rather than T.
            properties.add(new Property(accessor.getKey(), accessor.getValue().type().getReturnType(), accessor.getValue().method(),
                mutators.get(accessor.getKey())));
        }
        return properties;
    }

    /**
     * Every abstract method of the event, declared or inherited, once per name and parameter
     * descriptor, with its most specific result type.
     */
    private Map<String, Member> abstractMembers(final DeclaredType event) {
        final Map<String, Member> members = new LinkedHashMap<>();
        final Set<Element> seen = new HashSet<>();
        final Deque<TypeMirror> queue = new ArrayDeque<>(List.of(event));
        while (!queue.isEmpty()) {
            final DeclaredType type = (DeclaredType) queue.removeFirst();
            if (!seen.add(type.asElement())) {
                continue;
            }
            for (final ExecutableElement method : ElementFilter.methodsIn(type.asElement().getEnclosedElements())) {
                if (!method.getModifiers().contains(Modifier.ABSTRACT)) {
                    continue;
                }
                // asMemberOf substitutes the event's type arguments, e.g. T in Targeted<T> becomes
                // String for Join.
                final ExecutableType methodType = (ExecutableType) this.types.asMemberOf(event, method);
                final String key = method.getSimpleName() + this.descriptors.parameterDescriptor(methodType);
                final Member known = members.get(key);
                // A method with the same key replaces the stored one only when its result is a
                // strict subtype, so a covariant redeclaration keeps the narrower result whichever
                // is met first.
                if (known == null || this.isMoreSpecific(methodType.getReturnType(), known.type().getReturnType())) {
                    members.put(key, new Member(method, methodType));
                }
            }
            for (final TypeMirror supertype : this.types.directSupertypes(type)) {
                if (supertype.getKind() == TypeKind.DECLARED) {
                    queue.addLast(supertype);
                }
            }
        }
        return members;
    }

    private boolean isMoreSpecific(final TypeMirror candidate, final TypeMirror known) {
        return !this.types.isSameType(candidate, known) && this.types.isSubtype(candidate, known);
    }

    private String accessorName(final Member member) {
        final TypeMirror result = member.type().getReturnType();
        if (!member.type().getParameterTypes().isEmpty() || result.getKind() == TypeKind.VOID) {
            return null;
        }
        final String name = member.method().getSimpleName().toString();
        // E.g. getPlayer gives "player"; a bare "get" is too short and falls through to the fluent
        // check.
        if (name.length() > 3 && name.startsWith("get")) {
            return AccessorFirstStrategy.decapitalise(name.substring(3));
        }
        // The is prefix applies only to a primitive boolean result; isReady() returning Boolean
        // counts only in fluent style, under the name isReady.
        if (name.length() > 2 && name.startsWith("is") && result.getKind() == TypeKind.BOOLEAN) {
            return AccessorFirstStrategy.decapitalise(name.substring(2));
        }
        return this.allowFluentStyle ? name : null;
    }

    private String mutatorName(final Member member) {
        if (member.type().getParameterTypes().size() != 1 || member.type().getReturnType().getKind() != TypeKind.VOID) {
            return null;
        }
        final String name = member.method().getSimpleName().toString();
        // E.g. setLevel gives "level"; other one-parameter void methods count only in fluent
        // style.
        if (name.length() > 3 && name.startsWith("set")) {
            return AccessorFirstStrategy.decapitalise(name.substring(3));
        }
        return this.allowFluentStyle ? name : null;
    }

    private static String decapitalise(final String name) {
        // Lowers only the first character, e.g. "URLs" gives "uRLs"; the callers' length checks
        // keep the name non-empty.
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * An abstract method of the event with its type as a member of the event.
     */
    private record Member(ExecutableElement method, ExecutableType type) {
    }

    @AssistedFactory
    public interface Factory {
        /**
         * Dagger supplies the other constructor arguments; only the fluent-style flag is given
         * here.
         */
        AccessorFirstStrategy create(boolean allowFluentStyle);
    }
}
