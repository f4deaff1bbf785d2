/*
 * Enumerates the protocol, license and description documents the app can refer to, as a closed set
 * of keys.
 */
package kx.model

enum class AppDocument {
    CommissionDescription,
    PlatformServiceProtocol,
    PrivacyProtocol,
    MerchantServiceProtocol,
    CloseAccountProtocol,
    PublishInvestDescription,
    PublishProductDescription,
    PublishSeekDescription,
    UsageLicense,
    UserInfoProtocol,
    SdkInfoProtocol
}
