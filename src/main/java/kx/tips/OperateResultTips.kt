/*
 * Framework dialog, styled by R.style.OperateResultTips, that shows an icon, a title and a
 * subtitle; a tap on its content or on the close view dismisses it.
 */
package kx.tips

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import kx.tips.databinding.TipsOperateResultBinding

class OperateResultTips(
    context: Context,@DrawableRes private val icon: Int, private val title: String, private val subTitle: String
) : AlertDialog(context, R.style.OperateResultTips) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TipsOperateResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.icon.setImageResource(icon)
        binding.title.text = title
        binding.subTitle.text = subTitle
        // Tapping anywhere on the content closes it, not only the close view.
        binding.root.setOnClickListener { dismiss() }
        binding.close.setOnClickListener { dismiss() }
    }



}
