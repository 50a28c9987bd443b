/*
 * Feeds a ViewPager2 with one MergeCoReportFragment per tab name. createFragment compares the tab
 * name at a position with two string resources, picks one of three data objects from
 * MergeCoMtdReportData, and hands it to the fragment through its Factory.
 */
package ui.mergeco;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.mtd_report.MergeCoMtdReportData;
import com.dalvara.sfa.ui.mtd_report.MergeCoGenericObject;
import com.dalvara.sfa.ui.mtd_report.MergeCoMtdReportActivity;

public final class MergeCoReportPagerAdapter extends FragmentStateAdapter {

	public final MergeCoMtdReportData reportData;
	public final String[] tabNames;
	public final Context context;

	public MergeCoReportPagerAdapter(
			@NonNull FragmentManager fragmentManager,
			@NonNull Lifecycle lifecycle,
			MergeCoMtdReportData reportData,
			String[] tabNameArray,
			MergeCoMtdReportActivity activity) {
		super(fragmentManager, lifecycle);
		this.reportData = reportData;
		this.tabNames = tabNameArray;
		this.context = activity;
	}

	@NonNull
	@Override
	public Fragment createFragment(int position) {
		// The position runs from 0 to tabNames.length - 1 because getItemCount returns the array
		// length. A name equal to neither resource falls through to the third getter.
		final String tabName = tabNames[position];
		final MergeCoGenericObject dataObject;
		if (tabName.equals(context.getString(R.string.mergeco))) {
			dataObject = reportData.getConsolidated();
		} else if (tabName.equals(context.getString(R.string.mergeco_robi))) {
			dataObject = reportData.getRobi();
		} else {
			dataObject = reportData.getAirtel();
		}
		return MergeCoReportFragment.Factory.create(dataObject);
	}

	@Override
	public int getItemCount() {
		return tabNames.length;
	}

}
