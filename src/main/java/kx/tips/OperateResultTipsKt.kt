/*
 * Shows an OperateResultTips dialog from a Fragment or an Activity context, with the title and
 * subtitle given as text or as string resource ids. Every overload needs a DialogScope receiver
 * and shows the dialog at once.
 */
@file:JvmName("OperateResultTipsKt")

package kx.tips

import android.app.Activity
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import kx.common.DialogScope

context(Fragment)
fun DialogScope.operateResultTips(icon: Int, title: String, subTitle: String) {
    // requireContext throws if the fragment is not attached.
    OperateResultTips(requireContext(), icon, title, subTitle).show()
}

context(Fragment)
fun DialogScope.operateResultTips(icon: Int, @StringRes title: Int, @StringRes subTitle: Int) {
    OperateResultTips(requireContext(), icon, getString(title), getString(subTitle)).show()
}


context(Activity)
fun DialogScope.operateResultTips(icon: Int, title: String, subTitle: String) {
    OperateResultTips(this@Activity, icon, title, subTitle).show()
}

context(Activity)
fun DialogScope.operateResultTips(icon: Int, @StringRes title: Int, @StringRes subTitle: Int) {
    OperateResultTips(this@Activity, icon, getString(title), getString(subTitle)).show()
}
