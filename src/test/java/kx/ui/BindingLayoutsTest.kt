package kx.ui

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every ViewBinding class of the app that is in the build inflates its layout through its own
 * static inflate and finds every view it binds, with the type it casts to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    private fun bindingClasses(): List<String> {
        val root = File(com.solveria.kxb.R::class.java.protectionDomain.codeSource.location.toURI())
        return root.walkTopDown()
            .filter { it.isFile && it.name.endsWith("Binding.class") && !it.name.contains('$') }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { (it.startsWith("kx.") || it.startsWith("com.solveria.kxb.")) && ".databinding." in it }
            .sorted()
            .toList()
    }

    @Test
    fun everyBindingInflatesItsLayoutWithAllItsViews() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.solveria.kxb.R.style.Theme_Kxb
        )
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        val failures = mutableListOf<String>()
        for (name in classes) {
            val type = Class.forName(name)
            try {
                val binding = try {
                    type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } catch (e: NoSuchMethodException) {
                    // <merge> layouts inflate into a parent
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                } as ViewBinding
                if (binding.root == null) failures += "$name: no root"
            } catch (e: InvocationTargetException) {
                var cause: Throwable = e.targetException
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                failures += "$name: ${e.targetException.javaClass.simpleName}: ${cause.message}"
            }
        }
        assertTrue("no binding classes in the build", classes.isNotEmpty())
        assertTrue("${failures.size} of ${classes.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
