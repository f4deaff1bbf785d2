/*
 * Asks the system for the runtime permissions carried in a PermissionRequest intent extra and
 * shows the request's purpose text when it is non-empty. It then passes the grant map to
 * PermissionHandler under the request id before finishing. Only on first creation does it launch
 * the request and record the permissions through HistoryRepository. Pressing back, or tapping the
 * screen after the delay, reports every requested permission as false.
 */
package kx.permission

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kx.permission.data.HistoryRepository
import javax.inject.Inject

@AndroidEntryPoint
class PermissionPurposeActivity : Hilt_PermissionPurposeActivity() {

    companion object {
        private const val ExtraRequest = "request-extra"

        /**
         * Callers must start the activity with this intent, because args reads the request back
         * from the same extra key.
         */
        fun createIntent(context: Context, request: PermissionRequest): Intent {
            val intent = Intent(context, PermissionPurposeActivity::class.java)
            intent.putExtra(ExtraRequest, request)
            return intent
        }

        @Suppress("DEPRECATION")
        private fun parseRequest(intent: Intent): PermissionRequest {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(ExtraRequest, PermissionRequest::class.java)!!
            } else {
                intent.getParcelableExtra<PermissionRequest>(ExtraRequest)!!
            }
        }
    }

    @Inject
    internal lateinit var historyRepository: HistoryRepository

    private val args by lazy { parseRequest(intent) }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            lifecycleScope.launch {
                PermissionHandler.setResult(args.id, PermissionsResult(it))
                // When purpose text is shown, the screen stays up for one more second after the
                // result is reported.
                if (args.purpose.isNotEmpty()) {
                    delay(1.seconds)
                }
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                PermissionHandler.setResult(
                    args.id,
                    PermissionsResult(
                        args.permissions.associateWith { false }
                    )
                )
                finish()
            }
        })

        setContentView(R.layout.activity_permission_purpose)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Skipped on recreation so the permission request is not launched a second time.
        if (savedInstanceState == null) {
            launcher.launch(args.permissions)
        }

        findViewById<TextView>(R.id.purpose).let { view ->
            view.text = args.purpose
            view.isVisible = args.purpose.isNotEmpty()
        }

        lifecycleScope.launch {
            if (savedInstanceState == null) {
                historyRepository.save(args.permissions.toList())
            }

            // Tapping the screen dismisses it only after a short delay
            delay(500.milliseconds)

            findViewById<View>(R.id.activity_permission_purpose).let { v ->
                v.setOnClickListener {
                    // Routing the tap through the dispatcher reuses the back callback, so a tap
                    // also reports all permissions denied.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
