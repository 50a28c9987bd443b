/*
 * Runs the trade visibility screen, where the user photographs a retailer's premises in six slots,
 * outside and inside, each left, center and right, and can then submit. initListeners wires the
 * six image views, the submit button and the skip text to listener objects, and launches the
 * location permission screen at once. A photo request goes through requestLocationPermissions,
 * which checks that location services are on, asks for camera permission, plus storage on API 23
 * to 28, and leads to dispatchTakePicture. That method creates a file with createImageFile and
 * hands its content URI to the camera app. retailerImageMap, currentImagePos and currentImagePath
 * are the shared capture state, and they are saved and restored with the instance state so a
 * recreated activity can redraw the photos.
 */
package com.dalvara.sfa.ui.trade_visibility;

import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.base.BaseWithBackActivity;
import app.binding.TradeVisibilityBinding;
import app.login.handlers.ScreenEventObserver;
import callbacks.ResultCallbackGroup;
import location.LocationServiceHelper;
import app.observers.ScreenStateObserver;
import provider.LocationProvider;
import app.ui.tradevisibility.PhotoSlot;
import app.ui.tradevisibility.TradeVisibilityClickListener;
import app.ui.tradevisibility.TradeVisibilityOptionListener;
import app.ui.tradevisibility.TradeVisibilityResultHandler;
import app.util.AppUtilsKt;

import bd.com.robi.permission.activity.PermissionActivity;
import bd.com.robi.permission.model.PermissionItem;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.retail_selection.other_retail.RetailerData;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class TradeVisibilityActivity extends BaseWithBackActivity<TradeVisibilityViewModel, ViewBinding> {
  public static final int initialValue = 0;

  /**
   * Maps each photo slot to the absolute path of its captured file. It is final, so
   * onRestoreInstanceState clears and refills it rather than replacing it, and it is saved to the
   * bundle as a Serializable.
   */
  public final HashMap<PhotoSlot, String> retailerImageMap;

  /**
   * Filled from the RETAILER_DATA extra in initViews, and stays null if the extra is absent.
   */
  public RetailerData retailerData;

  /**
   * Absolute path of the file most recently made by createImageFile, set before the camera is
   * launched. It is saved and restored with the instance state, so the path is still known if the
   * activity is recreated while the camera is in front.
   */
  public String currentImagePath;

  /**
   * Slot the current capture belongs to, starting at LEFT_OUTSIDE_IMAGE. It is saved by enum name
   * and restored with valueOf.
   */
  public PhotoSlot currentImagePos;

  /**
   * While true, requestLocationPermissions skips the location-services check and the location
   * permission launch, and goes straight to the camera permission request.
   */
  public boolean locationRequested;

  public Boolean isSubmitted;

  public final ScreenEventObserver firstLiveDataObserver;

  /**
   * Read from the IS_FROM_SALES_OR_VISIT extra, defaulting to false. When true, initListeners
   * makes the skip text visible.
   */
  public boolean isFromSalesOrVisit;

  public Double latitude;

  public Double longitude;

  public Long timestamp;

  public final ScreenStateObserver secondLiveDataObserver;

  public final ActivityResultLauncher<Intent> imageCaptureLauncher;

  public final ActivityResultLauncher<Intent> cameraPermissionLauncher;

  public final ActivityResultLauncher<Intent> locationPermissionLauncher;

  public TradeVisibilityActivity() {
    super();
    retailerImageMap = new HashMap<>();
    currentImagePos = PhotoSlot.LEFT_OUTSIDE_IMAGE;
    // Both observers keep a reference to this activity. They are attached to the view model's
    // LiveData in initObservers.
    firstLiveDataObserver = new ScreenEventObserver(26, this);
    secondLiveDataObserver = new ScreenStateObserver(27, this);
    // registerForActivityResult must run before the activity reaches STARTED, so all three
    // launchers are registered while the object is being built. Each result comes back to the
    // handler object given here.
    this.imageCaptureLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new TradeVisibilityResultHandler(this, 0)
    );
    this.cameraPermissionLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ResultCallbackGroup(12, this)
    );
    this.locationPermissionLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new TradeVisibilityResultHandler(this, 1)
    );
  }

  @Override
  public final void initViews() {
    // On API 33 and above the typed overload of getParcelableExtra is used, and older versions use
    // the untyped one. Both return null when the extra is missing.
    this.retailerData = (RetailerData) (Build.VERSION.SDK_INT >= 33 ? this.getIntent().getParcelableExtra("RETAILER_DATA", RetailerData.class) : this.getIntent().getParcelableExtra("RETAILER_DATA"));
    Intent intent = this.getIntent();
    this.isFromSalesOrVisit = intent != null ? intent.getBooleanExtra("IS_FROM_SALES_OR_VISIT", false) : false;
  }

  @Override
  public final void initData() {
    // not implemented
  }

  @Override
  public final ViewBinding createBinding() {
    // Inflated with no parent and without attaching, so this view becomes the binding's root and
    // is later cast to ConstraintLayout.
    View rootView = getLayoutInflater().inflate(R.layout.activity_trade_visibility, null, false);
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found. The title views and the divider are only checked for presence, and the binding
    // keeps the root, the button, the six images and the skip text.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.centerImageInsTitle;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.centerInsideImage;
      AppCompatImageView centerInsideImage = ViewBindings.findChildViewById(rootView, id);
      if (centerInsideImage == null) {
        break missingId;
      }
      id = R.id.centerOutImageTitle;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.centerOutsideImage;
      AppCompatImageView centerOutsideImage = ViewBindings.findChildViewById(rootView, id);
      if (centerOutsideImage == null) {
        break missingId;
      }
      id = R.id.leftInsTitle;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.leftInsideImage;
      AppCompatImageView leftInsideImage = ViewBindings.findChildViewById(rootView, id);
      if (leftInsideImage == null) {
        break missingId;
      }
      id = R.id.leftOutsideImage;
      AppCompatImageView leftOutsideImage = ViewBindings.findChildViewById(rootView, id);
      if (leftOutsideImage == null) {
        break missingId;
      }
      id = R.id.leftRetOutTitle;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.retailDivider;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.retailInsideTitle;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.retailOutsideTitle;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.rightInsideImage;
      AppCompatImageView rightInsideImage = ViewBindings.findChildViewById(rootView, id);
      if (rightInsideImage == null) {
        break missingId;
      }
      id = R.id.rightOutsideImage;
      AppCompatImageView rightOutsideImage = ViewBindings.findChildViewById(rootView, id);
      if (rightOutsideImage == null) {
        break missingId;
      }
      id = R.id.rightRetInsTitle;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.rightRetOutTitle;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }
      return new TradeVisibilityBinding((ConstraintLayout) rootView, btnSubmit, centerInsideImage,
          centerOutsideImage, leftInsideImage, leftOutsideImage, rightInsideImage, rightOutsideImage, tvSkip);
    }
    // Reached only through a break, and turns the missing view's id into its resource name for the
    // exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void initListeners() {
    ((TradeVisibilityBinding) this.getBinding()).leftOutsideImage.setOnClickListener(new TradeVisibilityClickListener(this, 0));
    ((TradeVisibilityBinding) this.getBinding()).rightOutsideImage.setOnClickListener(new TradeVisibilityOptionListener(this, 0));
    ((TradeVisibilityBinding) this.getBinding()).centerOutsideImage.setOnClickListener(new TradeVisibilityClickListener(this, 1));
    ((TradeVisibilityBinding) this.getBinding()).leftInsideImage.setOnClickListener(new TradeVisibilityOptionListener(this, 1));
    ((TradeVisibilityBinding) this.getBinding()).rightInsideImage.setOnClickListener(new TradeVisibilityClickListener(this, 2));
    ((TradeVisibilityBinding) this.getBinding()).centerInsideImage.setOnClickListener(new TradeVisibilityOptionListener(this, 2));
    ((TradeVisibilityBinding) this.getBinding()).btnSubmit.setOnClickListener(new TradeVisibilityClickListener(this, 3));
    // The location permission screen is launched whenever listeners are set up, before any tap and
    // whatever the value of locationRequested.
    this.launchLocationPermission();
    ((TradeVisibilityBinding) this.getBinding()).tvSkip.setOnClickListener(new TradeVisibilityOptionListener(this, 3));
    // Without this the skip text keeps the visibility set in the layout.
    if (this.isFromSalesOrVisit) {
      View tvSkip = ((TradeVisibilityBinding) this.getBinding()).tvSkip;
      tvSkip.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void setTitle(TextView textView) {
    textView.setText(this.getString(R.string.trade_visibility));
  }

  // Location services must be on before the camera (and storage) permissions are asked for.
  public final void requestLocationPermissions() {
    // Gets the LocationManager and returns after a toast if there is none, or if both the gps and
    // network providers are off. For example, gps off with network on still passes, and no camera
    // request is made while both are off.
    if (!this.locationRequested) {
      Object systemService = this.getSystemService("location");
      LocationManager locationManager;
      if (systemService instanceof LocationManager) {
        locationManager = (LocationManager) systemService;
      } else {
        locationManager = null;
      }

      if (locationManager == null || !locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network")) {
        String message = this.getString(R.string.enable_location_msg);
        AppUtilsKt.showToast(message);
        return;
      }

      // After the location permission screen is launched, execution continues below, so the camera
      // permission screen is launched in the same call.
      this.launchLocationPermission();
    }

    // From API 29 only the camera is requested, while API 23 to 28 also requests
    // WRITE_EXTERNAL_STORAGE. Below API 23 permissions are granted at install, so the capture
    // starts directly. Each request is marked mandatory and sets the permission screen's language
    // from the saved preference first.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      PermissionActivity.Companion.setLanguageCode(AppManager.Companion.getInstance().preferences.getSelectedLanguage());
      this.cameraPermissionLauncher.launch(
          new Intent(this, PermissionActivity.class)
              .putExtra("permission", CollectionsKt.arrayListOf(new PermissionItem("Camera", "android.permission.CAMERA", R.drawable.ic_robi, false))).putExtra("is_mandatory", true)
              .putExtra("permission_description", this.getString(R.string.trade_visibility_permission))
      );
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      PermissionActivity.Companion.setLanguageCode(AppManager.Companion.getInstance().preferences.getSelectedLanguage());
      this.cameraPermissionLauncher.launch(
          new Intent(this, PermissionActivity.class)
              .putExtra("permission", CollectionsKt.arrayListOf(new PermissionItem("Storage", "android.permission.WRITE_EXTERNAL_STORAGE", R.drawable.ic_robi, false), new PermissionItem("Camera", "android.permission.CAMERA", R.drawable.ic_robi, false))).putExtra("is_mandatory", true)
              .putExtra("permission_description", this.getString(R.string.camera_and_storage_permission_info))
      );
    } else {
      this.dispatchTakePicture();
    }

  }

  /**
   * The language code is set before launching so the permission screen matches the user's selected
   * language. should_show_dialog is false for this request only.
   */
  public final void launchLocationPermission() {
    PermissionActivity.Companion.setLanguageCode(AppManager.Companion.getInstance().preferences.getSelectedLanguage());
    PermissionItem[] items = new PermissionItem[1];
    String title = this.getString(R.string.device_location);
    items[0] = new PermissionItem(title, "android.permission.ACCESS_FINE_LOCATION", R.drawable.permission_ic_location, false);
    ArrayList list = CollectionsKt.arrayListOf(items);
    this.locationPermissionLauncher.launch(
        new Intent(this, PermissionActivity.class)
            .putExtra("permission", list).putExtra("is_mandatory", true)
            .putExtra("permission_description", this.getString(R.string.device_location))
            .putExtra("should_show_dialog", false)
    );
  }

  /**
   * If no app can handle IMAGE_CAPTURE, or the file cannot be created, nothing is launched and the
   * user gets no message. An IOException is only logged, under the tag ImgErr.
   */
  public final void dispatchTakePicture() {
    Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
    if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
      File photoFile;
      try {
        photoFile = this.createImageFile();
      } catch (IOException e) {
        String message = e.getLocalizedMessage();
        if (message != null) {
          AppUtilsKt.logErrorTagged(message, "ImgErr");
        }

        photoFile = null;
      }
      if (photoFile != null) {
        // The authority is the package name plus ".provider", and it must match the FileProvider
        // declared for the app. The same authority is used in loadImageIntoView.
        Uri photoURI = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".provider", photoFile);
        // With EXTRA_OUTPUT set, the camera app writes the full-size image into this file rather
        // than returning it in the result intent.
        takePictureIntent.putExtra("output", photoURI);
        this.imageCaptureLauncher.launch(takePictureIntent);
      }
    }

  }

  public final File createImageFile() throws IOException {
    // The name has the form JPEG_<date>_<time>_<random>.jpg. createTempFile adds the random
    // digits, so two captures in the same second still get separate files.
    String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)).format(new Date());
    // getExternalFilesDir returns null if external storage is unavailable. createTempFile then
    // falls back to the default temporary directory.
    File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    AppUtilsKt.logError("Absolute Path: " + image.getAbsolutePath());
    // This side effect is what ties the pending camera result to a path. Callers must not start
    // another capture before the result is handled, or the path is overwritten.
    currentImagePath = image.getAbsolutePath();
    AppUtilsKt.logError("Current Path: " + currentImagePath);

    return image;
  }

  /**
   * getValue on each Lazy creates its MutableLiveData on first access. Because the activity is the
   * lifecycle owner, the observers stop receiving updates once it is destroyed.
   */
  @Override
  public final void initObservers() {
    ((MutableLiveData) ((TradeVisibilityViewModel) this.getViewModel()).captureResultLiveData.getValue()).observe(this, this.firstLiveDataObserver);
    ((MutableLiveData) ((TradeVisibilityViewModel) this.getViewModel()).uploadResultLiveData.getValue()).observe(this, this.secondLiveDataObserver);
  }

  /**
   * The image is loaded through the FileProvider content URI rather than the raw path.
   * getUriForFile throws IllegalArgumentException for a file outside the provider's configured
   * paths.
   */
  public final void loadImageIntoView(String path, AppCompatImageView imageView) {
    File file = new File(path);
    String filePath = file.toString();
    AppUtilsKt.logErrorTagged(filePath, "File");
    Uri photoURI = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".provider", file);
    imageView.setImageURI(photoURI);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtilsKt.logErrorTagged("Activity Created", "ImgCapture");
  }

  @Override
  public final void onStart() {
    super.onStart();
    AppUtilsKt.logErrorTagged("Activity Started", "ImgCapture");
  }

  @Override
  public final void onStop() {
    super.onStop();

    try {
      // Builds a LocationServiceHelper for this activity and registers it, then stops the
      // registration's provider if it has one. Finally it removes the helper's context from the
      // static active registry.
      LocationServiceHelper locationServiceHelper = new LocationServiceHelper(this);
      LocationServiceHelper.Registration registration = LocationServiceHelper.register(locationServiceHelper);
      LocationProvider provider = registration.provider;
      if (provider != null) {
        provider.stop();
      }
      LocationServiceHelper.Registration.active.remove(registration.helper.context);
    } catch (Exception e) {
      // Any failure while stopping location updates is printed and swallowed, so onStop itself
      // does not throw.
      e.printStackTrace();
    }

  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("current_img_pos", currentImagePos.name());
    outState.putString("current_img_path", currentImagePath);
    // HashMap and enum keys are both Serializable, so the whole map fits in the bundle and comes
    // back with its slot keys intact.
    outState.putSerializable("retailer_img_map", this.retailerImageMap);
    AppUtilsKt.logErrorTagged("Saved data", "ImgCapture");
  }

  @Override
  public final void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    AppUtilsKt.logErrorTagged("Retrieve data", "ImgCapture");
    String imagePos = savedInstanceState.getString("current_img_pos");
    // Rebuilds the enum constant from the name stored in onSaveInstanceState.
    currentImagePos = PhotoSlot.valueOf(imagePos == null ? "" : imagePos);
    currentImagePath = savedInstanceState.getString("current_img_path");
    HashMap imageMap;
    // On API 33 and above the typed getSerializable is used, and older versions check the type
    // with instanceof. Either branch falls back to an empty map, so the code below always works on
    // a non-null map.
    if (Build.VERSION.SDK_INT >= 33) {
      imageMap = (HashMap) savedInstanceState.getSerializable("retailer_img_map", HashMap.class);
      if (imageMap == null) {
        imageMap = new HashMap<>();
      }
    } else {
      Serializable serializable = savedInstanceState.getSerializable("retailer_img_map");
      if (serializable instanceof HashMap) {
        imageMap = (HashMap) serializable;
      } else {
        imageMap = null;
      }
      if (imageMap == null) {
        imageMap = new HashMap<>();
      }
    }

    // Clearing first means slots absent from the saved state do not keep old paths.
    retailerImageMap.clear();
    retailerImageMap.putAll(imageMap);
    AppUtilsKt.logErrorTagged("map: " + imageMap, "ImgCapture");

    // Each slot with a saved path is redrawn into an image view. Slots without a path leave their
    // view as the layout set it.
    String leftOutsidePath = (String) imageMap.get(PhotoSlot.LEFT_OUTSIDE_IMAGE);
    if (leftOutsidePath != null) {
      AppCompatImageView leftOutsideImage = ((TradeVisibilityBinding) this.getBinding()).leftOutsideImage;
      this.loadImageIntoView(leftOutsidePath, leftOutsideImage);
    }

    String rightOutsidePath = (String) imageMap.get(PhotoSlot.RIGHT_OUTSIDE_IMAGE);
    if (rightOutsidePath != null) {
      AppCompatImageView centerOutsideImage = ((TradeVisibilityBinding) this.getBinding()).centerOutsideImage;
      this.loadImageIntoView(rightOutsidePath, centerOutsideImage);
    }

    String centerOutsidePath = (String) imageMap.get(PhotoSlot.CENTER_OUTSIDE_IMAGE);
    if (centerOutsidePath != null) {
      AppCompatImageView rightOutsideImage = ((TradeVisibilityBinding) this.getBinding()).rightOutsideImage;
      this.loadImageIntoView(centerOutsidePath, rightOutsideImage);
    }

    String leftInsidePath = (String) imageMap.get(PhotoSlot.LEFT_INSIDE_IMAGE);
    if (leftInsidePath != null) {
      AppCompatImageView leftInsideImage = ((TradeVisibilityBinding) this.getBinding()).leftInsideImage;
      this.loadImageIntoView(leftInsidePath, leftInsideImage);
    }

    String rightInsidePath = (String) imageMap.get(PhotoSlot.RIGHT_INSIDE_IMAGE);
    if (rightInsidePath != null) {
      AppCompatImageView centerInsideImage = ((TradeVisibilityBinding) this.getBinding()).centerInsideImage;
      this.loadImageIntoView(rightInsidePath, centerInsideImage);
    }

    String centerInsidePath = (String) imageMap.get(PhotoSlot.CENTER_INSIDE_IMAGE);
    if (centerInsidePath != null) {
      AppCompatImageView rightInsideImage = ((TradeVisibilityBinding) this.getBinding()).rightInsideImage;
      this.loadImageIntoView(centerInsidePath, rightInsideImage);
    }

  }

  /** The name the option and click listeners use for requestLocationPermissions. */
  public final void requestCameraPermissions() {
    requestLocationPermissions();
  }
}
