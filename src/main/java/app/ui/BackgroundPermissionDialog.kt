/*
 * Dialog that asks the user to allow or deny a background permission and reports the choice
 * through a listener. Call setTexts before the view is created, because the texts are read only in
 * onCreateView. Call attachListener before either button is tapped. The fullScreen argument picks
 * the full dialog style in onCreate, and onViewCreated then sets the window animation and status
 * bar colour.
 */
package app.ui

import com.lanmenia.app.R
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.FooterBinding
import app.strings.translate
import com.lanmenia.app.app.App
import com.lanmenia.ui.ButtonSmall

class BackgroundPermissionDialog: DialogFragment() {
    lateinit var dialogListener: DialogListener
    private lateinit var binding: FooterBinding
    /**
     * Stays empty unless setTexts runs; both title and description must be non-empty for either of
     * them to replace the layout's texts.
     */
    private var title: String = ""
    private var description: String = ""

    private fun applyInsetsPadding(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Each side gets the matching system-bar inset, and the insets are returned unconsumed so
        // child views still receive them.
        v.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            systemBars.bottom
        )
        return insets
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.footer,
            container,
            false,
        )
        binding.appBar.subtitle.visibility = View.GONE
        binding.appBar.setTitle("bg_perm_title")
        binding.primaryButton.setPrimaryStyle()
        binding.secondaryButton.setOutlineStyle()
        // The title goes to footerText and the description to titleText, and the subtitle is
        // blanked; if either text is empty, nothing here changes.
        if(title.isNotEmpty() && description.isNotEmpty()){
            binding.footerText.text = title
            binding.titleText.text = description
            binding.subtitleText.text = ""
        }

        binding.secondaryButton.text = "bg_perm_deny".translate()
        binding.secondaryButton.setOnClickListener(object : ButtonSmall.OnClickListener{
            override fun onClick() {
                dialogListener?.onDeny()
            }
        })

        binding.primaryButton.text = "bg_perm_allow".translate()
        binding.primaryButton.setOnClickListener(object : ButtonSmall.OnClickListener{
            override fun onClick() {
                dialogListener?.onAllow()
            }
        })

        // Only on API 35 and later are the system bar insets applied as padding to the root, which
        // keeps content clear of the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                applyInsetsPadding(v, insets)
            }

        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument and a missing arguments bundle both default to full screen.
        val isFullScreen = arguments?.getBoolean("fullScreen", true) ?: true
        if(isFullScreen) {
            setStyle(STYLE_NORMAL, R.style.FullDialogStyle)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes.windowAnimations = R.style.FullDialogAnimation
        dialog!!.window!!.statusBarColor = resources.getColor(
            R.color.theme_primary_default,
            App.getInstance().applicationContext.theme
        )
    }

    fun attachListener(listener: DialogListener) {
        this.dialogListener = listener
    }

    fun setTexts(title: String, description: String) {
        this.title = title
        this.description = description
    }

    interface DialogListener {
        fun onDeny()
        fun onAllow()
    }
}
