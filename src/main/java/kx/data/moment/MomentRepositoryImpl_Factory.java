/*
 * Supplies MomentRepositoryImpl to the dependency graph. Each constructor argument has its own
 * provider. get resolves all of them in declaration order and passes the values to newInstance,
 * which calls the constructor. create wraps providers into a factory, and newInstance lets callers
 * with ready dependencies build the repository without providers. Nothing is cached, so every get
 * returns a new repository.
 */
package kx.data.moment;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.common.JsonMapper;
import kx.data.DataEventsFlow;
import kx.data.MutableDataEventsFlow;
import kx.data.file.remote.FileApi;
import kx.data.moment.local.ScheduleMomentDao;
import kx.data.moment.remote.MomentApi;
import kx.data.user.local.UserDataStore;
import kx.model.Follow;
import kx.model.Moment;

public final class MomentRepositoryImpl_Factory implements Factory<MomentRepositoryImpl> {
  private final Provider<MomentApi> apiProvider;

  private final Provider<FileApi> fileApiProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<ScheduleMomentDao> scheduleMomentDaoProvider;

  /**
   * The moment event flow is requested as MutableDataEventsFlow<Integer, Moment>, the same type
   * DefaultMomentCommentRepository_Factory requests, so both repositories resolve the same binding
   * key.
   */
  private final Provider<MutableDataEventsFlow<Integer, Moment>> momentDataEventsProvider;

  /**
   * Follow events use the DataEventsFlow type rather than MutableDataEventsFlow, so they resolve
   * through a different binding key than the moment flow above.
   */
  private final Provider<DataEventsFlow<Integer, Follow>> followDataEventsFlowProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public MomentRepositoryImpl_Factory(Provider<MomentApi> apiProvider,
      Provider<FileApi> fileApiProvider, Provider<JsonMapper> jsonMapperProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<ScheduleMomentDao> scheduleMomentDaoProvider,
      Provider<MutableDataEventsFlow<Integer, Moment>> momentDataEventsProvider,
      Provider<DataEventsFlow<Integer, Follow>> followDataEventsFlowProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.apiProvider = apiProvider;
    this.fileApiProvider = fileApiProvider;
    this.jsonMapperProvider = jsonMapperProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.scheduleMomentDaoProvider = scheduleMomentDaoProvider;
    this.momentDataEventsProvider = momentDataEventsProvider;
    this.followDataEventsFlowProvider = followDataEventsFlowProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public MomentRepositoryImpl get() {
    // All eight provider calls run in order on each get; any that throws stops construction, and
    // an unscoped provider yields a fresh dependency for every repository.
    return newInstance(apiProvider.get(), fileApiProvider.get(), jsonMapperProvider.get(), userDataStoreProvider.get(), scheduleMomentDaoProvider.get(), momentDataEventsProvider.get(), followDataEventsFlowProvider.get(), authStateProvider.get());
  }

  public static MomentRepositoryImpl_Factory create(Provider<MomentApi> apiProvider,
      Provider<FileApi> fileApiProvider, Provider<JsonMapper> jsonMapperProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<ScheduleMomentDao> scheduleMomentDaoProvider,
      Provider<MutableDataEventsFlow<Integer, Moment>> momentDataEventsProvider,
      Provider<DataEventsFlow<Integer, Follow>> followDataEventsFlowProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new MomentRepositoryImpl_Factory(apiProvider, fileApiProvider, jsonMapperProvider, userDataStoreProvider, scheduleMomentDaoProvider, momentDataEventsProvider, followDataEventsFlowProvider, authStateProvider);
  }

  public static MomentRepositoryImpl newInstance(MomentApi api, FileApi fileApi,
      JsonMapper jsonMapper, UserDataStore userDataStore, ScheduleMomentDao scheduleMomentDao,
      MutableDataEventsFlow<Integer, Moment> momentDataEvents,
      DataEventsFlow<Integer, Follow> followDataEventsFlow, AuthStateProvider authStateProvider) {
    // A change to MomentRepositoryImpl's constructor signature must be mirrored in newInstance,
    // create, the fields and this factory's constructor, or the arguments will no longer line up.
    return new MomentRepositoryImpl(api, fileApi, jsonMapper, userDataStore, scheduleMomentDao, momentDataEvents, followDataEventsFlow, authStateProvider);
  }
}
