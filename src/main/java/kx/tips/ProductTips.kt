/*
 * Exposes each product tip dialog as a DialogScope extension, usable only with a Fragment context,
 * that forwards to the matching tips object's show.
 */
package kx.tips

import androidx.fragment.app.Fragment
import kx.common.DialogScope

context(Fragment)
fun DialogScope.temporaryProductTips() {
    TemporaryProductTips.show()
}

context(Fragment)
fun DialogScope.damageProductTips() {
    DamageProductTips.show()
}

context(Fragment)
fun DialogScope.depositProductTips() {
    DepositProductTips.show()
}

context(Fragment)
fun DialogScope.securityDepositProductTips() {
    SecurityDepositProductTips.show()
}
