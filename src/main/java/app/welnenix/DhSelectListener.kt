/*
 * Keeps the activity's selected DH id in step with the DH spinner, clearing it to an empty string
 * when the placeholder at position 0 is picked.
 */
package app.welnenix

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalvara.sfa.R
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansActivity

class DhSelectListener(private val activity: WelneNixPlansActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.selectedDhId = if (position == 0) "" else {
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            // Entries follow the placeholder, so position 1 maps to dhList[0].
            activity.dhList[position - 1].dhId.toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
