package kx.tips

import androidx.fragment.app.Fragment
import kx.common.DialogScope

/**
 * These wrappers only forward to the tips objects; none of them uses the DialogScope receiver.
 */
context(fragment: Fragment)
fun DialogScope.temporaryProductTips() {
    TemporaryProductTips.show()
}

context(fragment: Fragment)
fun DialogScope.damageProductTips() {
    DamageProductTips.show()
}

context(fragment: Fragment)
fun DialogScope.depositProductTips() {
    DepositProductTips.show()
}

context(fragment: Fragment)
fun DialogScope.securityDepositProductTips() {
    SecurityDepositProductTips.show()
}
