package location;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import provider.LocationProvider;

/**
 * Stand-in for the outside location-helper library the trade-visibility screen uses (no served
 * package is known for it): one registration per context, holding a LocationProvider that works
 * over Android's LocationManager.
 */
public final class LocationServiceHelper {
    public final Context context;

    public LocationServiceHelper(Context context) {
        this.context = context;
    }

    /** The registration of this helper's context: the active one, or a new one made active. */
    public static Registration register(LocationServiceHelper helper) {
        Registration registration = Registration.active.get(helper.context);
        if (registration == null) {
            registration = new Registration(helper, new LocationProvider(helper.context));
            Registration.active.put(helper.context, registration);
        }
        return registration;
    }

    /** The same as register, as the capture-result handler calls it. */
    public static Config init(LocationServiceHelper helper) {
        return register(helper);
    }

    /** What a caller reads from a registration: its provider. */
    public static class Config {
        public final LocationProvider provider;

        Config(LocationProvider provider) {
            this.provider = provider;
        }
    }

    public static final class Registration extends Config {
        /** Registrations by context; the owner removes its entry when it stops. */
        public static final Map<Context, Registration> active = new HashMap<>();
        public final LocationServiceHelper helper;

        Registration(LocationServiceHelper helper, LocationProvider provider) {
            super(provider);
            this.helper = helper;
        }
    }
}
