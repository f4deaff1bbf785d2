package com.solveria.kxb

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solveria.kxb.databinding.DialogAgreementBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kx.data.system.InitializerProvider

/**
 * The privacy agreement shown on first start. Accepting stores the agreement, which lets the
 * initializers and the home feeds run; rejecting leaves the app.
 */
@AndroidEntryPoint
class AgreementDialog : Hilt_AgreementDialog<DialogAgreementBinding>(DialogAgreementBinding::inflate) {

    @Inject
    lateinit var agreementProvider: InitializerProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.setText(R.string.agreement_content)
        binding.accept.setOnClickListener {
            lifecycleScope.launch {
                agreementProvider.setAgreement()
                dismiss()
            }
        }
        binding.reject.setOnClickListener {
            requireActivity().finish()
        }
    }
}
