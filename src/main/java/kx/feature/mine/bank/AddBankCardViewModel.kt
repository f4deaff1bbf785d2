/*
 * Keeps the add-bank-card form in a StateFlow that the UI observes, with one setter per field.
 * setImage runs bank card recognition on a picture and pre-fills the bank and number. submit turns
 * the current state into a payload and saves it.
 */
package kx.feature.mine.bank

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.bank.BankCardRepository
import kx.data.bank.BankRepository
import kx.data.ocr.OcrRepository
import kx.model.Area
import kx.model.Bank
import kx.model.BankCardType
import kx.model.FileResource

class AddBankCardViewModel @Inject constructor(
  private val ocrRepository: OcrRepository,
  private val bankRepository: BankRepository,
  private val bankCardRepository: BankCardRepository,
  private val messageService: MessageService,
) : ViewModel() {

  private val _uiStateStream = MutableStateFlow(AddBankCardUiState())
  val uiStateStream: StateFlow<AddBankCardUiState> = _uiStateStream.asStateFlow()

  fun setBankCardType(bankCardType: BankCardType?) {
    updateUiState { it.copy(bankCardType = bankCardType) }
  }

  suspend fun setImage(image: FileResource): Boolean {
    // The state keeps the uploaded file this call returns, not the image passed in.
    val (uploadedFile, result) = ocrRepository.parseBankCard(image)
    val bank = result?.let { bankRepository.find(it.bankName) }
    // Bank and number keep their previous values when recognition gives no result or the bank name
    // finds no match.
    updateUiState {
      it.copy(
        image = uploadedFile,
        bank = bank ?: it.bank,
        number = result?.cardNum ?: it.number,
      )
    }
    // Returns true only when recognition produced a result; the image is stored either way.
    return result != null
  }

  fun setProvince(area: Area) {
    updateUiState { it.copy(province = area) }
  }

  fun setBank(bank: Bank) {
    updateUiState { it.copy(bank = bank) }
  }

  fun setNumber(number: String) {
    updateUiState { it.copy(number = number) }
  }

  fun setBranchBank(name: String) {
    updateUiState { it.copy(branchBankName = name) }
  }

  fun setUsername(username: String) {
    updateUiState { it.copy(username = username) }
  }

  suspend fun submit(): Boolean {
    // An incomplete form returns false without calling the repository.
    val payload = uiStateStream.value.toPayload() ?: return false
    return bankCardRepository.saveBankCard(payload).withMessageOnFailure(messageService).isSuccess
  }

  private fun updateUiState(update: (AddBankCardUiState) -> AddBankCardUiState) {
    // update applies the change atomically, so a field set while setImage awaits recognition is
    // not lost.
    _uiStateStream.update(update)
  }
}
