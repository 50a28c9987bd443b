/*
 * Implements w6_2 by forwarding each call to the wrapped host as a task passed to host.b. Query
 * methods build a fresh v0_2 holder and pass it inside the task, then read the reply with g and
 * convert it with v0_2.k to the expected type. Some of them substitute a fallback when that reply
 * is null. The void methods only post their task and return. The host is the one piece of state,
 * and every call shares it.
 */
package analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import c4.w6_2;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s1;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsClient implements w6_2 {
    /**
     * Receives every posted task, and its counter f is also advanced by a when that method falls
     * back to a locally derived id.
     */
    public final i1_2 host;

    public AnalyticsClient(i1_2 host) {
        this.host = host;
    }

    @Override
    public final long a() {
        v0_2 result = new v0_2();
        host.b(new v1_2(host, result));
        // The argument given to g differs per query: 500 for a, g, h and k, 50 for f, 10000 for i,
        // and 5000 for the list and map lookups.
        Long value = v0_2.k(result.g(500L), Long.class);
        long id;
        if (value == null) {
            // no answer in time: derive an id locally
            long nanoTime = System.nanoTime();
            // XORing the two clocks makes the seed depend on both of them rather than on either
            // one alone.
            long seed = nanoTime ^ System.currentTimeMillis();
            // Pre-incrementing host.f keeps consecutive fallbacks apart even if two seeds collide.
            // For example, if nextLong gives 7 and f was 3, f becomes 4 and the id is 11, and the
            // long sum wraps silently on overflow.
            id = new Random(seed).nextLong() + ++host.f;
        } else {
            id = value;
        }
        return id;
    }

    @Override
    public final String f() {
        v0_2 result = new v0_2();
        host.b(new s1(host, result));
        // A null reply is returned unchanged, since f, g, h and k give the caller no fallback
        // value.
        return v0_2.k(result.g(50L), String.class);
    }

    @Override
    public final String g() {
        v0_2 result = new v0_2();
        host.b(new u1_2(host, result));
        return v0_2.k(result.g(500L), String.class);
    }

    @Override
    public final String h() {
        v0_2 result = new v0_2();
        host.b(new t1_2(host, result));
        return v0_2.k(result.g(500L), String.class);
    }

    @Override
    public final int i(String packageName) {
        v0_2 result = new v0_2();
        host.b(new a2_2(host, packageName, result));
        Integer value = v0_2.k(result.g(10000L), Integer.class);
        // With no reply the method returns 25 instead of failing.
        return value == null ? 25 : value.intValue();
    }

    @Override
    public final void j(Bundle parameters) {
        // Posts the task and returns at once. Like l, m, o and q, it reads no reply, so the caller
        // learns nothing of the outcome.
        host.b(new k1_2(host, parameters));
    }

    @Override
    public final String k() {
        v0_2 result = new v0_2();
        host.b(new y1_2(host, result));
        return v0_2.k(result.g(500L), String.class);
    }

    @Override
    public final void l(String name) {
        host.b(new q1_2(host, name));
    }

    @Override
    public final void m(String origin, String name, Bundle params) {
        host.b(new n1_2(host, origin, name, params));
    }

    @Override
    public final List<Bundle> n(String appId, String searchCondition) {
        v0_2 result = new v0_2();
        host.b(new m1_2(host, appId, searchCondition, result));
        List<Bundle> properties = v0_2.k(result.g(5000L), List.class);
        // A missing reply becomes an immutable empty list, so callers never receive null here.
        return properties == null ? Collections.emptyList() : properties;
    }

    @Override
    public final void o(String name) {
        host.b(new r1_2(host, name));
    }

    @Override
    public final Map<String, Object> p(String originPackageName, String searchCondition, boolean includeSystemProperties) {
        v0_2 result = new v0_2();
        host.b(new w1_2(host, originPackageName, searchCondition, includeSystemProperties, result));
        BaseBundle bundle = result.g(5000L);
        Map<String, Object> map;
        if (bundle != null && bundle.size() != 0) {
            // Sized to the whole bundle, which is only an upper bound because filtered entries are
            // left out.
            HashMap<String, Object> values = new HashMap<>(bundle.size());
            map = values;
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Only Double, Long and String values are copied. For example, {a=1.5, b=true,
                // c="x"} becomes {a=1.5, c="x"}, and Integer values are dropped as well.
                if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
                    continue;
                }
                values.put(key, value);
            }
        } else {
            // A null bundle and an empty one both yield the same immutable empty map.
            map = Collections.emptyMap();
        }
        return map;
    }

    @Override
    public final void q(String origin, String name, Bundle params) {
        host.b(new c2_2(host, origin, name, params));
    }
}
