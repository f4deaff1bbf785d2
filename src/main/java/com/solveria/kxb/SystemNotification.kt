package com.solveria.kxb

import kx.model.ProductSimple
import kx.model.UserProfileState

/**
 * What MainActivity shows once after sign-in: a platform notice, the under-stock reminder or the
 * prompt to complete the account profile.
 */
sealed interface SystemNotification {
    data class Notice(val notice: kx.model.Notice) : SystemNotification
    data class FillUserProfile(val userProfile: UserProfileState) : SystemNotification
    data class UnderStock(val products: List<ProductSimple>) : SystemNotification
}
