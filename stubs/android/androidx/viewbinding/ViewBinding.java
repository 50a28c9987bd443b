package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding.ViewBinding (Android Gradle plugin library, not served by a registry). */
public interface ViewBinding {
    View getRoot();
}
