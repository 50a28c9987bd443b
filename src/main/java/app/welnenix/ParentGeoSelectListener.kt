/*
 * Handles a choice in the parent-geo spinner. It resets the DH spinner, stores the chosen geo and
 * its id on the activity, and reloads the DH list for that geo; the placeholder only clears the
 * id.
 */
package app.welnenix

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalvara.sfa.R
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansActivity

class ParentGeoSelectListener(private val activity: WelneNixPlansActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // This reset runs first, so a DH chosen under the old parent geo does not stay selected.
        activity.binding.dhSpinner.setSelection(0)
        // Position 0 is the placeholder entry; list items start at position 1
        if (position == 0) {
            activity.selectedParentGeoId = ""
        } else {
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            // selectedGeo is also written by the area and region listeners, and here it takes the
            // parent geo.
            activity.selectedGeo = activity.parentGeoList[position - 1]
            activity.selectedParentGeoId = activity.selectedGeo?.geoId.toString()
            activity.fetchDhList(activity.selectedGeo?.geoId.toString())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
