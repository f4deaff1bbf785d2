/*
 * The fragment runs a certification form for corporate merchants. It collects the view model's UI
 * state stream to enable the next-step button and to fill two bank-account sections, one for the
 * New account type and one for the Old. It sends user input back to the view model: the type radio
 * choice, the email text and picked banks. Every collector and input observer runs in the view
 * lifecycle scope, so it stops when the view is destroyed.
 */
package kx.feature.merchant.certification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kx.bank.picker.pickBank
import kx.common.pickers
import kx.common.toolBox
import kx.feature.merchant.R
import kx.feature.merchant.databinding.FragmentMerchantCertificationCorporateBinding
import kx.feature.merchant.databinding.ItemBankInformationBinding
import kx.feature.merchant.databinding.ItemBankLicenceBinding
import kx.image.picker.MediaPicker
import kx.model.MerchantType
import kx.statistics.Event
import kx.statistics.setOnClickListenerWithStatistics
import kx.ui.LoadingDialog
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.ui.coil.enableScaleSize

/**
 * 对公结算用户
 * */
@AndroidEntryPoint
class MerchantCertificationCorporateFragment :
    Hilt_MerchantCertificationCorporateFragment<FragmentMerchantCertificationCorporateBinding>(FragmentMerchantCertificationCorporateBinding::inflate) {
    @Inject
    lateinit var mediaPicker: MediaPicker
    /**
     * Lazy, because requireContext throws before the fragment is attached, so the dialog is built
     * on first use instead. It is internal so that classes in the module that receive this
     * fragment can reach it.
     */
    internal val loadingDialog by lazy { LoadingDialog(requireContext()) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        viewLifecycleScope.launch {
            // This collector re-runs only when the contentState subclass changes, not when a
            // Result's fields change. Any state other than Result turns the button off, which the
            // collector below never does.
            viewModel.uiStateStream.distinctUntilChangedBy { it.contentState::class }.collectLatest {
                binding.nextStep.isEnabled = it.contentState is BubbleContentState.Result
            }
        }
        viewLifecycleScope.launch {
            // The button stays off until the first Result arrives.
            binding.nextStep.isEnabled = false
            viewModel.uiStateStream.map {
                it.contentState as? BubbleContentState.Result
            }.collectLatest {
                // A non-Result emission leaves the button as this collector last set it.
                it ?: return@collectLatest
                // For example, a legal person with type, address, licence, credit and identity all
                // passed gets an enabled button. A non-legal person with the same checks gets an
                // enabled button only if the delegate account type is New; Old or unchosen
                // disables it.
                binding.nextStep.isEnabled = it.isTypePassed
                        && it.businessLicenceAddressState is BusinessLicenceAddressState.Certificated
                        && it.businessLicence is BusinessLicenceState.Certificated
                        && it.isCreditPassed
                        && it.legalIdentity is LegalIdentityState.Certificated
                        && if (it.isLegalPeople) {
                    true
                } else when ((it.businessDelegateState as BusinessDelegateState.Open).type) {
                    null, BankAccountType.Old -> false
                    BankAccountType.New -> true
                }
            }
        }
        // Any other checked id is ignored.
        binding.typeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.type_no -> viewModel.setType(MerchantType.Corporate(false))
                R.id.type_yes -> viewModel.setType(MerchantType.Corporate(true))
            }
        }
        viewLifecycleScope.launch {
            // Every text change forwards the current email string to the view model.
            binding.email.addTextChangedStream()
                .collectLatest { email ->
                    viewModel.setEmail(email.toString())
                }
        }
        // Both sections are wired up front; each one reacts only when the state carries its own
        // data variant.
        binding.bankInformation.init()
        binding.bankLicence.init()
        // The click is recorded with the CertifiedMerchant event, then submission runs in a
        // view-scoped coroutine.
        binding.nextStep.setOnClickListenerWithStatistics(Event.CertifiedMerchant) {
            viewLifecycleScope.launch {
                submitNextStep()
            }
        }
    }

    private fun ItemBankInformationBinding.init() {
        viewLifecycleScope.launch {
            // mapNotNull drops states that are not Result, not Open or not Corporate.New, so the
            // section keeps its last contents. Only the sheet and the bank are compared, so a
            // state change that touches just the number or account does not re-run update and
            // overwrite the fields being typed into.
            viewModel.uiStateStream.mapNotNull {
                ((it.contentState as? BubbleContentState.Result)?.businessDelegateState as? BusinessDelegateState.Open)?.data as? BankAccountUiState.Corporate.New
            }
                .distinctUntilChanged { old, new ->
                    old.informationSheet == new.informationSheet && old.bank == new.bank
                }
                .collectLatest {
                    update(it)
                }
        }
        informationImage.setOnClickListener {
            viewLifecycleScope.launch {
                showInformationSheet()
            }
        }
        informationBank.setOnValueClickListener {
            pickBank()
        }
        // Each observer suspends while it collects, so it gets its own coroutine; running them in
        // sequence would block the second one.
        viewLifecycleScope.launch {
            observeBankInformationNumbers()
        }
        viewLifecycleScope.launch {
            observeBankInformationAccount()
        }
    }

    private fun ItemBankLicenceBinding.init() {
        viewLifecycleScope.launch {
            // The same filtering as the New section applies, keyed on the Corporate.Old variant
            // and its openingPermit.
            viewModel.uiStateStream.mapNotNull {
                ((it.contentState as? BubbleContentState.Result)?.businessDelegateState as? BusinessDelegateState.Open)?.data as? BankAccountUiState.Corporate.Old
            }
                .distinctUntilChanged { old, new ->
                    old.openingPermit == new.openingPermit && old.bank == new.bank
                }
                .collectLatest {
                    update(it)
                }
        }
        licenceImage.setOnClickListener {
            viewLifecycleScope.launch {
                showLicenceSheet()
            }
        }
        licenceBank.setOnValueClickListener {
            pickBank()
        }
        viewLifecycleScope.launch {
            observeBankLicenceNumbers()
        }
        viewLifecycleScope.launch {
            observeBankLicenceAccount()
        }
    }

    private fun ItemBankInformationBinding.update(data: BankAccountUiState.Corporate.New) {
        val informationSheet = data.informationSheet
        // The inputs stay hidden until a sheet is present. Once it is, its displayUrl is loaded
        // into the image and the text fields are filled from the state.
        if (informationSheet != null) {
            informationImage.load(informationSheet.displayUrl) {
                enableScaleSize()
            }
            informationInputs.visibility = View.VISIBLE

            // A null bank gives a null name for the field.
            informationBank.setText(data.bank?.name)
            infoPublicAccountNumber.setText(data.number)
            infoDepositAccountNumber.setText(data.account)
        } else {
            informationInputs.visibility = View.GONE
        }
    }

    /**
     * Null data is handled like a missing permit and hides the inputs.
     */
    private fun ItemBankLicenceBinding.update(data: BankAccountUiState.Corporate.Old?) {
        val openingPermit = data?.openingPermit
        if (openingPermit != null) {
            licenceImage.load(openingPermit.displayUrl) {
                enableScaleSize()
            }
            licenceInputs.visibility = View.VISIBLE

            licenceBank.setText(data.bank?.name)
            publicAccountNumber.setText(data.number)
            depositAccountNumber.setText(data.account)
        } else {
            licenceInputs.visibility = View.GONE
        }
    }

    /**
     * Builds a SubmitAction for this fragment and calls it as a function.
     */
    private suspend fun submitNextStep() = SubmitAction(this)()

    private suspend fun showInformationSheet() = InformationFormPicker(this).pick()

    private suspend fun showLicenceSheet() = pickLicence()

    private suspend fun ItemBankInformationBinding.observeBankInformationNumbers() =
        PublicAccountBinder(this@MerchantCertificationCorporateFragment).bind(this)

    private suspend fun ItemBankInformationBinding.observeBankInformationAccount() =
        observeDepositAccountNumber(this@MerchantCertificationCorporateFragment)

    private suspend fun ItemBankLicenceBinding.observeBankLicenceNumbers() =
        observePublicAccountNumber(this@MerchantCertificationCorporateFragment)

    private suspend fun ItemBankLicenceBinding.observeBankLicenceAccount() =
        DepositAccountBinder(this@MerchantCertificationCorporateFragment).bind(this)

    /**
     * These internal overloads let module classes that hold this fragment call the private
     * extension updates.
     */
    internal fun update(binding: ItemBankInformationBinding, data: BankAccountUiState.Corporate.New) = binding.update(data)

    internal fun update(binding: ItemBankLicenceBinding, data: BankAccountUiState.Corporate.Old) = binding.update(data)

    /**
     * Both sections share this picker. A null result leaves the chosen bank unchanged, and the
     * coroutine runs in the fragment's lifecycleScope rather than the view's.
     */
    private fun pickBank() {
        lifecycleScope.launch {
            val bank = toolBox.pickers.pickBank()
            if (bank != null) {
                viewModel.setBank(bank)
            }
        }
    }
}
