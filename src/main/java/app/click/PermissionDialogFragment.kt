package app.click

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import bd.com.robi.permission.model.PermissionItem
import com.dalvara.sfa.R

/**
 * Explains which permissions PermissionActivity is about to ask for; "Next" hands over to
 * [onNextClick], which starts the system request.
 */
class PermissionDialogFragment : DialogFragment() {
    var description: String = ""
    val permissions = ArrayList<PermissionItem>()
    var onNextClick: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val names = permissions.joinToString(", ") { it.permissionName }
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.permission_title, names))
            .setMessage(description)
            .setPositiveButton(R.string.permission_next) { _, _ -> onNextClick?.invoke() }
            .create()
    }
}
