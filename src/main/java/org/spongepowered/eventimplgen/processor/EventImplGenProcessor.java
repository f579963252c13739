/*
 * Runs as a javac annotation processor in two phases. init builds the Dagger component from the
 * processing environment, checks the options and confirms that every configured annotation
 * resolves, and stores the outcome in valid. In each ordinary round, process has the scanner pass
 * the events and static methods it finds to the writer, which then writes that round's
 * implementation classes. In the last round, process asks the same singleton writer to emit the
 * factory. When valid is false, process does nothing at all.
 */
package org.spongepowered.eventimplgen.processor;

import java.io.IOException;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

/**
 * The processor javac starts: it generates an implementation class of each event and one factory
 * class that creates them.
 */
public class EventImplGenProcessor extends AbstractProcessor {
    private EventGenComponent component;
    private EventScanner scanner;
    /**
     * False when option validation fails or a configured annotation cannot be found, so no round
     * generates anything.
     */
    private boolean valid;

    @Override
    public synchronized void init(final ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        this.component = DaggerEventGenComponent.builder()
            .processorEnvironmentModule(new ProcessorEnvironmentModule(processingEnv))
            .build();
        this.valid = this.component.options().validate();
        if (this.valid) {
            // The scanner is only built once the options are valid, because it reads the
            // configured annotation names from them.
            this.scanner = this.component.scanner();
            this.valid = this.scanner.annotationsFound();
        }
    }

    @Override
    public Set<String> getSupportedOptions() {
        return Set.of(EventGenOptions.GENERATED_EVENT_FACTORY, EventGenOptions.EVENT_ANNOTATIONS, EventGenOptions.NULL_POLICY,
            EventGenOptions.GROUPING_PREFIXES);
    }

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        // This relies on init having built the component, since javac calls init before asking for
        // the supported types.
        return this.component.options().eventAnnotations();
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    @Override
    public boolean process(final Set<? extends TypeElement> annotations, final RoundEnvironment roundEnv) {
        if (!this.valid) {
            return false;
        }
        final EventImplWriter writer = this.component.writer();
        try {
            // The last round brings no new sources, so the factory written here sees the events
            // gathered over every earlier round.
            if (roundEnv.processingOver()) {
                writer.dumpFactory();
            } else {
                this.scanner.scanRound(roundEnv, writer);
                writer.dumpRound();
            }
        } catch (final IOException ex) {
            // Write failures become a compile error rather than an exception, so javac stops the
            // build with this message.
            this.processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, "Could not write generated source: " + ex.getMessage());
        }
        // Returning false leaves the annotations unclaimed, so other processors may still handle
        // them.
        return false;
    }
}
