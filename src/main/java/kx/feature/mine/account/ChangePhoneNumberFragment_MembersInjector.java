/*
 * Sets a ChangePhoneNumberFragment's authEventHandler field from a Provider stored at
 * construction. injectMembers resolves the Provider once per call and delegates to the static
 * setter, which a component can also call directly.
 */
package kx.feature.mine.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.common.AuthEventHandler;

public final class ChangePhoneNumberFragment_MembersInjector implements MembersInjector<ChangePhoneNumberFragment> {
  private final Provider<AuthEventHandler> authEventHandlerProvider;

  public ChangePhoneNumberFragment_MembersInjector(
      Provider<AuthEventHandler> authEventHandlerProvider) {
    this.authEventHandlerProvider = authEventHandlerProvider;
  }

  public static MembersInjector<ChangePhoneNumberFragment> create(
      Provider<AuthEventHandler> authEventHandlerProvider) {
    return new ChangePhoneNumberFragment_MembersInjector(authEventHandlerProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumberFragment instance) {
    // A value is fetched on every injection, so re-injecting the same fragment may assign a
    // different handler unless the Provider is scoped.
    injectAuthEventHandler(instance, authEventHandlerProvider.get());
  }

  public static void injectAuthEventHandler(ChangePhoneNumberFragment instance,
      AuthEventHandler authEventHandler) {
    instance.authEventHandler = authEventHandler;
  }
}
