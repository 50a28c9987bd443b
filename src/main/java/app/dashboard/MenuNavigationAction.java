/*
 * Maps a menu position to the screen it opens, as a one-argument function bound to a HomeFragment.
 * Positions 0 to 4 and 6 to 9 each open one activity through Navigator, with a null third argument
 * and 6 as the last. Position 5 instead starts the attendance screen itself, passing the session's
 * current number and asking for a result. Any other position does nothing, and every call returns
 * Unit.
 */
package app.dashboard;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.facemarshal.robi.sdk.FaceAttendanceActivity;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.dsr_incentive.DSRIncentiveActivity;
import com.dalvara.sfa.ui.dsr_inventory.DsrInventoryActivity;
import com.dalvara.sfa.ui.mtd_report.MergeCoMtdReportActivity;
import com.dalvara.sfa.ui.my_campaign.MyCampaignActivity;
import com.dalvara.sfa.ui.retail_selection.RetailSelectionActivity;
import com.dalvara.sfa.ui.sale.my_route.MyRouteActivity;
import com.dalvara.sfa.ui.sale.new_sale.NewSaleActivity;
import com.dalvara.sfa.ui.stock_return.StockReturnActivity;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity;

import app.util.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MenuNavigationAction extends FunctionReferenceImpl implements Function1 {
    public MenuNavigationAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the argument is not a Number. intValue truncates fractions,
        // so 3.7 would select position 3.
        int intValue = ((Number) obj).intValue();
        // Each branch calls requireActivity, so the fragment must be attached when a menu item is
        // chosen.
        HomeFragment fragment = (HomeFragment) this.receiver;

        switch (intValue) {
            case 0: {
                FragmentActivity activity = fragment.requireActivity();

                Navigator.openActivity(activity, MyRouteActivity.class, null, 6);
                break;
            }
            case 1: {
                FragmentActivity activity = fragment.requireActivity();

                Navigator.openActivity(activity, NewSaleActivity.class, null, 6);
                break;
            }
            case 2: {
                FragmentActivity activity = fragment.requireActivity();

                Navigator.openActivity(activity, DsrInventoryActivity.class, null, 6);
                break;
            }
            case 3: {
                FragmentActivity activity = fragment.requireActivity();

                Navigator.openActivity(activity, TransactionHistoryActivity.class, null, 6);

                break;
            }

            case 4: {
                FragmentActivity activity = fragment.requireActivity();

                Navigator.openActivity(activity, StockReturnActivity.class, null, 6);

                break;
            }

            // Unlike the other entries, this one bypasses Navigator and builds its own Intent with
            // an extra.
            case 5: {
                AppManager appManager = AppManager.instance;
                // Reads the number that the brand switch last wrote to the session and puts a
                // fixed prefix in front of it.
                String mobileNo = "+880" + AppManager.AppManagerAccess.getInstance().session.getCurrentMsisdn();
                ComponentActivity activity = fragment.requireActivity();

                Intent intent = new Intent(activity, FaceAttendanceActivity.class);

                intent.putExtra("accountMobileNo", mobileNo);
                // Started from the host activity rather than the fragment, so the result for
                // request code 999 arrives in the activity's onActivityResult.
                activity.startActivityForResult(intent, 999);
                break;
            }

            case 6: {
                FragmentActivity activity = fragment.requireActivity();

                Navigator.openActivity(activity, RetailSelectionActivity.class, null, 6);
                break;
            }
            case 7: {
                FragmentActivity activity = fragment.requireActivity();

                Navigator.openActivity(activity, MergeCoMtdReportActivity.class, null, 6);
                break;
            }

            case 8: {
                FragmentActivity activity = fragment.requireActivity();

                Navigator.openActivity(activity, DSRIncentiveActivity.class, null, 6);

                break;
            }
            case 9: {
                FragmentActivity activity = fragment.requireActivity();

                Navigator.openActivity(activity, MyCampaignActivity.class, null, 6);
                break;
            }

            // Unmapped positions are ignored without any error or screen change.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
