/*
 * Handles a choice in the region spinner. It resets the DH and region spinners, then toggles the
 * region and area views and the spinners' enabled state depending on whether the placeholder was
 * picked. For a real region it then stores the region and fetches its geo data and DH list.
 */
package app.welnenix

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalvara.sfa.R
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansActivity

class RegionSelectListener(private val activity: WelneNixPlansActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.binding.dhSpinner.setSelection(0)
        activity.binding.spRegion.setSelection(0)
        if (position == 0) {
            // On the placeholder, setSpinnersEnabled gets false with the region, area and DH
            // spinners, and the region id is cleared.
            WelneNixPlansActivity.setSpinnersEnabled(null, activity.binding.spRegion, activity.binding.spArea, activity.binding.dhSpinner, false)
            activity.toggleRegionViews(false)
            activity.selectedRegionId = ""
        } else {
            WelneNixPlansActivity.setSpinnersEnabled(null, activity.binding.spRegion, null, activity.binding.dhSpinner, true)
            activity.toggleRegionViews(true)
            activity.toggleAreaViews(true)
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
        }
        // The placeholder stops here, so regionList is never read at index -1.
        if (position == 0) return
        activity.selectedGeo = activity.regionList[position - 1]
        activity.selectedRegionId = activity.selectedGeo?.geoId.toString()
        // geoLevel is set before fetchGeoData; AreaSelectListener sets "Area" at the same point.
        activity.geoLevel = "Region"
        activity.fetchGeoData(activity.selectedGeo?.geoId.toString())
        activity.fetchDhList(activity.selectedGeo?.geoId.toString())
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
