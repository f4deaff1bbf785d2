/*
 * Supplies ChatInitializer objects to a Dagger graph from two providers, one for a MixPushConfig
 * and one for a StatusBarNotificationConfig. The static create method wraps the two providers in a
 * factory, while newInstance skips the providers and takes ready values.
 */
package kx.feature.chat;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatInitializer_Factory implements Factory<ChatInitializer> {
  private final Provider<MixPushConfig> mixPushConfigProvider;

  private final Provider<StatusBarNotificationConfig> statusBarNotificationConfigProvider;

  public ChatInitializer_Factory(Provider<MixPushConfig> mixPushConfigProvider,
      Provider<StatusBarNotificationConfig> statusBarNotificationConfigProvider) {
    this.mixPushConfigProvider = mixPushConfigProvider;
    this.statusBarNotificationConfigProvider = statusBarNotificationConfigProvider;
  }

  @Override
  public ChatInitializer get() {
    // Both providers are asked on every call, the push config first because Java evaluates
    // arguments left to right. Each call therefore builds a new ChatInitializer, and the factory
    // itself caches nothing.
    return newInstance(mixPushConfigProvider.get(), statusBarNotificationConfigProvider.get());
  }

  public static ChatInitializer_Factory create(Provider<MixPushConfig> mixPushConfigProvider,
      Provider<StatusBarNotificationConfig> statusBarNotificationConfigProvider) {
    return new ChatInitializer_Factory(mixPushConfigProvider, statusBarNotificationConfigProvider);
  }

  public static ChatInitializer newInstance(MixPushConfig mixPushConfig,
      StatusBarNotificationConfig statusBarNotificationConfig) {
    // Callers that already hold both configs can build an initializer here without wrapping them
    // in providers.
    return new ChatInitializer(mixPushConfig, statusBarNotificationConfig);
  }
}
