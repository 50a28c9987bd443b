/*
 * Fragment counterpart of the activity base: onCreateView gets the ViewModel from the first
 * generic type argument and creates the binding, onViewCreated runs the four init hooks, and
 * onDestroyView clears the binding. The binding is therefore non-null only between those two
 * callbacks. The loader and dialogs go through childFragmentManager, so they belong to this
 * fragment, not its activity.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.api.ErrorType
import app.util.showToast
import com.dalvara.sfa.R
import dialog.FailedDialog
import dialog.SuccessDialog
import java.lang.reflect.ParameterizedType
import loader.LoaderDialogFragment
import app.api.DataResource

abstract class BaseFragment<VM: ViewModel, VB: ViewBinding> : Fragment() {

    // base elements region
    lateinit var viewModel: VM
    /**
     * Read it only while the view exists; after onDestroyView it is null.
     */
    @JvmField var binding: VB? = null
    /** For Java callers that read the binding through the accessor (the field is public too). */
    fun getBinding(): VB? = binding
    // end region

    // variables region
    private var loaderDialog: LoaderDialogFragment? = null
    private var loaderShowing = false
    // end region

    // abstract methods region
    abstract fun createBinding(): VB
    abstract fun initViews()
    abstract fun initListeners()
    abstract fun initObservers()
    abstract fun initData()
    // end region

    // base methods region
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ViewModelProvider(this) scopes the ViewModel to this fragment. The cast needs the same
        // direct, parameterized superclass as in the activity base.
        viewModel = ViewModelProvider(this).get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>)
        binding = createBinding()
        return binding!!.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        initData()
        initListeners()
        initObservers()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    // end region

    // helper methods region
    fun showLoader(isCancelable: Boolean) {
        try {
            // Same guard as the activity loader: a second call while the dialog is shown does
            // nothing, and isCancelable applies only when a new dialog is built.
            if (loaderShowing) return
            if (loaderDialog?.isAdded == true) return
            if (loaderDialog == null) {
                loaderDialog = LoaderDialogFragment().apply { setCancelable(isCancelable) }
            }
            if (loaderDialog?.isVisible == true) return
            loaderDialog?.show(childFragmentManager, "LoaderDialogFragment")
            loaderShowing = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissLoader() {
        try {
            loaderDialog?.dismiss()
            loaderDialog = null
            loaderShowing = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showFailedDialog(
        title: String? = null,
        message: String? = null,
        buttonText: String? = null
    ) {
        FailedDialog().apply {
            this.title = title
            this.message = message
            this.buttonText = buttonText
            // This variant takes no dismiss callback and is always cancelable.
            this.setCancelable(true)
        }.show(childFragmentManager, "failedDialog")
    }

    fun showSuccessDialog(
        title: String? = null,
        message: String?,
        buttonText: String? = null,
        onDismiss: (() -> Any?)? = null
    ) {

        SuccessDialog().apply {
            this.title = title
            this.message = message
            this.buttonText = buttonText
            // The cast is unchecked, but both lambda types erase to Function0, so it cannot fail
            // at runtime.
            @Suppress("UNCHECKED_CAST")
            this.onDismiss = onDismiss as (() -> Unit)?
            this.setCancelable(false)
        }.show(childFragmentManager, "successDialog")
    }

    fun handleErrorResponse(response: DataResource<*>) = handleErrorResponse(this, response)

    companion object {
        @JvmStatic
        fun handleErrorResponse(fragment: BaseFragment<*, *>, response: DataResource<*>) {
            // Unlike the activity version, NO_NETWORK shows a connection toast built from the
            // fragment's strings. SERVER_ERROR_CUSTOM_MESSAGE shows the server message unless the
            // code is 401 or the message is null.
            when (response.errorType) {
                ErrorType.NO_NETWORK -> showToast(fragment.getString(R.string.toast_check_internet_connection))
                ErrorType.SERVER_ERROR_CUSTOM_MESSAGE -> {
                    if (response.code != 401)
                        response.message?.let { showToast(it) }
                }

                else -> {
                    // No action for other error types
                }
            }
        }
    }
    // end region
}
