package kx.data

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * DataStore preference keys. The string names are what gets persisted, so changing a name loses
 * existing stored values.
 */
internal object Constants {
    object Keys {
        val LastSignInSendSmsTimeKey = longPreferencesKey("lastSignInSendSmsTime")
        val LastSignInPhoneNumberKey = stringPreferencesKey("LastSignInPhoneNumber")
        val LastRemindAddBusinessDayKey = longPreferencesKey("LastRemindAddBusinessDay")
        val MerchantCertSuccessAccountKey = intPreferencesKey("MerchantCertSuccessAccount")
        val LastChangePhoneSendSmsTimeKey = longPreferencesKey("LastChangePhoneSendSmsTime")
        /**
         * This name ends in "Key", unlike the others. It must stay as written to keep reading
         * existing data.
         */
        val LastCloseAccountSendSmsTimeKey = longPreferencesKey("LastCloseAccountSendSmsTimeKey")
        val LastUploadContactsTimeKey = longPreferencesKey("lastUploadContactsTime")
        val LastBankDataVersionKey = intPreferencesKey("lastBankDataVersionKey")
        val LastTipWeCom = longPreferencesKey("LastTipWeCom")
        val LastFillUserProfile = longPreferencesKey("LastFillUserProfile")
        val chatDataAccount = stringPreferencesKey("chatDataAccount")
        val Agreement = intPreferencesKey("agreementVersion")
        val SkipUpgradeVersion = intPreferencesKey("SkipUpgradeVersion")
        val AppGuideVersion = intPreferencesKey("AppGuideVersion")
    }
}
