/*
 * Routes each launch by the push_type extra. An empty type or the other-channel key shows the
 * login layout and starts the socket connection, then either opens the dashboard after half a
 * second or offers a continue button to the login screen. Any other type cancels the app's
 * notifications and forwards the conversation id and title to ChatActivity. Every path that starts
 * another activity also finishes this one. Location permission results are routed to
 * LocationPermissionHelper or stored through loginManager.
 */
package com.lanmenia.app

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.LocationPermissionHelper
import app.databinding.LoginBase
import app.strings.ItemsViewModel
import app.strings.translate
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.ChatActivity
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.login.LoginActivity
import com.lanmenia.ui.Button
import kotlinx.coroutines.launch

/*
Splash screen: opens the pushed chat conversation, else goes to the dashboard when the user
is logged in or offers the way to the login screen.
 */
class StartActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before anything observes it.
     */
    private lateinit var localisationViewModel: ItemsViewModel

    private var conversationId: Int = 0
    private var pushType: String? = ""
    private var conversationTitle = ""

    /**
     * NEW_TASK with CLEAR_TOP starts the dashboard, and finish() removes this screen so Back from
     * the dashboard does not return here.
     */
    private fun navigateToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
    /**
     * Extra names shared with NotificationHelper, which writes them into the intent this activity
     * reads.
     */
    companion object {
        val pushTypeKey = "push_type"
        val conversationIdKey = "conversation_id"
        val conversationTitleKey = "conversation_title"
    }

    /**
     * Lets content draw behind the system bars, then pads the root by the bars' insets so nothing
     * sits under them. The insets are returned unconsumed, so child views still receive them.
     */
    private fun setupEdgeToEdge(activityRootView: View) {
        enableEdgeToEdge(
        )
        setContentView(activityRootView)
        ViewCompat.setOnApplyWindowInsetsListener(
            activityRootView
        ) { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            v.setPadding(
                systemBars.left, systemBars.top, systemBars.right, systemBars.bottom
            )
            insets
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )
        // getStringExtra returns null when the extra is absent, and the check below treats that
        // like an empty type.
        pushType = intent.getStringExtra(
            pushTypeKey
        )
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.login_base
        ) as LoginBase
        val activityRootView: View = binding.root

        setupEdgeToEdge(
            activityRootView
        )

        // The view model is scoped to this activity. Its loaded LiveData, observed below, decides
        // when the translated texts can be set.
        localisationViewModel = ViewModelProvider(
            this, ItemsViewModel.ItemsViewModelFactory(
                autoLoad = true
            )
        )[ItemsViewModel::class.java]

        // Launches without a push, and pushes of the other type, both take the normal start path.
        if (pushType.isNullOrEmpty() || pushType == MyFirebaseMessagingService.ChannelType.CHANNEL_OTHER.key) {
            // The launch runs in lifecycleScope, so any suspension still pending is cancelled once
            // this activity is destroyed.
            lifecycleScope.launch {
                App.instance.socketManager.connectIfAllowed()
            }
            binding.loginHeader.logoImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.logo_full
                )
            )

            // The observer runs for each new loaded value while the activity is started. False is
            // ignored, so the texts fill in only after the translations are available.
            localisationViewModel.loaded.observe(
                this
            ) {
                if (!it) {
                    return@observe
                }

                binding.loginHeader.logoText.text =
                    translate(
                        "for_employees"
                    )

                binding.privacyPolicyView.setup(
                    translate(
                        "privacy_policy"
                    ), translate(
                        "privacy_policy_highlighted"
                    ), "https://www.provider.example/gdpr/"
                )
            }

            if (App.instance.loginManager.isLoggedIn()) {
                // The progress bar shows during the 500 ms
                // delay before the dashboard opens.
                binding.loginButton.setVisibility(View.GONE)
                binding.progressBar.setVisibility(View.VISIBLE)
                // Posted to the main looper, so navigateToDashboard runs on the UI thread after
                // the 500 ms delay.
                Handler(
                    Looper.getMainLooper()
                ).postDelayed(
                    { navigateToDashboard() }, 500
                )
            } else {
                val button = binding.loginButton
                button.setVisibility(View.VISIBLE)
                button.setPrimaryStyle()
                button.setText(
                    translate("continue")
                )
                // Button is the app's own view type, so the listener implements its
                // Button.OnClickListener with a no-argument onClick.
                button.setOnClickListener(object : Button.OnClickListener {
                    override fun onClick() {
                        val intent = Intent(
                            this@StartActivity, LoginActivity::class.java
                        )
                        // Same flags as the dashboard route. finish() keeps the splash out of the
                        // back stack.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        finish()
                    }
                })
                binding.progressBar.setVisibility(View.GONE)
            }

        } else {
            // -1 when the extra is absent.
            conversationId = intent.getIntExtra(conversationIdKey, -1)
            // Throws if the title extra is absent. The message push in this package always puts
            // it.
            conversationTitle =
                intent.getStringExtra(conversationTitleKey)!!

            // cancelAll clears every notification this app has posted, not only the one that was
            // tapped.
            NotificationManagerCompat.from(this).cancelAll()
            val intent = Intent(this, ChatActivity::class.java)
            // ChatActivity reads plain key names that differ from this activity's own keys. userId
            // is always -1 on this route.
            intent.putExtra("conversationId", conversationId)
            intent.putExtra("userId", -1)
            intent.putExtra("conversationTitle", conversationTitle)
            // Only NEW_TASK is set here. This activity still finishes right after the start.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            startActivity(intent)
            finish()
        }
    }

    /**
     * Results are routed by request code, and codes that match none of the helper's codes are
     * ignored. Coarse-location results go straight to the helper. A granted background-location
     * request goes to the helper on SDK levels at or above minBackgroundSdk, and below that level
     * it is recorded as granted directly.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        val helper = LocationPermissionHelper
        if (requestCode == helper.requestCodeCoarse) {
            helper.onRequestPermissionsResult(
                this, requestCode, permissions, grantResults
            )
        } else if (requestCode == helper.requestCodeBackgroundLocation) {
            // An empty grantResults means the request was interrupted, so nothing is recorded.
            // Only the first result is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= helper.minBackgroundSdk) {
                    helper.onRequestPermissionsResult(
                        this, requestCode, permissions, grantResults
                    )
                } else {
                    App.instance.loginManager.setBackgroundLocationGranted(
                        true
                    )
                }
            }
        } else if (requestCode == helper.requestCodeBackgroundGranted) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                App.instance.loginManager.setBackgroundLocationGranted(
                    true
                )
            }
        }
    }
}
