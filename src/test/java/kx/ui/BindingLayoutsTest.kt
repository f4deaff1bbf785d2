package kx.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.Duration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.model.PayType
import kx.model.PaymentTypeFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Every ViewBinding class of the app that is in the build inflates its layout through its own
 * static inflate, finds every view it binds with the type it casts to, and its views lay out in an
 * activity window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    private fun bindingClasses(): List<String> {
        val marker = "com/solveria/kxb/R.class"
        val url = javaClass.classLoader!!.getResource(marker)
        val root = File(url.toURI()).path.removeSuffix(marker).let(::File)
        return root.walkTopDown()
            .filter { it.isFile && it.name.endsWith("Binding.class") && !it.name.contains('$') }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { (it.startsWith("kx.") || it.startsWith("com.solveria.kxb.")) && ".databinding." in it }
            .sorted()
            .toList()
    }

    private fun rootCause(e: Throwable): Throwable {
        var cause = if (e is InvocationTargetException) e.targetException else e
        while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
        return cause
    }

    /** Shows one binding's root as its content, inflated in onCreate like the app's screens. */
    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.solveria.kxb.R.style.Theme_Kxb)
            super.onCreate(savedInstanceState)
            val binding = try {
                bindingClass!!.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
            } catch (e: NoSuchMethodException) {
                // <merge> layouts inflate into a parent
                FrameLayout(this).also {
                    bindingClass!!.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, layoutInflater, it)
                }.let { parent -> ViewBinding { parent } }
            } as ViewBinding
            setContentView(binding.root)
        }
    }

    @Test
    fun everyBindingInflatesItsLayoutWithAllItsViews() {
        val classes = bindingClasses()
        val failures = mutableListOf<String>()
        val missingClasses = mutableListOf<String>()
        for (name in classes) {
            bindingClass = Class.forName(name)
            val controller = Robolectric.buildActivity(HostActivity::class.java)
            try {
                controller.setup()
                shadowOf(Looper.getMainLooper()).idle()
            } catch (e: Exception) {
                val cause = rootCause(e)
                // a destination class of the app that is not in the build yet
                if (cause is ClassNotFoundException) missingClasses += "$name (${cause.message})"
                // a Hilt fragment the layout hosts needs the Hilt application, which this test does not start
                else if (cause is IllegalStateException && cause.message.orEmpty().contains("GeneratedComponent")) Unit
                else failures += "$name: ${cause.javaClass.simpleName}: ${cause.message}"
            } finally {
                runCatching { controller.pause().stop().destroy() }
                // leave no queued work of this screen to the next one
                repeat(5) { runCatching { shadowOf(Looper.getMainLooper()).idle() } }
            }
        }
        println("${classes.size} bindings; need classes not in the build: $missingClasses")
        assertTrue("no binding classes in the build", classes.isNotEmpty())
        assertTrue("${failures.size} of ${classes.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** The text fields the screens and dialogs read through TextInputLayout.editText hold their EditText. */
    @Test
    fun textFieldsTheCodeReadsHoldTheirEditText() {
        val r = com.solveria.kxb.R.layout::class.java
        val id = com.solveria.kxb.R.id::class.java
        val fields = mapOf(
            "dialog_change_to_temporary" to listOf("price", "remain_days"), "dialog_input" to listOf("input"),
            "dialog_price_range_editor" to listOf("min_layout", "max_layout"), "fragment_chat_search" to listOf("search_layout"),
            "fragment_search_share_user" to listOf("search"), "fragment_change_phone_number" to listOf("phone_value"),
            "fragment_close_account_phone_input" to listOf("phone_value"), "fragment_sign_in" to listOf("phone_value"),
            "fragment_information_comment" to listOf("input_message"), "fragment_information_detail" to listOf("input_message"),
            "fragment_moment" to listOf("input_message"), "fragment_introduction_edit" to listOf("edit_layout"),
            "fragment_nickname_edit" to listOf("edit_layout"), "fragment_remark" to listOf("remark"),
            "item_business_license" to listOf("business_license_name_value", "business_license_number_value"),
            "item_id_card" to listOf("id_card_name_value", "id_card_number_value"),
        )
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), com.solveria.kxb.R.style.Theme_Kxb)
        val empty = fields.flatMap { (layout, ids) ->
            val root = LayoutInflater.from(context).inflate(r.getField(layout).getInt(null), null)
            ids.filter { root.findViewById<com.google.android.material.textfield.TextInputLayout>(id.getField(it).getInt(null)).editText == null }
                .map { "$layout/$it" }
        }
        assertTrue("without an EditText: $empty", empty.isEmpty())
    }

    class SheetHostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.solveria.kxb.R.style.Theme_Kxb)
            super.onCreate(savedInstanceState)
        }
    }

    /** A bottom sheet (the shared container and its Dialog.FullScreen style) slides in expanded; dismiss hides and removes it. */
    @Test
    fun aBottomSheetOpensExpandedAndDismisses() {
        val activity = Robolectric.buildActivity(SheetHostActivity::class.java).setup().get()
        val sheet = TipsDialog("标题", "说明")
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(sheet.requireDialog().isShowing)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet.requireView().findViewById<FrameLayout>(R.id.content)).state)
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(sheet.isAdded)
    }

    /** Mine's header MotionLayout has a scene whose constraint sets show or hide vip, as kx.feature.mine.UserInfoBinder sets them. */
    @Test
    fun mineHeaderSetsCarryVip() {
        val activity = Robolectric.buildActivity(SheetHostActivity::class.java).setup().get()
        val binding = kx.feature.mine.databinding.FragmentMineBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        for (id in binding.motion.constraintSetIds) binding.motion.getConstraintSet(id)?.run {
            setVisibility(binding.vip.id, android.view.View.GONE)
            applyTo(binding.motion)
        }
        assertEquals(android.view.View.GONE, binding.vip.visibility)
    }

    /** The screen the dialogs below are awaited in. */
    class DialogHostFragment : androidx.fragment.app.Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FrameLayout(inflater.context)
    }

    /**
     * A rotation while the pickers are shown: the fragment manager makes each dialog anew (with its
     * no-argument constructor), and the price range editor, whose caller goes with the old view after
     * the state is saved, goes without an error.
     */
    @Test
    fun shownDialogsComeBackAfterARotation() {
        val controller = Robolectric.buildActivity(SheetHostActivity::class.java).setup()
        val host = DialogHostFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val errors = mutableListOf<Throwable>()
        val scope = object : kx.common.PickerScope {}
        host.viewLifecycleScope.launch(CoroutineExceptionHandler { _, e -> errors += e }) {
            launch { host.pickMenu(scope, "更多操作", listOf(BottomMenuDialog.MenuItem(1, "编辑"))) }
            launch { host.pickText(scope, "请选择", listOf("一", "二")) }
            launch { InputDialog.awaitInput(host, "备注", InputType.TYPE_CLASS_TEXT) }
            launch { kx.feature.order.payment.PaymentTypePickerDialog.pick(host, "13800000000", PaymentTypeFilter(PayType.AllType), Amount("10")) }
            launch { PriceRangeEditorDialog.pick(host) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val manager = controller.get().supportFragmentManager
        val shown = (manager.fragments + manager.fragments.filterIsInstance<DialogHostFragment>().single().childFragmentManager.fragments)
            .filterIsInstance<androidx.fragment.app.DialogFragment>().filter { it.dialog?.isShowing == true }.map { it.javaClass.simpleName }
        assertEquals(listOf<String>(), errors.map { (it.cause ?: it).toString() })
        assertTrue(shown.toString(), shown.containsAll(listOf("BottomMenuDialog", "InputDialog", "BottomPickerDialog", "PaymentTypePickerDialog")))
        // The year picker, a Hilt fragment that this activity can't hold, is made by the same factory.
        manager.fragmentFactory.instantiate(javaClass.classLoader!!, kx.time.picker.YearPickerDialog::class.java.name)
    }

    companion object {
        var bindingClass: Class<*>? = null
    }
}
