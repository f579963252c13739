/*
 * End-to-end tests for the processor. Each test compiles small sources given as text through
 * TestCompiler with the processor active. It then loads the generated factory gen.Events and calls
 * its methods and the returned events by reflection. The cases cover properties inherited from a
 * generic supertype and an unrelated one, setter and getter naming, nested events, and forwarded
 * static methods. They also cover grouping prefixes, the three null policies, invalid options, a
 * misplaced annotation, and the TransformWith plugin.
 */
package org.spongepowered.eventimplgen.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class EventImplGenProcessorTest {
    /**
     * The factory lands in package gen, so the implementation classes are generated there too, for
     * example gen.ChildImpl.
     */
    private static final String FACTORY = "-AeventGenFactory=gen.Events";
    private static final String ANNOTATIONS = "-AeventGenAnnotations=ev.Ev";

    /**
     * The arguments alternate between qualified name and code. The annotation ev.Ev is always
     * added first, so every case compiles against it.
     */
    private static Map<String, String> sources(final String... nameAndCode) {
        final Map<String, String> sources = new LinkedHashMap<>();
        sources.put("ev.Ev", "package ev; public @interface Ev {}");
        for (int i = 0; i < nameAndCode.length; i += 2) {
            sources.put(nameAndCode[i], nameAndCode[i + 1]);
        }
        return sources;
    }

    private static Method create(final TestCompiler.Result result, final String name) throws Exception {
        // On failure the assertion message shows the collected errors, which makes a broken
        // generation readable in the test report.
        assertTrue(result.success(), result.errors());
        return Arrays.stream(result.load("gen.Events").getMethods()).filter(m -> m.getName().equals(name)).findFirst().orElseThrow();
    }

    private static List<String> parameterNames(final Method method) {
        // Real parameter names are only present because TestCompiler compiles with -parameters.
        return Arrays.stream(method.getParameters()).map(Parameter::getName).toList();
    }

    private static Object call(final Object target, final String name, final Object... args) throws Exception {
        // The method is looked up on the event interface rather than on the implementation class,
        // which is not public, so invoking it is not refused by access checks.
        final Method method = Arrays.stream(target.getClass().getInterfaces()[0].getMethods())
            .filter(m -> m.getName().equals(name) && m.getParameterCount() == args.length).findFirst().orElseThrow();
        return method.invoke(target, args);
    }

    @Test
    void generatesImplementationsAndFactory() throws Exception {
        // name() is Object in Base and String in Named, and Base<String> makes value() a String;
        // the factory's parameter types asserted below follow from that.
        final TestCompiler.Result result = TestCompiler.compile(EventImplGenProcessorTest.sources(
            "ev.Base", "package ev; public interface Base<T> { T value(); Object name(); }",
            "ev.Named", "package ev; public interface Named { String name(); }",
            "ev.Child", """
                package ev;
                @Ev public interface Child extends Base<String>, Named {
                    boolean isCancelled();
                    void setCancelled(boolean cancelled);
                    int getLevel();
                    void level(int level);
                    Integer isCount();
                }""",
            "ev.Outer", "package ev; public interface Outer { @Ev interface Inner { long at(); } }",
            "ev.Util", "package ev; public class Util { @Ev public static <T> T first(T... values) throws java.io.IOException { return values[0]; } }"),
            FACTORY, ANNOTATIONS);

        final Method createChild = EventImplGenProcessorTest.create(result, "createChild");
        // The names come from the accessors: isCancelled and setCancelled give cancelled, while
        // getLevel and level(int) give level. isCount stays whole because it returns Integer, not
        // boolean.
        assertEquals(List.of("cancelled", "isCount", "level", "name", "value"), EventImplGenProcessorTest.parameterNames(createChild));
        assertEquals(List.of(boolean.class, Integer.class, int.class, String.class, String.class), List.of(createChild.getParameterTypes()));
        // The arguments follow that order: cancelled=false, isCount=7, level=1, name="alice",
        // value="v".
        final Object child = createChild.invoke(null, false, 7, 1, "alice", "v");
        assertEquals("alice", EventImplGenProcessorTest.call(child, "name"));
        assertEquals("v", EventImplGenProcessorTest.call(child, "value"));
        assertEquals(7, EventImplGenProcessorTest.call(child, "isCount"));
        // Setting cancelled and level through the mutators must be visible through the matching
        // accessors read below.
        EventImplGenProcessorTest.call(child, "setCancelled", true);
        EventImplGenProcessorTest.call(child, "level", 5);
        assertEquals(true, EventImplGenProcessorTest.call(child, "isCancelled"));
        assertEquals(5, EventImplGenProcessorTest.call(child, "getLevel"));
        final int modifiers = child.getClass().getModifiers();
        // The implementation class must be final and not public, so events can only be created
        // through the factory.
        assertTrue(Modifier.isFinal(modifiers) && !Modifier.isPublic(modifiers));
        assertEquals("gen.ChildImpl", child.getClass().getName());

        // The nested event's name joins its enclosing names, giving the factory method
        // createOuterInner and the class gen.Outer_InnerImpl.
        final Object inner = EventImplGenProcessorTest.create(result, "createOuterInner").invoke(null, 3L);
        assertEquals("gen.Outer_InnerImpl", inner.getClass().getName());
        assertEquals(3L, EventImplGenProcessorTest.call(inner, "at"));

        final Method first = EventImplGenProcessorTest.create(result, "first");
        // The forwarded method must keep its varargs flag, its throws clause and its type
        // parameter.
        assertTrue(first.isVarArgs() && first.getExceptionTypes().length == 1 && first.getTypeParameters().length == 1);
        // The cast passes the array as the single varargs argument instead of spreading it over
        // invoke's own varargs.
        assertEquals("x", first.invoke(null, (Object) new Object[] {"x", "y"}));
    }

    @Test
    void groupsPrefixedPropertiesBeforeTheirProperty() throws Exception {
        final TestCompiler.Result result = TestCompiler.compile(EventImplGenProcessorTest.sources(
            "ev.Change", """
                package ev;
                @Ev public interface Change {
                    int level(); String name(); int originalLevel(); boolean cancelled(); Object originalName();
                }"""),
            FACTORY, ANNOTATIONS, "-AeventGenGroupingPrefixes=original");
        // The int originalLevel is placed directly before the int level, while the Object
        // originalName stays after the String name.
        assertEquals(List.of("cancelled", "originalLevel", "level", "name", "originalName"),
            EventImplGenProcessorTest.parameterNames(EventImplGenProcessorTest.create(result, "createChange")));
    }

    @Test
    void checksNullsAsThePolicySays() throws Exception {
        final String event = """
            package ev;
            @Ev public interface Values {
                @Nullable String a(); @NonNull String b(); String c(); @Nonnull String d(); int e();
                @java.lang.annotation.Target(java.lang.annotation.ElementType.METHOD) @interface Nullable {}
                @interface NonNull {}
                @interface Nonnull {}
            }""";
        // Each list gives, for a, b, c and d in turn, whether passing null must fail. @Nullable a
        // is never checked, @NonNull b and @Nonnull d are checked unless checks are disabled, and
        // plain c is checked only under NON_NULL_BY_DEFAULT.
        final Map<String, List<Boolean>> checkedByPolicy = Map.of(
            "NON_NULL_BY_DEFAULT", List.of(false, true, true, true),
            "NULL_BY_DEFAULT", List.of(false, true, false, true),
            "DISABLE_PRECONDITIONS", List.of(false, false, false, false));
        for (final Map.Entry<String, List<Boolean>> policy : checkedByPolicy.entrySet()) {
            final Method create = EventImplGenProcessorTest.create(TestCompiler.compile(EventImplGenProcessorTest.sources("ev.Values", event),
                FACTORY, ANNOTATIONS, "-AeventGenNullPolicy=" + policy.getKey()), "createValues");
            for (int i = 0; i < 4; i++) {
                // A fresh array each time means exactly one argument is null per call.
                final Object[] args = {"a", "b", "c", "d", 1};
                args[i] = null;
                boolean checked = false;
                try {
                    create.invoke(null, args);
                } catch (final InvocationTargetException ex) {
                    // Only a NullPointerException whose message is the parameter's name counts as
                    // a check; for i=2 the message must be "c".
                    checked = ex.getCause() instanceof NullPointerException && ex.getCause().getMessage().equals("abcd".substring(i, i + 1));
                }
                assertEquals(policy.getValue().get(i), checked, policy.getKey() + " for " + "abcd".charAt(i));
            }
        }
    }

    @Test
    void reportsWrongOptionsAndGeneratesNothing() throws Exception {
        final Map<String, String> sources = EventImplGenProcessorTest.sources("ev.E", "package ev; @Ev public interface E { int x(); }");
        // Without the factory option, validation fails in init, so the error names the option and
        // nothing is generated.
        final TestCompiler.Result noFactory = TestCompiler.compile(sources, ANNOTATIONS);
        assertFalse(noFactory.success());
        assertTrue(noFactory.errors().contains("eventGenFactory"), noFactory.errors());
        assertEquals(List.of(), noFactory.generatedSources());

        // An unknown policy value is rejected the same way, before any round runs.
        final TestCompiler.Result badPolicy = TestCompiler.compile(sources, FACTORY, ANNOTATIONS, "-AeventGenNullPolicy=SOMETIMES");
        assertTrue(badPolicy.errors().contains("eventGenNullPolicy"), badPolicy.errors());
        assertEquals(List.of(), badPolicy.generatedSources());

        // The missing annotation is reported by its name, even though ev.Ev itself resolves.
        final TestCompiler.Result unknownAnnotation = TestCompiler.compile(sources, FACTORY, "-AeventGenAnnotations=ev.Ev,ev.Missing");
        assertTrue(unknownAnnotation.errors().contains("ev.Missing"), unknownAnnotation.errors());
    }

    @Test
    void reportsAnnotatedClass() {
        final TestCompiler.Result result = TestCompiler.compile(EventImplGenProcessorTest.sources("ev.C", "package ev;\n@Ev public class C {}"),
            FACTORY, ANNOTATIONS);
        assertFalse(result.success());
        assertTrue(result.errors().endsWith("ev/C.java:2"), result.errors());
    }

    @Test
    void transformWithReturnsTheMethodsResult() throws Exception {
        final TestCompiler.Result result = TestCompiler.compile(EventImplGenProcessorTest.sources(
            "ev.Stats", "package ev; public class Stats { public Stats copy() { return new Stats(); } }",
            "ev.Hit", """
                package ev;
                @Ev public interface Hit {
                    @org.spongepowered.eventimplgen.factory.plugin.TransformWith("copy") Stats stats();
                }"""),
            FACTORY, ANNOTATIONS);
        final Method createHit = EventImplGenProcessorTest.create(result, "createHit");
        // Stats exists only in the compiled output, so the test creates it through the factory
        // parameter's type.
        final Object stats = createHit.getParameterTypes()[0].getConstructor().newInstance();
        final Object hit = createHit.invoke(null, stats);
        // The accessor returns stats.copy(), so the object it gives back is never the one passed
        // in.
        assertNotSame(stats, EventImplGenProcessorTest.call(hit, "stats"));
        assertTrue(result.source("gen/HitImpl.java").contains("return this.stats.copy();"));
    }

    @Test
    void transformWithAnUnknownMethodIsAnError() throws Exception {
        final TestCompiler.Result result = TestCompiler.compile(EventImplGenProcessorTest.sources(
            "ev.Hit", """
                package ev;
                @Ev public interface Hit {
                    @org.spongepowered.eventimplgen.factory.plugin.TransformWith("nope") String name();
                }"""),
            FACTORY, ANNOTATIONS);
        assertFalse(result.success());
        assertTrue(result.errors().contains("'nope'") && result.errors().endsWith("ev/Hit.java:3"), result.errors());
        assertFalse(result.generatedSources().contains("gen/HitImpl.java"));
    }
}
