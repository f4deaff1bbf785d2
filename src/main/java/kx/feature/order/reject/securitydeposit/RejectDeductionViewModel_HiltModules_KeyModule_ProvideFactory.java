/*
 * Presents KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the RejectDeductionViewModel key after a not-null check on the module's result.
 */
package kx.feature.order.reject.securitydeposit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RejectDeductionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static RejectDeductionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return RejectDeductionViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RejectDeductionViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder loads, and INSTANCE is created, only when create first reads it, giving one
     * lazily built shared factory guarded by JVM class initialisation.
     */
    private static final class InstanceHolder {
        private static final RejectDeductionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RejectDeductionViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
