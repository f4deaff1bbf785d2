/*
 * Builds AddBankCardViewModel instances from an OcrRepository, a BankRepository, a
 * BankCardRepository and a MessageService. The constructor or the static create() stores the four
 * providers. get() resolves all four and passes them through newInstance to the ViewModel
 * constructor. Unlike the address factories, no SavedStateHandle is passed in.
 */
package kx.feature.mine.bank;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.bank.BankCardRepository;
import kx.data.bank.BankRepository;
import kx.data.ocr.OcrRepository;

public final class AddBankCardViewModel_Factory implements Factory<AddBankCardViewModel> {
  private final Provider<OcrRepository> ocrRepositoryProvider;

  private final Provider<BankRepository> bankRepositoryProvider;

  private final Provider<BankCardRepository> bankCardRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public AddBankCardViewModel_Factory(Provider<OcrRepository> ocrRepositoryProvider,
      Provider<BankRepository> bankRepositoryProvider,
      Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.ocrRepositoryProvider = ocrRepositoryProvider;
    this.bankRepositoryProvider = bankRepositoryProvider;
    this.bankCardRepositoryProvider = bankCardRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public AddBankCardViewModel get() {
    // Resolves every provider on each call and caches nothing here, so repeated get() calls
    // produce separate ViewModels.
    return newInstance(ocrRepositoryProvider.get(), bankRepositoryProvider.get(), bankCardRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static AddBankCardViewModel_Factory create(
      Provider<OcrRepository> ocrRepositoryProvider,
      Provider<BankRepository> bankRepositoryProvider,
      Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new AddBankCardViewModel_Factory(ocrRepositoryProvider, bankRepositoryProvider, bankCardRepositoryProvider, messageServiceProvider);
  }

  /**
   * The positional arguments must follow the constructor's order: OCR, bank, bank card, then
   * message service.
   */
  public static AddBankCardViewModel newInstance(OcrRepository ocrRepository,
      BankRepository bankRepository, BankCardRepository bankCardRepository,
      MessageService messageService) {
    return new AddBankCardViewModel(ocrRepository, bankRepository, bankCardRepository, messageService);
  }
}
