/*
 * Builds MerchantCertificationViewModel for Dagger from five providers: OCR, bank and merchant
 * repositories, a message service and a SavedStateHandle. The constructor only stores the
 * providers. get() reads all five on each call, in the same order as the view model constructor,
 * and passes them to newInstance. create() is the static entry point that wraps a set of providers
 * in a new factory.
 */
package kx.feature.merchant.certification;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.bank.BankRepository;
import kx.data.merchant.MerchantRepository;
import kx.data.ocr.OcrRepository;

public final class MerchantCertificationViewModel_Factory implements Factory<MerchantCertificationViewModel> {
  private final Provider<OcrRepository> ocrRepositoryProvider;

  private final Provider<BankRepository> bankRepositoryProvider;

  private final Provider<MerchantRepository> merchantRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MerchantCertificationViewModel_Factory(Provider<OcrRepository> ocrRepositoryProvider,
      Provider<BankRepository> bankRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.ocrRepositoryProvider = ocrRepositoryProvider;
    this.bankRepositoryProvider = bankRepositoryProvider;
    this.merchantRepositoryProvider = merchantRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MerchantCertificationViewModel get() {
    // Positions matter. newInstance takes the OCR repository, bank repository, merchant
    // repository, message service and saved state in that order. Because all five types differ,
    // swapping two arguments fails to compile, which keeps this call tied to the constructor.
    return newInstance(ocrRepositoryProvider.get(), bankRepositoryProvider.get(), merchantRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static MerchantCertificationViewModel_Factory create(
      Provider<OcrRepository> ocrRepositoryProvider,
      Provider<BankRepository> bankRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MerchantCertificationViewModel_Factory(ocrRepositoryProvider, bankRepositoryProvider, merchantRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Calls the constructor directly with no provider lookup, for code that already holds every
   * dependency.
   */
  public static MerchantCertificationViewModel newInstance(OcrRepository ocrRepository,
      BankRepository bankRepository, MerchantRepository merchantRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new MerchantCertificationViewModel(ocrRepository, bankRepository, merchantRepository, messageService, savedStateHandle);
  }
}
