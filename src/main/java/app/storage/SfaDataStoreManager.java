package app.storage;

import android.content.Context;

import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.model.login.AuthData;

import db.k_2;
import db.p_2;
import db.u_2;

import ib.e_2;

import ra.i_2;

import u0.c_2;

import v0.d_2;

import json.h_2;

public final class SfaDataStoreManager {
    public final Context context;
    public static final RcDataStoreProperties properties = new RcDataStoreProperties();
    public static final d_2.a_2<String> authDataKey = new d_2.a_2<>("AUTH_DATA");
    public static final c_2 dataStore = j5.b_2.Y("SFA_Data");

    public SfaDataStoreManager(AppManager appManager) {
        this.context = appManager;
    }

    /**
     * Serializes the whole AuthData to JSON and stores it as a single string under authDataKey, so
     * every field is written and read back together.
     */
    public final Object saveAuthData(AuthData authData, ua.d_2<? super i_2> continuation) {
        String json = new h_2().g(authData);
        k_2.e("Gson().toJson(authData)", json);
        properties.getClass();
        v0.b_2 store = dataStore.a(context, RcDataStoreProperties.properties[0]);
        // Stores the JSON under the auth data key inside an edit transaction.
        Object result = store.a(new v0.e_2(new SaveAuthDataLambda(json, null), null), (ua.d_2) continuation);
        // The suspension marker must be passed back unchanged so the caller suspends; any other
        // result means the write has finished.
        return result == va.a_2.COROUTINE_SUSPENDED ? result : i_2.a;
    }

    public static final class RcDataStoreProperties {
        public static final e_2<Object>[] properties;

        static {
            // Index 0 of this array is the rcDataStore reference that saveAuthData passes when it
            // resolves the store.
            p_2 reference = new p_2(RcDataStoreProperties.class, "rcDataStore", "getRcDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
            u_2.a.getClass();
            properties = new e_2[]{reference};
        }
    }
}
