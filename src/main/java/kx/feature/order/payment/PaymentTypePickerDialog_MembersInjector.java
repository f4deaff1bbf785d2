/*
 * Fills the wechatTools and wechatMiniProgram fields of a PaymentTypePickerDialog through Dagger's
 * MembersInjector contract. injectMembers pulls one value from each stored provider, wechatTools
 * first, and hands each value to a static setter. Each setter writes the field directly, so a
 * caller that already holds the values can call the setters without the providers.
 */
package kx.feature.order.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatMiniProgram;
import kx.wechat.WechatTools;

public final class PaymentTypePickerDialog_MembersInjector implements MembersInjector<PaymentTypePickerDialog> {
    private final Provider<WechatTools> wechatToolsProvider;

    private final Provider<WechatMiniProgram> wechatMiniProgramProvider;

    public PaymentTypePickerDialog_MembersInjector(Provider<WechatTools> wechatToolsProvider,
            Provider<WechatMiniProgram> wechatMiniProgramProvider) {
        this.wechatToolsProvider = wechatToolsProvider;
        this.wechatMiniProgramProvider = wechatMiniProgramProvider;
    }

    public static MembersInjector<PaymentTypePickerDialog> create(
          Provider<WechatTools> wechatToolsProvider, Provider<WechatMiniProgram> wechatMiniProgramProvider) {
        return new PaymentTypePickerDialog_MembersInjector(wechatToolsProvider, wechatMiniProgramProvider);
    }

    @Override
    public void injectMembers(PaymentTypePickerDialog instance) {
        // Each call asks the provider anew, so the scoping of the bound types decides whether
        // instances are shared between dialogs.
        injectWechatTools(instance, wechatToolsProvider.get());
        injectWechatMiniProgram(instance, wechatMiniProgramProvider.get());
    }

    public static void injectWechatTools(PaymentTypePickerDialog instance, WechatTools wechatTools) {
        instance.wechatTools = wechatTools;
    }

    public static void injectWechatMiniProgram(PaymentTypePickerDialog instance,
            WechatMiniProgram wechatMiniProgram) {
        instance.wechatMiniProgram = wechatMiniProgram;
    }
}
