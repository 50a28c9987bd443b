/*
 * Runs a permission request whose only visible UI is dialogs. The caller passes PermissionItem
 * entries and options as intent extras, and onCreate drops the entries that are already granted.
 * It then either shows an explanatory dialog fragment or asks the system straight away. Grant
 * results shrink the shared permissions list, and whatever is left drives a denied dialog that
 * retries, opens app settings, or ends with a result. The activity finishes with RESULT_OK once
 * nothing is left.
 */
package bd.com.robi.permission.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.click.PermissionDialogFragment
import app.profile.IntentExtrasKt.getPermissionExtra
import bd.com.robi.permission.model.PermissionItem
import com.dalvara.sfa.R
import java.util.Locale

class PermissionActivity : AppCompatActivity() {

    /**
     * When true, rejecting in the denied dialog finishes without setting the denied result, so the
     * caller gets the default canceled result.
     */
    private var mandatory = false
    /**
     * Optional overrides for the denied-dialog message: appSettingsMessage is used on API 29 and
     * up, retryMessage below it.
     */
    private var appSettingsMessage: String? = null
    private var retryMessage: String? = null
    /**
     * Shared work list: filled in onCreate, then shrunk by removeGrantedPermissions and the
     * multi-permission callback; its first entry names the denied dialog and what remains becomes
     * the denied result.
     */
    private val permissions = ArrayList<PermissionItem>()
    private var permissionDescription = ""
    private var appLabel = ""
    private var shouldShowDialog = true

    /**
     * Acts only while exactly one permission is pending, which matches launchPermissionRequest
     * using this launcher only for a one-item list.
     */
    private val requestPermissionLauncher = registerForActivityResult(RequestPermission()) {
        if (permissions.size == 1) {
            if (it) {
                setResult(RESULT_OK)
                finish()
            } else {

                // On API 33 and up the list is re-checked after a denial, and a permission found
                // granted anyway ends the flow with RESULT_OK instead of a dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    removeGrantedPermissions()

                    if (permissions.isNotEmpty()) {
                        showDeniedDialog()
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }

                } else {
                    showDeniedDialog()
                }
            }

        }
    }

    private val requestMultiplePermissionsLauncher = registerForActivityResult(
        RequestMultiplePermissions()
    ) { result ->

        result.forEach { (key, value) ->
            val itemIndex = permissions.indexOfFirst { it.permission == key }
            // Only granted entries are removed, and a key missing from the list is ignored.
            // Example: [camera, location] with camera granted and location denied leaves
            // [location].
            if (itemIndex >= 0 && value) {
                permissions.removeAt(itemIndex)
            }
        }

        // The denied dialog is shown whenever something is left in the list; otherwise this
        // finishes with RESULT_OK.
        if (permissions.isNotEmpty()) {
            showDeniedDialog()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * On return from the settings screen the request is issued again whatever the result code, so
     * the outcome is reported through the same grant callbacks.
     */
    private val settingsLauncher =
        registerForActivityResult(StartActivityForResult()) {
            launchPermissionRequest()
        }

    companion object {
        var languageCode = "en"
    }

    /**
     * Wraps the base context in a copy of its configuration that uses languageCode, so
     * languageCode has to be set before this activity starts. Locale.setDefault also changes the
     * process-wide default locale, and a null base is passed on as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { context ->
            val locale = Locale(languageCode)
            Locale.setDefault(locale)
            val configuration = context.resources.configuration
            val updatedConfiguration = Configuration(configuration).also {
                it.setLocale(locale)
            }
            context.createConfigurationContext(updatedConfiguration)
        })
    }

    /**
     * Chooses the launcher by list size; an empty list launches nothing and leaves the activity
     * waiting.
     */
    private fun launchPermissionRequest() {

        if (permissions.size == 1) {
            requestPermissionLauncher.launch(permissions[0].permission)
        }

        if (permissions.size > 1) {
            requestMultiplePermissionsLauncher.launch(permissions.map { it.permission }
                .toTypedArray())
        }
    }

    private fun removeGrantedPermissions() {
        // Removes through the iterator so the list can shrink while it is being walked.
        val iterator = permissions.listIterator()

        while (iterator.hasNext()) {
            val permission = iterator.next().permission
            val permissionGranted = ContextCompat.checkSelfPermission(this, permission)
            if (permissionGranted == PERMISSION_GRANTED) {
                iterator.remove()
            }
        }
    }

    private fun showDeniedDialog() {

        // From API 29 the dialog sends the user to the app's settings page; below it, the positive
        // button retries the request in place. Either way the title names only the first remaining
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (permissions.isNotEmpty()) {

                val permissionName = this.permissions[0].permissionName

                val title = String.format(getString(R.string.permission_title), permissionName)
                val message = appSettingsMessage
                    ?: String.format(
                        getString(R.string.permission_denied_with_naac),
                        appLabel, permissionName, appLabel
                    )
                val cancel = getString(R.string.permission_reject)
                val ensure = getString(R.string.permission_go_to_setting)
                showAlertDialog(title, message, cancel, ensure,
                    DialogInterface.OnClickListener { dialog, which ->

                        if (which == DialogInterface.BUTTON_NEGATIVE && !mandatory) {
                            setDeniedResult()
                            finish()
                        }

                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Open this app's details page in the system settings
                            settingsLauncher.launch(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                            )
                            dialog?.dismiss()
                        }
                    })
            }
        } else {
            if (permissions.isNotEmpty()) {
                val permissionName = this.permissions[0].permissionName

                val title = String.format(getString(R.string.permission_title), permissionName)
                val message = retryMessage ?: String.format(
                    getString(R.string.permission_denied),
                    permissionName,
                    appLabel
                )
                val cancel = getString(R.string.permission_cancel)
                val ensure = getString(R.string.permission_ensure)
                showAlertDialog(title, message, cancel, ensure,
                    DialogInterface.OnClickListener { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            launchPermissionRequest()
                        }
                    })
            }
        }
    }

    /**
     * The result code depends on the API level, and the still-denied items go under
     * denied_permissions, which PermissionItem being Serializable allows.
     */
    private fun setDeniedResult() {
        setResult(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 3 else 2,
            Intent().putExtra("denied_permissions", permissions)
        )
    }

    private fun showAlertDialog(
        title: String,
        message: String,
        negative: String,
        positive: String,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        // Not cancelable, so the user has to pick a button. The negative button returns the denied
        // result unless mandatory is set, in which case it only finishes.
        val alertDialog =
            AlertDialog.Builder(this)
                .setTitle(title)
                .setCancelable(false)
                .setMessage(message)
                .setNegativeButton(negative) { _, which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE && !mandatory) {
                        setDeniedResult()
                        finish()
                    } else if (mandatory) {
                        finish()
                    }
                }
                .setPositiveButton(positive, positiveListener)
                .create()

        alertDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no title and a transparent background, only the dialogs show over the calling
        // screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        appLabel = applicationInfo.loadLabel(packageManager).toString()
        mandatory = intent.getBooleanExtra("is_mandatory", false)
        appSettingsMessage = intent.getStringExtra("app_settings_msg")
        retryMessage = intent.getStringExtra("retry_msg")
        shouldShowDialog = intent.getBooleanExtra("should_show_dialog", true)

        // Cleared before filling so the list holds only this intent's items.
        permissions.clear()

        // API 33 and up reads the list through getPermissionExtra, while older versions read the
        // serializable extra named permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPermissionExtra(
                intent,
                ArrayList::class.java
            )?.let { permissions.addAll(it as ArrayList<out PermissionItem>) }
        } else {
            (intent.getSerializableExtra("permission"))?.let { permissions.addAll(it as List<PermissionItem>) }
        }

        permissionDescription = intent.getStringExtra("permission_description") ?: ""

        // Dropping granted entries first means the dialog and the request cover only what is still
        // missing.
        removeGrantedPermissions()

        if (permissions.isNotEmpty()) {

            if (shouldShowDialog) {
                val dialog = PermissionDialogFragment()
                dialog.description = permissionDescription
                dialog.permissions.addAll(permissions)
                dialog.onNextClick = ::onNextClick
                dialog.show(supportFragmentManager, "permission")
            } else {
                launchPermissionRequest()
            }

        } else {
            // Every requested permission is already granted
            setResult(RESULT_FIRST_USER)
            finish()
        }
    }

    private fun onNextClick() {
        launchPermissionRequest()
    }
}
