/*
 * Populates the authEventHandler field of a MomentNewsFragment from a provider. injectMembers
 * fetches a value from the provider whenever it is called and passes it to the static
 * injectAuthEventHandler. Code that already has a handler may call that method directly. create
 * just forwards to the constructor.
 */
package kx.feature.moment.items;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.common.AuthEventHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentNewsFragment_MembersInjector implements MembersInjector<MomentNewsFragment> {
  private final Provider<AuthEventHandler> authEventHandlerProvider;

  public MomentNewsFragment_MembersInjector(
      Provider<AuthEventHandler> authEventHandlerProvider) {
    this.authEventHandlerProvider = authEventHandlerProvider;
  }

  public static MembersInjector<MomentNewsFragment> create(
      Provider<AuthEventHandler> authEventHandlerProvider) {
    return new MomentNewsFragment_MembersInjector(authEventHandlerProvider);
  }

  @Override
  public void injectMembers(MomentNewsFragment instance) {
    injectAuthEventHandler(instance, authEventHandlerProvider.get());
  }

  public static void injectAuthEventHandler(MomentNewsFragment instance,
      AuthEventHandler authEventHandler) {
    // Writing the field directly means it cannot be private and must be visible within this
    // package.
    instance.authEventHandler = authEventHandler;
  }
}
