/*
 * Shows one month-to-date report page: it reads a MergeCoGenericObject from the fragment
 * arguments, writes a reporting date and face and location match percentages into the binding, and
 * turns the object's numeric fields into two title/value row lists. initObservers attaches a plain
 * ReportAdapter to the first list and a HighlightedReportAdapter to the second, and both hold the
 * fragment's own list instances. Rows therefore reach the screen by refilling those lists and
 * notifying whichever adapters are attached. The Factory stores the object under the key that
 * initViews reads back.
 */
package ui.mergeco;

import app.dashboard.ReportDataItem;
import app.profile.IntentExtrasKt;
import app.base.BaseFragment;
import app.binding.MtdReportBinding;
import com.dalvara.sfa.ui.report.ReportViewModel;

import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.mtd_report.MergeCoGenericObject;

import dates.DateFormatter;

import app.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class MergeCoReportFragment extends BaseFragment<ReportViewModel, MtdReportBinding> {

	/**
	 * Shared by reference with the adapter set in initObservers; being final keeps that link
	 * intact. initGaData clears and rebuilds it.
	 */
	public final ArrayList<ReportDataItem> gaRows = new ArrayList<>();
	/**
	 * Same arrangement for the second recycler, rebuilt by initC2cData.
	 */
	public final ArrayList<ReportDataItem> c2cRows = new ArrayList<>();

	@Override
	public MtdReportBinding createBinding() {
		return MtdReportBinding.inflate(getLayoutInflater());
	}

	public static final int noIndex = 0;
	public static final class Factory {

		/**
		 * Stores the data object as a Parcelable under MERGECO_MTD_REPORT_DATA, the key the
		 * pre-TIRAMISU branch of initViews reads; on that path a null object yields null and no
		 * view is filled.
		 */
		public static MergeCoReportFragment create(MergeCoGenericObject dataObject) {
			MergeCoReportFragment fragment = new MergeCoReportFragment();
			Bundle args = new Bundle();
			args.putParcelable("MERGECO_MTD_REPORT_DATA", dataObject);
			fragment.setArguments(args);
			return fragment;
		}
	}

	@Override public void initData() {}

	@Override
	public void initViews() {
		// Without arguments, for example when the fragment was not built through Factory, every
		// view keeps its layout content.
		Bundle bundle = getArguments();
		if (bundle != null) {
			MergeCoGenericObject mergeCoData;
			// On API 33 and later the lookup goes through the typed helper. Older releases use the
			// untyped getParcelable and keep the result only if it is a MergeCoGenericObject, so a
			// missing or other-typed value gives null.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				mergeCoData = (MergeCoGenericObject) IntentExtrasKt.getMergeCoReportData(bundle);
			} else {
				Object param = bundle.getParcelable("MERGECO_MTD_REPORT_DATA");
				mergeCoData = null;
				if (param instanceof MergeCoGenericObject) {
					mergeCoData = (MergeCoGenericObject) param;
				}
			}
			if (mergeCoData != null) {
				try {
					// The dataTill string must follow yyyy-MM-dd, and Locale.US keeps parsing
					// independent of the device locale. A null or unparsable string leaves date
					// null and the reporting date view unchanged, while the lists below are still
					// filled.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
					String reportingDateStr = mergeCoData.getDataTill();
					Date date = null;
					if (reportingDateStr != null) {
						try {
							date = sdf.parse(reportingDateStr);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (date != null) {
						// The parsed instant moves back one day and is shown as "dd MMMM, yyyy"
						// after the label, so a dataTill on the first of a month shows the last
						// day of the previous month; the outer catch keeps a formatting failure
						// from skipping the row setup.
						Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
						calendar.setTimeInMillis(date.getTime());
						calendar.add(Calendar.DATE, -1);
						String reportingDate = DateFormatter.format(calendar, "dd MMMM, yyyy");
						reportingDate = getString(R.string.mtd_reporting_date_colon) + " " + reportingDate;
						binding.reportingDateView.setText(reportingDate);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				initGaData(mergeCoData);
				initC2cData(mergeCoData);
				populateFacesAndLocation(mergeCoData);
			}
		}
	}

	private void populateFacesAndLocation(MergeCoGenericObject mergeCoGenericObject) {
		// Each percentage is written only when the number is present, so a null leaves the
		// layout's existing text; ViewUtils.format receives the double and a percent sign is
		// appended.
		Number faceMatched = mergeCoGenericObject.getFaceMatched();
		if (faceMatched != null) {
			String faceMatchString = ViewUtils.format(faceMatched.doubleValue()) + "%";
			binding.faceValueView.setText(faceMatchString);
		}

		Number locationMatched = mergeCoGenericObject.getLocationMatched();
		if (locationMatched != null) {
			String locationMatchString = ViewUtils.format(locationMatched.doubleValue()) + "%";
			binding.locationValueView.setText(locationMatchString);
		}
	}

	/**
	 * Builds rows in a fixed order and adds a row only for each non-null field, so the list holds
	 * zero to eight rows. The target is rounded up with Math.ceil (12.3 becomes 13.0) before
	 * ViewUtils.format, while the counts use intValue, which truncates (7.9 shows as "7").
	 */
	private void initGaData(MergeCoGenericObject mergeCoData) {
		gaRows.clear();
		Number gaTarget = mergeCoData.getGaTarget();
		if (gaTarget != null) {
			String title = getString(R.string.ga_target);
			String value = ViewUtils.format(Math.ceil(gaTarget.doubleValue()));
			gaRows.add(new ReportDataItem(title, value));
		}
		Number gaAchievement = mergeCoData.getGaAchievement();
		if (gaAchievement != null) {
			String title = getString(R.string.ga_achievement);
			String value = String.valueOf(gaAchievement.intValue());
			gaRows.add(new ReportDataItem(title, value));
		}
		Number simPosTarget = mergeCoData.getSimPosTarget();
		if (simPosTarget != null) {
			String title = getString(R.string.sim_pos_target);
			String value = String.valueOf(simPosTarget.intValue());
			gaRows.add(new ReportDataItem(title, value));
		}
		Number simPosAchievement = mergeCoData.getSimPosAchievement();
		if (simPosAchievement != null) {
			String title = getString(R.string.sim_pos_achieved);
			String value = String.valueOf(simPosAchievement.intValue());
			gaRows.add(new ReportDataItem(title, value));
		}
		Number dapTargetDays = mergeCoData.getDapTargetDays();
		if (dapTargetDays != null) {
			String title = getString(R.string.dap_target_days);
			String value = String.valueOf(dapTargetDays.intValue());
			gaRows.add(new ReportDataItem(title, value));
		}
		Number dapAchieved = mergeCoData.getDapAchieved();
		if (dapAchieved != null) {
			String title = getString(R.string.dap_achieved);
			String value = String.valueOf(dapAchieved.intValue());
			gaRows.add(new ReportDataItem(title, value));
		}
		Number simDeliveredPos = mergeCoData.getSimDeliveredPos();
		if (simDeliveredPos != null) {
			String title = getString(R.string.sim_delivered_pos);
			String value = String.valueOf(simDeliveredPos.intValue());
			gaRows.add(new ReportDataItem(title, value));
		}
		Number zeroGaPos = mergeCoData.getZeroGaPos();
		if (zeroGaPos != null) {
			String title = getString(R.string.zero_ga_pos);
			String value = String.valueOf(zeroGaPos.intValue());
			gaRows.add(new ReportDataItem(title, value));
		}
		// The adapter is null if this runs before initObservers attaches it; the rows still sit in
		// the shared list and appear once the adapter is set.
		RecyclerView.Adapter<?> gaAdapter = binding.gaRecyclerView.getAdapter();
		if (gaAdapter != null) {
			gaAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Same pattern with up to ten rows. The target and the below-500 count are rounded up and then
	 * formatted, the percentage fields get a trailing "%", the two amounts go through
	 * ViewUtils.format without rounding, and the two position counts truncate through intValue.
	 */
	private void initC2cData(MergeCoGenericObject mergeCoData) {
		c2cRows.clear();
		Number c2cTarget = mergeCoData.getC2cTarget();
		if (c2cTarget != null) {
			String title = getString(R.string.c2c_target);
			String value = ViewUtils.format(Math.ceil(c2cTarget.doubleValue()));
			c2cRows.add(new ReportDataItem(title, value));
		}
		Number c2cAchievement = mergeCoData.getC2cAchievement();
		if (c2cAchievement != null) {
			String title = getString(R.string.c2c_achievement);
			String value = ViewUtils.format(c2cAchievement.doubleValue());
			c2cRows.add(new ReportDataItem(title, value));
		}
		Number elPosTarget = mergeCoData.getElPosTarget();
		if (elPosTarget != null) {
			String title = getString(R.string.el_pos_target);
			String value = String.valueOf(elPosTarget.intValue());
			c2cRows.add(new ReportDataItem(title, value));
		}
		Number elPosAchievement = mergeCoData.getElPosAchievement();
		if (elPosAchievement != null) {
			String title = getString(R.string.el_pos_achieved);
			String value = String.valueOf(elPosAchievement.intValue());
			c2cRows.add(new ReportDataItem(title, value));
		}
		Number elPlbPercentage = mergeCoData.getElPlbPercentage();
		if (elPlbPercentage != null) {
			String title = getString(R.string.el_plb);
			String value = ViewUtils.format(elPlbPercentage.doubleValue()) + "%";
			c2cRows.add(new ReportDataItem(title, value));
		}
		Number stockPushPercentage = mergeCoData.getStockPushPercentage();
		if (stockPushPercentage != null) {
			String title = getString(R.string.stock_push);
			String value = ViewUtils.format(stockPushPercentage.doubleValue()) + "%";
			c2cRows.add(new ReportDataItem(title, value));
		}
		Number lessThanFiveHundredTkElBlankPos = mergeCoData.getLessThanFiveHundredTkElBlankPos();
		if (lessThanFiveHundredTkElBlankPos != null) {
			String title = getString(R.string.below_500_text);
			String value = ViewUtils.format(Math.ceil(lessThanFiveHundredTkElBlankPos.doubleValue()));
			c2cRows.add(new ReportDataItem(title, value));
		}
		Number c2cC2s = mergeCoData.getC2cC2s();
		if (c2cC2s != null) {
			String title = getString(R.string.c2c_c2s);
			String value = ViewUtils.format(c2cC2s.doubleValue()) + "%";
			c2cRows.add(new ReportDataItem(title, value));
		}
		Number bundleSales = mergeCoData.getBundleSales();
		if (bundleSales != null) {
			String title = getString(R.string.bundle_sales);
			String value = ViewUtils.format(bundleSales.doubleValue());
			c2cRows.add(new ReportDataItem(title, value));
		}
		Number c2sAchievement = mergeCoData.getC2sAchievement();
		if (c2sAchievement != null) {
			String title = getString(R.string.c2s_amount);
			String value = ViewUtils.format(c2sAchievement.doubleValue());
			c2cRows.add(new ReportDataItem(title, value));
		}
		// Same null guard as for the first list.
		RecyclerView.Adapter<?> c2cAdapter = binding.c2cRecyclerView.getAdapter();
		if (c2cAdapter != null) {
			c2cAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void initObservers() {
		final RecyclerView gaRecycler = binding.gaRecyclerView;
		// Turns off nested scrolling for this recycler so it does not take part in nested
		// scrolling with its parent.
		gaRecycler.setNestedScrollingEnabled(false);
		gaRecycler.setAdapter(new ReportAdapter(gaRows));

		final RecyclerView c2cRecycler = binding.c2cRecyclerView;
		c2cRecycler.setNestedScrollingEnabled(false);
		// The second list uses the highlighted adapter, so its titles get the accent colour.
		c2cRecycler.setAdapter(new HighlightedReportAdapter(c2cRows));
	}

	@Override public void initListeners() {}
}
