/*
 * Resolves the web address of one app document for display. The document kind comes from the
 * navigation arguments in the saved state. On creation, a coroutine fetches the remote app config
 * and maps that kind to one of its URL fields. The result is published through a state flow that
 * starts at null, so observers see null until the lookup finishes, and also when the config or the
 * field is missing.
 */
package kx.system.doc

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kx.common.log
import kx.data.RemoteAppConfigProvider
import kx.model.AppDocument
import kx.model.RemoteAppConfig
import kx.system.NavDocArgs
import javax.inject.Inject

internal class AppDocumentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    remoteAppConfigProvider: RemoteAppConfigProvider,
) : ViewModel() {

    /**
     * Read once at construction and fixed for the ViewModel's lifetime.
     */
    val doc: AppDocument = NavDocArgs
        .fromSavedStateHandle(savedStateHandle)
        .doc

    private val _docUrlStream: MutableStateFlow<String?> = MutableStateFlow(null)
    val docUrlStream = _docUrlStream.asStateFlow()

    init {
        viewModelScope.launch {
            val docUrl = remoteAppConfigProvider
                .getRemoteAppConfig()
                ?.let { doc(it) }
                .log()
            // Stays null when getRemoteAppConfig returns null, so in that case the stream never
            // leaves its initial value.
            _docUrlStream.value = docUrl
        }
    }

    /**
     * Called as doc(it) from init. Because the when has no else branch, every AppDocument value
     * needs its own branch here.
     */
    private operator fun AppDocument.invoke(config: RemoteAppConfig): String? = when (this) {
        AppDocument.PlatformServiceProtocol -> config.platformServiceUrl
        AppDocument.PrivacyProtocol -> config.privacyUrl
        AppDocument.MerchantServiceProtocol -> config.merchantServiceAgreement
        AppDocument.CloseAccountProtocol -> config.closeAccountAgreement
        AppDocument.PublishInvestDescription -> config.publishAgencyDescriptionUrl
        AppDocument.PublishProductDescription -> config.publishProductDescriptionUrl
        AppDocument.PublishSeekDescription -> config.publishSeekDescriptionUrl
        AppDocument.UsageLicense -> config.usageLicenseUrl
        AppDocument.CommissionDescription -> config.commissionDescription
        AppDocument.UserInfoProtocol -> config.personalInformation
        AppDocument.SdkInfoProtocol -> config.sdkInformation
    }
}
