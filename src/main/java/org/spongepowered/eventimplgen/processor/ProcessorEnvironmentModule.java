/*
 * Dagger module that holds the ProcessingEnvironment javac passed to the processor and provides it
 * and the services it carries to the rest of the graph. Every other provider takes the environment
 * as a parameter, which Dagger resolves through provideEnvironment. Only the options map is scoped
 * as a singleton; the other values are fetched from the environment each time they are injected.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.Module;
import dagger.Provides;

import java.util.Locale;
import java.util.Map;

import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.inject.Singleton;
import javax.lang.model.SourceVersion;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

/**
 * Exposes the parts of the processing environment that javac hands the processor.
 */
@Module
public class ProcessorEnvironmentModule {
    /**
     * Set once from init and shared by every provider of the component.
     */
    private final ProcessingEnvironment environment;

    public ProcessorEnvironmentModule(final ProcessingEnvironment environment) {
        this.environment = environment;
    }

    @Provides
    ProcessingEnvironment provideEnvironment() {
        return this.environment;
    }

    @Provides
    @ProcessorOptions
    @Singleton
    Map<String, String> options(final ProcessingEnvironment environment) {
        return environment.getOptions();
    }

    @Provides
    Messager provideMessager(final ProcessingEnvironment environment) {
        return environment.getMessager();
    }

    @Provides
    Filer provideFiler(final ProcessingEnvironment environment) {
        return environment.getFiler();
    }

    @Provides
    Elements provideElements(final ProcessingEnvironment environment) {
        return environment.getElementUtils();
    }

    @Provides
    Types provideTypes(final ProcessingEnvironment environment) {
        return environment.getTypeUtils();
    }

    @Provides
    SourceVersion provideSourceVersion(final ProcessingEnvironment environment) {
        return environment.getSourceVersion();
    }

    @Provides
    Locale provideLocale(final ProcessingEnvironment environment) {
        return environment.getLocale();
    }

    @Provides
    @PreviewFeatures
    boolean providePreviewFeatures(final ProcessingEnvironment environment) {
        return environment.isPreviewEnabled();
    }
}
