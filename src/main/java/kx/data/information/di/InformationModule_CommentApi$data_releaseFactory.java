/*
 * Supplies InformationCommentApi objects for injection by handing an ApiCreator from the held
 * provider to InformationModule's commentApi provider method. No instance is kept, so every get()
 * builds through the module anew.
 */
package kx.data.information.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.information.remote.InformationCommentApi;
import kx.network.ApiCreator;

public final class InformationModule_CommentApi$data_releaseFactory implements Factory<InformationCommentApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public InformationModule_CommentApi$data_releaseFactory(
      Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public InformationCommentApi get() {
    return commentApi$data_release(apiCreatorProvider.get());
  }

  /**
   * create wraps a provider for graph wiring, while the static commentApi$data_release lets a
   * caller holding an ApiCreator skip the factory.
   */
  public static InformationModule_CommentApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new InformationModule_CommentApi$data_releaseFactory(apiCreatorProvider);
  }

  public static InformationCommentApi commentApi$data_release(ApiCreator apiCreator) {
    // A null result from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(InformationModule.INSTANCE.commentApi$data_release(apiCreator));
  }
}
