/*
 * Holds the DataStore preference keys used by the data layer. Each key fixes the type of its value
 * as long, int or string. The name string inside each key identifies the stored entry, so renaming
 * it leaves values saved under the old name unread.
 */
package kx.data

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal object Constants {
    /**
     * Reading or writing a DataStore through one of these keys gives or accepts only that key's
     * type.
     */
    object Keys {
        val lastSignInSendSmsTimeKey = longPreferencesKey("lastSignInSendSmsTime")
        val lastSignInPhoneNumberKey = stringPreferencesKey("LastSignInPhoneNumber")
        val lastRemindAddBusinessDayKey = longPreferencesKey("LastRemindAddBusinessDay")
        val merchantCertSuccessAccountKey = intPreferencesKey("MerchantCertSuccessAccount")
        val lastChangePhoneSendSmsTimeKey = longPreferencesKey("LastChangePhoneSendSmsTime")
        val lastCloseAccountSendSmsTimeKey = longPreferencesKey("LastCloseAccountSendSmsTimeKey")
        val lastUploadContactsTimeKey = longPreferencesKey("lastUploadContactsTime")
        val lastBankDataVersionKey = intPreferencesKey("lastBankDataVersionKey")
        val lastTipWeCom = longPreferencesKey("LastTipWeCom")
        val lastFillUserProfile = longPreferencesKey("LastFillUserProfile")
        val chatDataAccount = stringPreferencesKey("chatDataAccount")
        val agreement = intPreferencesKey("agreementVersion")
        val skipUpgradeVersion = intPreferencesKey("SkipUpgradeVersion")
        val appGuideVersion = intPreferencesKey("AppGuideVersion")
    }
}
