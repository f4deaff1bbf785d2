/*
 * Screen for entering a bank card: bank, province, card type, card photo, number, branch and
 * holder name. State flows one way from the view model's uiStateStream into the views, and each
 * user input is sent back through a matching view model setter. The number field is refilled from
 * state only when the image changes, so typing is not overwritten. Submit disables the button
 * while the view model submits and pops back only on success.
 */
package kx.feature.mine.bank

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kx.area.picker.pickProvince
import kx.bank.picker.pickBank
import kx.common.pickers
import kx.common.toolBox
import kx.feature.mine.R
import kx.feature.mine.databinding.FragmentAddBankCardBinding
import kx.image.picker.MediaPicker
import kx.model.Area
import kx.model.Bank
import kx.model.BankCardType
import kx.model.FileResource
import kx.ui.LoadingDialog
import kx.ui.safePopBackStack
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class AddBankCardFragment :
    Hilt_AddBankCardFragment<FragmentAddBankCardBinding>(FragmentAddBankCardBinding::inflate) {

    @Inject
    lateinit var mediaPicker: MediaPicker

    private val viewModel: AddBankCardViewModel by viewModels()

    /**
     * Lazy, so the dialog is built on first use, when requireContext is sure to have a context.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)

        viewLifecycleScope.launch {
            // collectLatest drops an unfinished render as soon as a newer state arrives.
            viewModel.uiStateStream.collectLatest {
                binding.bank.setText(it.bank?.name)
                val url = it.image?.displayUrl
                // With no display URL the image view keeps whatever it showed before.
                if (url != null) {
                    val imageView = binding.bankCardImage
                    Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(url)
                            .target(imageView)
                            .build()
                    )
                }
                binding.province.setText(it.province?.name)
                when (it.bankCardType) {
                    null -> binding.typeGroup.clearCheck()
                    BankCardType.DEBIT_CARD -> binding.typeGroup.check(R.id.type_debit_card)
                    BankCardType.ENTERPRISE_ACCOUNT -> binding.typeGroup.check(R.id.type_enterprise_account)
                }
                // The action button stays disabled until the view model reports the state as
                // valid.
                binding.action.isEnabled = it.isValid
            }
        }
        // Setting the number on every emission would reset the field while the user types, because
        // each keystroke goes back through setNumber. Keying on the image limits refills to image
        // changes.
        viewLifecycleScope.launch {
            viewModel.uiStateStream
                .distinctUntilChangedBy { it.image }
                .collectLatest { binding.number.setText(it.number) }
        }

        initInputs()

        binding.action.setOnClickListener {
            viewLifecycleScope.launch {
                // Disabling the button during submit stops a second tap from sending a duplicate
                // request.
                it.isEnabled = false
                val isSuccess = viewModel.submit()
                it.isEnabled = true
                if (isSuccess) {
                    findNavController().safePopBackStack()
                }
            }
        }
    }

    private fun initInputs() {
        binding.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            viewModel.setBankCardType(when (checkedId) {
                R.id.type_debit_card -> BankCardType.DEBIT_CARD
                R.id.type_enterprise_account -> BankCardType.ENTERPRISE_ACCOUNT
                else -> null
            })
        }
        binding.bank.setOnValueClickListener {
            lifecycleScope.launch {
                // A null result means the picker returned no bank, so the state is left unchanged.
                val bank: Bank = toolBox.pickers.pickBank() ?: return@launch
                viewModel.setBank(bank)
            }
        }
        binding.province.setOnValueClickListener {
            lifecycleScope.launch {
                val province: Area = toolBox.pickers.pickProvince() ?: return@launch
                viewModel.setProvince(province)
            }
        }
        binding.bankCardImage.setOnClickListener {
            lifecycleScope.launch {
                // Asks for at most one image. An empty result ends the coroutine with no upload.
                val image: FileResource = mediaPicker.image(1).firstOrNull() ?: return@launch
                // Runs under the view lifecycle's job, so destroying the view cancels the upload.
                // The finally block still dismisses the dialog on failure or cancellation.
                withContext(viewLifecycleScope.coroutineContext) {
                    loadingDialog.show()
                    try {
                        viewModel.setImage(image)
                    } finally {
                        loadingDialog.dismiss()
                    }
                }
            }
        }
        viewLifecycleScope.launch {
            binding.number.addTextChangedStream().collectLatest {
                // Every text change is forwarded as a String. collectLatest keeps only the newest
                // value if setNumber is still busy.
                viewModel.setNumber("$it")
            }
        }
        viewLifecycleScope.launch {
            binding.branchBank.addTextChangedStream().collectLatest {
                viewModel.setBranchBank("$it")
            }
        }
        viewLifecycleScope.launch {
            binding.username.addTextChangedStream().collectLatest {
                viewModel.setUsername("$it")
            }
        }
    }
}
