/*
 * Static helpers that read typed extras from Intents and Bundles, each under one fixed key. They
 * use the class-checked overloads of getParcelable, getParcelableExtra, getSerializable and
 * getSerializableExtra, which exist only from API level 33. Callers must therefore gate them on
 * the SDK version, as ProfileResultCallback does before getBitmapExtra. Each helper returns null
 * when its key is absent.
 */
package app.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel;
import com.dalvara.sfa.ui.mtd_report.MergeCoGenericObject;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartDataModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import java.io.Serializable;

public final class IntentExtrasKt {
    public static Serializable getRetailerImgMap(Bundle bundle, Class cls) {
        return bundle.getSerializable("retailer_img_map", cls);
    }

    public static Object getBitmapExtra(Intent intent) {
        // "data" is the extra in which an image capture result carries its thumbnail Bitmap;
        // ProfileResultCallback's pre-33 branch reads the same key untyped.
        return intent.getParcelableExtra("data", Bitmap.class);
    }

    public static Object getPermissionExtra(Intent intent, Class cls) {
        // Uses the same "permission" key under which LaunchCameraAction puts its PermissionItem
        // list.
        return intent.getSerializableExtra("permission", cls);
    }

    public static Object getRetailData(Bundle bundle) {
        return bundle.getParcelable("ARG_RETAIL_DATA", RetailDataModel.class);
    }

    public static Object getCartData(Intent intent) {
        return intent.getParcelableExtra("CART_DATA", CartDataModel.class);
    }

    public static Object getPermissionStatus(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class);
    }

    public static Object getSurveyRetailerData(Intent intent) {
        return intent.getParcelableExtra("SURVEY_RETAILER_DATA", WelneNixRetailerDataModel.class);
    }

    public static Object getMergeCoReportData(Bundle bundle) {
        return bundle.getParcelable("MERGECO_MTD_REPORT_DATA", MergeCoGenericObject.class);
    }

    public static Object getShopData(Intent intent) {
        return intent.getParcelableExtra("SHOP_DATA", RetailDataModel.class);
    }
}
