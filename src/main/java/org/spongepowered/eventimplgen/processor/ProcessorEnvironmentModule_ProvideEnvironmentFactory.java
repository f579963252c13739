/*
 * Exposes the ProcessingEnvironment held by ProcessorEnvironmentModule as an injectable value.
 * Unlike its sibling factories, it needs no provider, because the module supplies the environment
 * without any argument. The get() method calls the static provideEnvironment method, which rejects
 * a null result through checkNotNullFromProvides. The other module factories draw their
 * environment from a provider that can be backed by this one.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.ProcessingEnvironment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessorEnvironmentModule_ProvideEnvironmentFactory implements Factory<ProcessingEnvironment> {
    private final ProcessorEnvironmentModule module;

    // Only the module is needed here, because provideEnvironment takes no inputs.
    public ProcessorEnvironmentModule_ProvideEnvironmentFactory(ProcessorEnvironmentModule module) {
        this.module = module;
    }

    @Override
    public ProcessingEnvironment get() {
        return provideEnvironment(module);
    }

    public static ProcessorEnvironmentModule_ProvideEnvironmentFactory create(
            ProcessorEnvironmentModule module) {
        return new ProcessorEnvironmentModule_ProvideEnvironmentFactory(module);
    }

    public static ProcessingEnvironment provideEnvironment(ProcessorEnvironmentModule instance) {
        // A null environment from the module raises an exception here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideEnvironment());
    }
}
