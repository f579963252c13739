/*
 * Answers whether preview language features are enabled, returning false for any processing
 * environment given.
 */
package org.spongepowered.eventimplgen.processor;

import javax.annotation.processing.ProcessingEnvironment;

@SuppressWarnings("unused")
final class PreviewFeatureShim {
    static boolean previewFeaturesEnabled(final ProcessingEnvironment environment) {
        return false;
    }
}
