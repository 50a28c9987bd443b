/*
 * Serializable description of one requested permission, carried in intent extras and activity
 * results.
 */
package bd.com.robi.permission.model

import androidx.annotation.DrawableRes
import java.io.Serializable

data class PermissionItem(
    var permissionName: String = "",
    var permission: String = "",
    @DrawableRes var permissionIconRes: Int = 0,
    var isMandatory: Boolean = false
) : Serializable
