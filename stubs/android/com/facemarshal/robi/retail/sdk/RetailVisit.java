package com.facemarshal.robi.retail.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the retail-visit class of the outside face-match SDK (its AAR can't be had). open()
 * starts {@link VisitActivity}, which at once returns RESULT_OK with the "visitData" JSON the app
 * parses: a successful, face-matched visit of the seller at the retailer, its id derived from the
 * two numbers.
 */
public class RetailVisit {
    public static final int requestCode = 7001;
    public static final String EXTRA_DSR_MSISDN = "dsrMsisdn";
    public static final String EXTRA_RETAILER_MSISDN = "retailerMsisdn";

    private final String dsrMsisdn;
    private final String retailerMsisdn;

    public RetailVisit(String dsrMsisdn, String retailerMsisdn) {
        this.dsrMsisdn = dsrMsisdn;
        this.retailerMsisdn = retailerMsisdn;
    }

    public void open(Activity activity) {
        Intent intent = new Intent(activity, VisitActivity.class);
        intent.putExtra(EXTRA_DSR_MSISDN, dsrMsisdn);
        intent.putExtra(EXTRA_RETAILER_MSISDN, retailerMsisdn);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The visit data JSON for a visit of dsrMsisdn at retailerMsisdn. */
    public static String visitDataJson(String dsrMsisdn, String retailerMsisdn) {
        long visitId = Math.abs((long) (dsrMsisdn + "|" + retailerMsisdn).hashCode());
        return "{\"visit_status\":true,\"visited_facematch\":true,\"success\":true,\"visit_id\":" + visitId
                + ",\"visited_latitude\":0.0,\"visited_longitude\":0.0,\"distance\":0.0}";
    }

    /** Stand-in of the SDK's visit screen: answers at once with the visit data. */
    public static class VisitActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent in = getIntent();
            Intent result = new Intent();
            result.putExtra("visitData", visitDataJson(in.getStringExtra(EXTRA_DSR_MSISDN), in.getStringExtra(EXTRA_RETAILER_MSISDN)));
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
