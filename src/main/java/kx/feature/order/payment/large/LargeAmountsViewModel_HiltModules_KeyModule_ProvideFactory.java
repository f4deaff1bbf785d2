/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the view model key after a not-null check on the module's result.
 */
package kx.feature.order.payment.large;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LargeAmountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static LargeAmountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return LargeAmountsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LargeAmountsViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class is initialised on first access to INSTANCE, so create builds its single
     * shared factory lazily, with the JVM's class initialisation guarding it.
     */
    private static final class InstanceHolder {
        private static final LargeAmountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LargeAmountsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
