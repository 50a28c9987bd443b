/*
 * Base dialog fragment that builds its view from a subclass-supplied view binding and shows it
 * frameless and full-screen over a transparent window. onCreate sets the style, onCreateView asks
 * the subclass for the binding and returns its root, onViewCreated adjusts the window and then
 * always hands control to afterViewSetup, and onDestroyView drops the binding. The lifecycle
 * overrides are final, so subclasses hook in only through inflateBinding and afterViewSetup.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.dalvara.sfa.R;

import androidx.viewbinding.ViewBinding;

/**
 * Dialog fragment whose view comes from the subclass binding. binding is non-null from view
 * creation until onDestroyView() clears it.
 */
public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends DialogFragment  {
    public VB binding;

    /**
     * Called from onCreateView on each view creation; it must not return null, because its root is
     * read straight away.
     */
    public abstract VB inflateBinding(LayoutInflater inflater);

    /**
     * Runs after the window changes in onViewCreated even when they threw, so binding is already
     * set here.
     */
    public abstract void afterViewSetup();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the fragment holds no reference to the destroyed views; code
        // reading binding after this point gets null.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    // Let the window draw the system bar backgrounds
                    window2.addFlags(Integer.MIN_VALUE);
                }
            }
            Dialog dialog3 = getDialog();
            Window window3 = dialog3 != null ? dialog3.getWindow() : null;
            if (window3 != null) {
                // Colour 0 is fully transparent ARGB, so the content shows through behind the
                // status bar.
                window3.setStatusBarColor(0);
            }
        } catch (Exception e2) {
            // A failure here is only printed; the window may then be partly styled, and
            // afterViewSetup still runs from the finally block.
            e2.printStackTrace();
        } finally {
            afterViewSetup();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 2, 2131951914");
        }
        // Frameless style with the full-screen dialog theme
        setStyle(STYLE_NO_FRAME, R.style.Full_Screen_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater);
        return binding.getRoot();
    }
}
