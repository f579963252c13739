/*
 * Compiles sources held as strings with the system javac, with EventImplGenProcessor registered
 * directly. Each call gets a fresh temporary directory under target/javac that receives both class
 * files and generated sources. It returns a Result carrying the success flag, all diagnostics and
 * that directory. Result formats the errors, lists and reads the generated sources, and loads
 * classes from the directory through a loader whose parent is the test's own loader.
 */
package org.spongepowered.eventimplgen.processor;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.StandardLocation;
import javax.tools.ToolProvider;

/**
 * Runs javac with the processor on sources given as text, as a build runs it.
 */
final class TestCompiler {
    private TestCompiler() {
    }

    /**
     * @param sources The sources, by qualified class name
     * @param options The javac options, such as -A options
     */
    static Result compile(final Map<String, String> sources, final String... options) {
        try {
            // A new directory per call keeps outputs of separate compilations apart; target/javac
            // is created first if it is missing.
            final Path out = Files.createTempDirectory(Files.createDirectories(Path.of("target", "javac")), "run");
            // This returns null when running without a JDK compiler, and the next line then fails.
            final JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            final DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
            final StandardJavaFileManager files = javac.getStandardFileManager(diagnostics, null, null);
            files.setLocationFromPaths(StandardLocation.CLASS_OUTPUT, List.of(out));
            // Classes and generated sources share one directory, which generatedSources walks and
            // load reads from.
            files.setLocationFromPaths(StandardLocation.SOURCE_OUTPUT, List.of(out));
            final List<JavaFileObject> units = new ArrayList<>();
            sources.forEach((name, code) -> units.add(new SimpleJavaFileObject(
                URI.create("string:///" + name.replace('.', '/') + ".java"), JavaFileObject.Kind.SOURCE) {
                @Override
                public CharSequence getCharContent(final boolean ignoreEncodingErrors) {
                    return code;
                }
            }));
            // -parameters keeps parameter names for parameterNames. The test's class path lets
            // sources refer to types such as TransformWith.
            final List<String> arguments = new ArrayList<>(List.of("-parameters", "-classpath", System.getProperty("java.class.path")));
            arguments.addAll(List.of(options));
            final JavaCompiler.CompilationTask task = javac.getTask(null, files, diagnostics, arguments, null, units);
            // Setting the processor here skips service discovery, so exactly this processor runs.
            task.setProcessors(List.of(new EventImplGenProcessor()));
            final boolean success = task.call();
            files.close();
            return new Result(success, diagnostics.getDiagnostics(), out);
        } catch (final IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    record Result(boolean success, List<Diagnostic<? extends JavaFileObject>> diagnostics, Path out) {
        String errors() {
            // Each error becomes "message @ source:line", or just the message when it has no
            // source, and the errors are joined with newlines.
            return this.diagnostics.stream().filter(d -> d.getKind() == Diagnostic.Kind.ERROR)
                .map(d -> d.getMessage(null) + (d.getSource() == null ? "" : " @ " + d.getSource().getName() + ":" + d.getLineNumber()))
                .collect(Collectors.joining("\n"));
        }

        /**
         * The generated source files, relative to the output folder.
         */
        List<String> generatedSources() throws IOException {
            try (Stream<Path> paths = Files.walk(this.out)) {
                // Paths are relative to the output directory and sorted, such as
                // gen/ChildImpl.java.
                return paths.filter(p -> p.toString().endsWith(".java")).map(p -> this.out.relativize(p).toString()).sorted().toList();
            }
        }

        String source(final String path) throws IOException {
            return Files.readString(this.out.resolve(path));
        }

        Class<?> load(final String name) throws ClassNotFoundException, MalformedURLException {
            // Each load uses a new class loader over the output directory, whose parent lets
            // generated classes see the test's class path.
            return new URLClassLoader(new URL[] {this.out.toUri().toURL()}, TestCompiler.class.getClassLoader()).loadClass(name);
        }
    }
}
