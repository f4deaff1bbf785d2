/*
 * Wraps KeyModule.provide in a Dagger Factory of String. Both get and the static provide return
 * the RejectRefundViewModel key after a not-null check.
 */
package kx.feature.order.reject.reverse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RejectRefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static RejectRefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return RejectRefundViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RejectRefundViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * INSTANCE is created when the holder class first loads, which happens on the first create
     * call, so one shared factory exists without explicit locking.
     */
    private static final class InstanceHolder {
        private static final RejectRefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RejectRefundViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
