/*
 * Fills the authEventHandler field of a MomentFragment from a provider. injectMembers asks the
 * provider for a value on every call and delegates to the static injectAuthEventHandler. A caller
 * that already holds a handler can use that static method directly. create is equivalent to the
 * constructor.
 */
package kx.feature.moment.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.common.AuthEventHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentFragment_MembersInjector implements MembersInjector<MomentFragment> {
  private final Provider<AuthEventHandler> authEventHandlerProvider;

  public MomentFragment_MembersInjector(Provider<AuthEventHandler> authEventHandlerProvider) {
    this.authEventHandlerProvider = authEventHandlerProvider;
  }

  public static MembersInjector<MomentFragment> create(
      Provider<AuthEventHandler> authEventHandlerProvider) {
    return new MomentFragment_MembersInjector(authEventHandlerProvider);
  }

  @Override
  public void injectMembers(MomentFragment instance) {
    injectAuthEventHandler(instance, authEventHandlerProvider.get());
  }

  public static void injectAuthEventHandler(MomentFragment instance,
      AuthEventHandler authEventHandler) {
    // Assigns the field directly, so the field must stay non-private and visible from this
    // package.
    instance.authEventHandler = authEventHandler;
  }
}
