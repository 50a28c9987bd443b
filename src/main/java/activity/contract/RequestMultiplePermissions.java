/*
 * Requests several runtime permissions at once. The permission names travel in an Intent extra,
 * and the reply's name and grant-result extras become a map from permission name to a granted
 * flag. getSynchronousResult answers straight away when there is nothing to ask.
 */
package activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import androidx.core.content.ContextCompat;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;



public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {

    @Override
    public Intent createIntent(ComponentActivity context, String[] input) {
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        return intent;
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(ComponentActivity context, String[] input) {
        // An empty request gets an empty map at once, and no permission is checked.
        if (input.length == 0) {
            return new SynchronousResult<>((java.io.Serializable) MapsKt.emptyMap());
        } else {
            int length = input.length;

            for (int i = 0; i < length; ++i) {
                String permission = input[i];
                // Zero is the granted state. A single permission that is not yet granted returns
                // null, so the request has to be launched.
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    return null;
                }
            }

            int capacity = MapsKt.mapCapacity(input.length);
            // The map never starts with fewer than 16 slots, even for one or two permissions.
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap map = new LinkedHashMap<>(capacity);

            for (int i = 0; i < length; ++i) {
                map.put(input[i], Boolean.TRUE);
            }

            return new SynchronousResult<>(map);
        }
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        Map result = MapsKt.emptyMap();
        // Minus one is the success result code. Any other code, or a missing Intent, yields an
        // empty map.
        if (resultCode == -1 && intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                ArrayList grantResultList = new ArrayList(grantResults.length);

                for (int grantResult : grantResults) {
                    boolean granted = grantResult == 0;
                    grantResultList.add(granted);
                }

                // Null names are dropped here but their grant entries are kept, so pairing is
                // purely by position: names [A, null, B] with grants [0, -1, 0] give A true and B
                // false.
                ArrayList permissionList = new ArrayList();

                for (String permission : permissions) {
                    if (permission != null) {
                        permissionList.add(permission);
                    }
                }

                Iterator permissionIterator = permissionList.iterator();
                Iterator grantIterator = grantResultList.iterator();
                ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissionList, 10), CollectionsKt.collectionSizeOrDefault(grantResultList, 10)));

                // Pairing stops at the end of the shorter list, so extra names or grant entries
                // are ignored.
                while (permissionIterator.hasNext() && grantIterator.hasNext()) {
                    Object permission = permissionIterator.next();
                    Object granted = grantIterator.next();
                    pairs.add(new Pair(permission, granted));
                }

                // When a name appears twice, the value from its later pair wins.
                result = MapsKt.toMap(pairs);
            }
        }

        return result;
    }
}
