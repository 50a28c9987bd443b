/*
 * Inflates activity_profile and gathers its profile views. inflate() looks up thirteen ids in a
 * fixed order into an array, stops at the first one missing, and hands the array to the private
 * constructor, which casts each slot to its field's type. The second group of fields names the
 * same objects again, so text written through nameText lands in etName. Because the constructor is
 * private, inflate() is the only path in the shown code to an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvara.sfa.R;

/**
 * View binding of activity_profile: the photo, the read-only profile fields, the brand radios and
 * the save button.
 */
public final class ProfileBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnEditProfile;
    public final ImageView imageViewProfile;
    public final EditText etName;
    public final EditText etRegion;
    public final EditText etArea;
    public final EditText etDHName;
    public final EditText etElNo;
    public final EditText etNid;
    public final EditText etJoiningDate;
    public final EditText etPersonalContact;
    public final EditText etClusterName;
    public final RadioButton radioButtonRobi;
    public final RadioButton radioButtonAirtel;
    // The same views under the names ScreenEventObserver kind 15 reads them by.
    public final TextView clusterText, regionText, areaText, distributorText, elNumberText, nameText, joiningDateText,
            contactNumberText, nidText;
    public final RadioButton robiRadio, airtelRadio;
    public final ImageView profileImageView;

    /**
     * The views array must follow the order of ids in inflate(): slot 0 is the edit button, 1 the
     * photo, 2 to 10 the text fields, and 11 and 12 the radios. A shifted entry either throws
     * ClassCastException or binds a field to the wrong view.
     */
    private ProfileBinding(ConstraintLayout root, View[] views) {
        this.root = root;
        this.btnEditProfile = (Button) views[0];
        this.imageViewProfile = (ImageView) views[1];
        this.etName = (EditText) views[2];
        this.etRegion = (EditText) views[3];
        this.etArea = (EditText) views[4];
        this.etDHName = (EditText) views[5];
        this.etElNo = (EditText) views[6];
        this.etNid = (EditText) views[7];
        this.etJoiningDate = (EditText) views[8];
        this.etPersonalContact = (EditText) views[9];
        this.etClusterName = (EditText) views[10];
        this.radioButtonRobi = (RadioButton) views[11];
        this.radioButtonAirtel = (RadioButton) views[12];
        this.clusterText = etClusterName;
        this.regionText = etRegion;
        this.areaText = etArea;
        this.distributorText = etDHName;
        this.elNumberText = etElNo;
        this.nameText = etName;
        this.joiningDateText = etJoiningDate;
        this.contactNumberText = etPersonalContact;
        this.nidText = etNid;
        this.robiRadio = radioButtonRobi;
        this.airtelRadio = radioButtonAirtel;
        this.profileImageView = imageViewProfile;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the returned root detached, with no layout
        // params from a parent.
        View root = inflater.inflate(R.layout.activity_profile, null, false);
        int[] ids = {R.id.btnEditProfile, R.id.imageViewProfile, R.id.etName, R.id.etRegion, R.id.etArea, R.id.etDHName,
                R.id.etElNo, R.id.etNid, R.id.etJoiningDate, R.id.etPersonalContact, R.id.etClusterName,
                R.id.radioButtonRobi, R.id.radioButtonAirtel};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches below root for each id. The first null result throws, so
            // the message names only that id even if later ones are missing too.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the int id into its full resource name, which makes the
                // message readable.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The cast assumes the layout's root element is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return new ProfileBinding((ConstraintLayout) root, views);
    }
}
