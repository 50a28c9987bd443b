/*
 * Handles two clicks for DsrInventoryFragment, selected by type. Type 0 opens a Material
 * single-date picker limited to the past month and sends a confirmed date through CallbackListener
 * to DatePickedHandler. Any other type starts the summary download. On Android 13 and later it
 * calls restoreDocumentAccess. Below that, it downloads if WRITE_EXTERNAL_STORAGE is granted and
 * otherwise requests that permission.
 */
package dsr.observer;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.dalvara.sfa.ui.dsr_inventory.inventory.InventoryViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class ActionClickListener
        implements View.OnClickListener {


    public final int type;
    public final DsrInventoryFragment owner;

    public ActionClickListener(DsrInventoryFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int index = DsrInventoryFragment.DEFAULT_INDEX;
        DsrInventoryFragment owner = this.owner;

        switch (type) {
            case 0: {

                Locale locale = Locale.ENGLISH;

                Calendar calendar = Calendar.getInstance(locale);
                // The lower bound is one month back at the current time of day; for example, a
                // click on March 31 gives the last day of February, because Calendar clamps to the
                // shorter month.
                calendar.add(Calendar.MONTH, -1);
                long minDateInMillis = calendar.getTimeInMillis();

                long currentDateInMillis = Calendar.getInstance(locale).getTimeInMillis();

                CalendarConstraints.DateValidator[] validators = new CalendarConstraints.DateValidator[2];
                validators[0] = DateValidatorPointForward.from(minDateInMillis);
                validators[1] = DateValidatorPointBackward.before(currentDateInMillis);

                // allOf requires a day to pass both validators, so only days from one month ago up
                // to now can be picked.
                CalendarConstraints.DateValidator validator = CompositeDateValidator.allOf(
                                new ArrayList<>(
                                        CollectionsKt.arrayListOf(validators)
                                )
                        )
                ;

                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                constraintsBuilder.setValidator(validator);
                // Start and end bound which months the picker shows, separately from which days
                // the validator enables.
                constraintsBuilder.setStart(minDateInMillis);
                constraintsBuilder.setEnd(currentDateInMillis);

                MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.customDatePicker(
                        new SingleDateSelector()
                );
                pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
                MaterialDatePicker<Long> materialDatePicker = pickerBuilder.build();

                // show() commits a fragment transaction that runs later, so the listeners added
                // just below are in place before the user can press a button.
                materialDatePicker.show(owner.getParentFragmentManager(), "DatePicker");

                // The picker's selection, a Long of UTC milliseconds for a single-date selector,
                // is passed unchanged to DatePickedHandler.
                materialDatePicker.addOnPositiveButtonClickListener(
                        new CallbackListener(0,
                                new DatePickedHandler(owner)
                        )
                );
                // Both dismissal paths do nothing, so the previous date selection stays as it was.
                materialDatePicker.addOnNegativeButtonClickListener(
                        new NoOpClickListener()
                );
                materialDatePicker.addOnCancelListener(
                        new NoOpCancelListener()
                );

                break;
            }
            default: {
                // Android 13 and later do not use the storage permission here, so a different
                // route is taken.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    owner.restoreDocumentAccess();
                } else {

                    if (ContextCompat.checkSelfPermission(owner.requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager
                            .PERMISSION_GRANTED) {
                        try {

                            ((InventoryViewModel) owner.getViewModel()).downloadSummaryToDownloads();

                        } catch (Exception e) {
                            // A failed download is logged and reported with a toast instead of
                            // crashing the click handler.
                            e.printStackTrace();
                            Toast.makeText(owner.requireContext(), "Unable to download", Toast.LENGTH_LONG)
                                    .show();
                        }
                    } else {
                        // The result goes to the activity's permission-result callback with
                        // request code 101; nothing is downloaded on this click.
                        ActivityCompat.requestPermissions(
                                owner.requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                                , 101
                        );
                    }
                }
                break;
            }
        }
    }
}
