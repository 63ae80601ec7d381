/*
 * Shows a dialog layout whose action button, styled as primary, opens CarSharingMainActivity when
 * tapped. The binding exists only from onCreateView until onDestroyView. onCreateView must run
 * before onViewCreated, which reads the binding to attach the click listener.
 */
package app.carsharing3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.DialogBinding
import com.lanmenia.app.carsharing.CarSharingMainActivity
import com.lanmenia.ui.Button

class CarSharingFragment : Fragment(), Button.OnClickListener {
    private var binding: DialogBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val requireBinding
        get() = binding!!

    override fun onClick() {
        startActivity(
            Intent(
                requireActivity(),
                CarSharingMainActivity::class.java
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding) {
            actionButton.apply {
                // The fragment itself is the listener, so a tap on the button reaches onClick
                // above.
                setOnClickListener(this@CarSharingFragment)
                setPrimaryStyle()
            }
        }
    }

    companion object {
        fun newInstance(): CarSharingFragment = CarSharingFragment()
    }
}
