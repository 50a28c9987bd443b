/*
 * Builds a frameless, full-screen dialog whose only content is a progress spinner centred in a
 * FrameLayout. The window background is cleared, so the spinner appears over the screen beneath
 * it.
 */
package loader

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.dalvara.sfa.R

/** Full-screen progress spinner that BaseActivity / BaseFragment show while a request runs. */
class LoaderDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the style and theme
        // to apply.
        setStyle(STYLE_NO_FRAME, R.style.Full_Screen_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window is null until the dialog exists, so the safe calls skip the background change
        // in that case.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
