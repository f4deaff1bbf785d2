/*
 * Holds the merchant certification form state, lets the screen edit it, and submits it. The state
 * lives in a nullable MutableStateFlow, and the public stream drops nulls, so observers see
 * nothing until init seeds it. For a new certification that happens at once; when editing, it
 * happens after the existing result is loaded. Every setter goes through updateState, so edits
 * made while the state is still null are lost. The OCR setters fill fields from an uploaded image
 * and return false when recognition fails, and submit picks create or update from the edit flag.
 */
package kx.feature.merchant.certification

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.bank.BankRepository
import kx.data.merchant.MerchantRepository
import kx.data.ocr.OcrRepository
import kx.feature.merchant.NavMerchantCertificationArgs
import kx.model.Bank
import kx.model.FileResource
import kx.model.MerchantType
import kx.ui.withViewModelContext

@HiltViewModel
class MerchantCertificationViewModel @Inject constructor(
    private val ocrRepository: OcrRepository,
    private val bankRepository: BankRepository,
    private val merchantRepository: MerchantRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once from the navigation arguments; it picks both the initial load in init and the
     * repository call in submit.
     */
    @Suppress("DEPRECATION")
    private val isEdit = NavMerchantCertificationArgs.fromSavedStateHandle(savedStateHandle).isEdit
    private val _uiStateStream = MutableStateFlow<MerchantCertificationUiState?>(null)
    /**
     * The backing flow is null until init sets it, so this stream emits nothing before the form is
     * ready.
     */
    val uiStateStream: Flow<MerchantCertificationUiState> = _uiStateStream.asStateFlow().filterNotNull()

    /**
     * Does nothing while the state is null, so callers never have to check for a missing state
     * themselves.
     */
    private fun updateState(update: (MerchantCertificationUiState) -> MerchantCertificationUiState) {
        _uiStateStream.update { it?.let(update) }
    }

    init {
        // In edit mode the state is filled only after the coroutine finishes. If loading the
        // existing certification fails, the form opens empty instead of staying null.
        if (isEdit) {
            viewModelScope.launch {
                _uiStateStream.value = merchantRepository.certificationResult()
                    .map { MerchantCertificationUiState.invoke(it) }
                    .getOrElse { MerchantCertificationUiState() }
            }
        } else {
            _uiStateStream.value = MerchantCertificationUiState()
        }
    }


    fun setType(type: MerchantType) {
        updateState { it.copy(type = type) }
    }

    fun setAgreement(agree: Boolean) {
        updateState {
            it.copy(agreement = agree)
        }
    }

    /**
     * Returns false and leaves the state unchanged when OCR finds no license. On success it sets
     * both the merchant type and the license fields in one update.
     */
    suspend fun setBusinessLicense(image: FileResource): Boolean = withViewModelContext {
        val (data, businessLicense) = ocrRepository.businessLicense(image)
        if (businessLicense == null) return@withViewModelContext false

        updateState {
            it.copy(
                type = if (businessLicense.type?.contains("个体工商户") == true) {
                    MerchantType.Personal
                } else {
                    MerchantType.Corporate(
                        businessLicense.establishDate
                            ?.let { date -> Calendar.getInstance().apply { time = date } }
                            ?.get(Calendar.YEAR)
                            ?.let { year ->
                                year >= 2019
                            }
                    )
                },
                businessLicense = BusinessLicenseUiState(
                    image = data,
                    name = businessLicense.name ?: "",
                    number = businessLicense.regNum ?: "",
                    address = businessLicense.address ?: ""
                )
            )
        }

        return@withViewModelContext true
    }

    /**
     * Does nothing until a license has been scanned, because copy on a null businessLicense keeps
     * it null.
     */
    fun setBusinessLicenseName(name: String) {
        updateState {
            it.copy(businessLicense = it.businessLicense?.copy(name = name))
        }
    }

    fun setBusinessLicenseNumber(number: String) {
        updateState {
            it.copy(businessLicense = it.businessLicense?.copy(number = number))
        }
    }

    /**
     * Starts from an empty IdCardUiState when none exists, so the face and back sides can be
     * scanned in either order without losing the other side.
     */
    suspend fun setIdCardFace(image: FileResource): Boolean = withViewModelContext {
        val (data, idCard) = ocrRepository.parseIdCard(image, true)
        // A failed parse leaves the previously stored face image and name untouched.
        if (idCard == null) return@withViewModelContext false

        updateState {
            it.copy(
                idCard = (it.idCard ?: IdCardUiState(null, null, null, null)).copy(
                    face = data,
                    name = idCard.name,
                    number = idCard.num
                )
            )
        }

        return@withViewModelContext true
    }


    /**
     * Only the back image is stored; name and number come only from the face side.
     */
    suspend fun setIdCardBack(image: FileResource): Boolean = withViewModelContext {
        val (data, idCard) = ocrRepository.parseIdCard(image, false)
        if (idCard == null) return@withViewModelContext false

        updateState {
            it.copy(
                idCard = (it.idCard ?: IdCardUiState(null, null, null, null)).copy(
                    back = data,
                )
            )
        }

        return@withViewModelContext true
    }

    fun setInformationForm(image: FileResource) {
        updateState {
            it.copy(corporateNew = it.corporateNew.copy(informationSheet = image))
        }
    }

    fun setLicence(image: FileResource) {
        updateCorporateOld { it.copy(openingPermit = image) }
    }

    /**
     * Even when card recognition fails, the uploaded image is kept in the personal account before
     * returning false. The bank and number are then left for manual entry.
     */
    suspend fun setBankImage(image: FileResource): Boolean = withViewModelContext {
        val (data, bankInfo) = ocrRepository.parseBankCard(image)
        if (bankInfo == null) {
            updatePersonal {
                it.copy(image = data)
            }
            return@withViewModelContext false
        }

        // The bank name from OCR is resolved through the bank repository, and its result is stored
        // as-is, even if no match is found.
        val bank = bankRepository.find(bankInfo.bankName)
        updatePersonal {
            it.copy(
                image = data,
                bank = bank,
                number = bankInfo.cardNum
            )
        }
        return@withViewModelContext true
    }

    fun setBankNumber(number: String) {
        updatePersonal {
            it.copy(number = number)
        }
    }

    /**
     * The bank goes into whichever variant the `corporate` property currently returns. The updated
     * variant is passed as the first positional argument of copy.
     */
    fun setBank(bank: Bank) {
        updateState {
            it.copy(
                when (val corporate = it.corporate) {
                    is BankAccountUiState.Corporate.New -> corporate.copy(bank = bank)
                    is BankAccountUiState.Corporate.Old -> corporate.copy(bank = bank)
                    is BankAccountUiState.Personal -> corporate.copy(bank = bank)
                }
            )
        }
    }

    /**
     * Like the license setters, this does nothing until an ID card side has been scanned.
     */
    fun setIdCardName(name: String) {
        updateState {
            it.copy(idCard = it.idCard?.copy(name = name))
        }
    }

    fun setIdCardNumber(number: String) {
        updateState {
            it.copy(idCard = it.idCard?.copy(number = number))
        }
    }

    fun updateCorporateOld(update: (BankAccountUiState.Corporate.Old) -> BankAccountUiState.Corporate.Old) {
        updateState {
            it.copy(corporateOld = update(it.corporateOld))
        }
    }


    fun updateCorporateNew(update: (BankAccountUiState.Corporate.New) -> BankAccountUiState.Corporate.New) {
        updateState {
            it.copy(corporateNew = update(it.corporateNew))
        }
    }

    /**
     * Writes the email into all three account variants, so it is present whichever one submit ends
     * up using.
     */
    fun setEmail(email: String) {
        updatePersonal {
            it.copy(email = email)
        }
        updateCorporateNew { it.copy(email = email) }
        updateCorporateOld { it.copy(email = email) }
    }

    private fun updatePersonal(update: (BankAccountUiState.Personal) -> BankAccountUiState.Personal) {
        updateState {
            it.copy(personal = update(it.personal))
        }
    }

    /**
     * Returns false when the state is not loaded yet, or when toCertificationInformation rejects
     * the form as incomplete.
     */
    suspend fun submit(): Boolean = withViewModelContext {
        val state = _uiStateStream.value ?: return@withViewModelContext false
        val certification = state.toCertificationInformation() ?: return@withViewModelContext false

        // The email is checked against the platform email pattern; a mismatch shows a message and
        // stops the submission before any network call.
        if (!Patterns.EMAIL_ADDRESS.matcher(certification.bankAccount.email).matches()) {
            messageService.message("请输入正确的email")
            return@withViewModelContext false
        }

        // Edit mode updates the existing certification and otherwise creates a new one. Failures
        // are reported through messageService before being turned into the returned Boolean.
        return@withViewModelContext when {
            isEdit -> {
                merchantRepository.updateCertification(certification)
            }

            else -> {
                merchantRepository.certification(certification)
            }
        }.withMessageOnFailure(messageService).isSuccess
    }
}
