/*
 * Builds MineProductViewModel instances for dependency injection from three stored providers, one
 * each for the product, seek and invest repositories. get resolves all three and passes them to
 * newInstance, while create wraps given providers in a new factory.
 */
package kx.product.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.invest.InvestRepository;
import kx.data.product.ProductRepository;
import kx.data.seek.SeekRepository;

public final class MineProductViewModel_Factory implements Factory<MineProductViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SeekRepository> seekRepositoryProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  public MineProductViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.seekRepositoryProvider = seekRepositoryProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  @Override
  public MineProductViewModel get() {
    // Arguments must follow the constructor's parameter order of product, seek, invest; because
    // the three types differ, a mismatch fails to compile rather than miswiring.
    return newInstance(productRepositoryProvider.get(), seekRepositoryProvider.get(), investRepositoryProvider.get());
  }

  public static MineProductViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    // Each call returns a fresh factory; nothing is cached here, unlike the singleton key
    // factories.
    return new MineProductViewModel_Factory(productRepositoryProvider, seekRepositoryProvider, investRepositoryProvider);
  }

  public static MineProductViewModel newInstance(ProductRepository productRepository,
      SeekRepository seekRepository, InvestRepository investRepository) {
    return new MineProductViewModel(productRepository, seekRepository, investRepository);
  }
}
