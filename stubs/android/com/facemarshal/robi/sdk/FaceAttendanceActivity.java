package com.facemarshal.robi.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the face-attendance activity of the outside face SDK, which can't be had here. It
 * does no face or location check: it returns at once, as the SDK does after a match, the result the
 * app reads — the string extra "attendanceData", a JSON object with face_match_status, success,
 * mobile_no (the "accountMobileNo" it was given), message and location_status.
 */
public class FaceAttendanceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mobileNo = getIntent().getStringExtra("accountMobileNo");
        JSONObject result = new JSONObject();
        try {
            result.put("face_match_status", mobileNo != null);
            result.put("success", mobileNo != null);
            result.put("mobile_no", mobileNo != null ? mobileNo : "");
            result.put("message", mobileNo != null ? "Face matched" : "No account number given");
            result.put("location_status", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, new Intent().putExtra("attendanceData", result.toString()));
        finish();
    }
}
