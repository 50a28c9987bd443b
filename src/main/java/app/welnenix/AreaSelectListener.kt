/*
 * Handles a choice in the area spinner. It resets the DH and parent-geo spinners and enables the
 * parent-geo spinner only for a real area. For a real area it also stores the area on the activity
 * and fetches its geo data and DH list.
 */
package app.welnenix

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalvara.sfa.R
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansActivity

class AreaSelectListener(private val activity: WelneNixPlansActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The DH and parent-geo choices go back to position 0 first, so neither carries over from
        // the previous area.
        activity.binding.dhSpinner.setSelection(0)
        activity.binding.parentGeoSpinner.setSelection(0)
        if (position == 0) {
            WelneNixPlansActivity.setSpinnersEnabled(null, null, activity.binding.parentGeoSpinner, null, false)
        } else {
            WelneNixPlansActivity.setSpinnersEnabled(null, null, activity.binding.parentGeoSpinner, null, true)
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
        }
        if (position == 0) activity.selectedAreaId = ""
        else {
            // Position 0 is the placeholder, so the list is offset by one: position 3 reads
            // areaList[2].
            activity.selectedGeo = activity.areaList[position - 1]
            activity.selectedAreaId = activity.selectedGeo?.geoId.toString()
            // geoLevel is set before fetchGeoData is called; RegionSelectListener sets "Region" at
            // the same point.
            activity.geoLevel = "Area"
            activity.fetchGeoData(activity.selectedGeo?.geoId.toString())
            activity.fetchDhList(activity.selectedGeo?.geoId.toString())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
