/*
 * Gives screen activities a shared setup: the session's selected language is applied to the base
 * context, then onCreate gets the ViewModel from the subclass's first generic type argument,
 * builds the binding and passes its root to setContentView. That override runs the four init
 * hooks, so code in those hooks sees a ready binding and ViewModel. The loader's two fields make
 * showLoader and dismissLoader work as a pair around one dialog at a time.
 */
package app.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.api.DataResource
import app.api.ErrorType
import app.util.showToast
import com.dalvara.sfa.R
import com.dalvara.sfa.application.AppManager
import app.observers.getInstance
import validation.FieldType
import dialog.FailedDialog
import dialog.SuccessDialog
import java.lang.reflect.ParameterizedType
import java.util.Locale
import loader.LoaderDialogFragment

abstract class BaseActivity<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {

    // base elements region
    lateinit var viewModel: VM
    lateinit var binding: VB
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
    final override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed up unchanged; otherwise the JVM default locale and a
        // copied configuration both take the selected language, so this activity's resources
        // resolve in it.
        var context = newBase
        if (newBase != null) {
            val selectedLang = Locale(AppManager.getInstance().session.selectedLanguage)
            Locale.setDefault(selectedLang)
            val config = Configuration(newBase.resources.configuration)
            config.setLocale(selectedLang)
            context = newBase.createConfigurationContext(config)
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast works only when the runtime class's direct superclass is parameterized with the
        // ViewModel type first, as in a class declared `: BaseActivity<SomeVM, SomeBinding>()` or
        // a BaseWithBackActivity subclass; a subclass of such a screen breaks it.
        viewModel = ViewModelProvider(this)[(javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>]
        binding = createBinding()
        setContentView(binding.root)
    }

    /**
     * Every setContentView(View) call reaches this, including the wrapped call from
     * BaseWithBackActivity, so calling it a second time runs all four hooks again.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        initViews()
        initData()
        initListeners()
        initObservers()
    }
    // end region

    // helper methods region
    fun showLoader(isCancelable: Boolean) {
        // While loaderShowing is true, further calls do nothing. isCancelable is used only when a
        // new dialog is created, so a different value takes effect only after dismissLoader.
        // Exceptions from showing are printed, not thrown.
        try {
            if (loaderShowing) return
            if (loaderDialog?.isAdded == true) return
            if (loaderDialog == null) {
                loaderDialog = LoaderDialogFragment().apply { setCancelable(isCancelable) }
            }
            if (loaderDialog?.isVisible == true) return
            loaderDialog?.show(supportFragmentManager, "LoaderDialogFragment")
            loaderShowing = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissLoader() {
        try {
            loaderDialog?.dismiss()
            // Clearing both fields lets the next showLoader create and show a new dialog.
            loaderDialog = null
            loaderShowing = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showFailedDialog(
        title: String? = null,
        message: String? = null,
        buttonText: String? = null,
        cancelable: Boolean = true,
        onDismiss: (() -> Any?)? = null
    ) {
        FailedDialog().apply {
            this.title = title
            this.message = message
            this.buttonText = buttonText
            @Suppress("UNCHECKED_CAST")
            this.onDismiss = onDismiss as (() -> Unit)?
            setCancelable(cancelable)
        }.show(supportFragmentManager, "failedDialog")
    }

    fun showSuccessDialog(
        title: String? = null,
        message: String?,
        buttonText: String? = null,
        onDismiss: (() -> Any?)? = null
    ) {

        SuccessDialog().apply {
            this.message = message
            this.title = title
            this.buttonText = buttonText
            @Suppress("UNCHECKED_CAST")
            this.onDismiss = onDismiss as (() -> Unit)?
            setCancelable(false)
        }.show(supportFragmentManager, "successDialog")
    }


    fun validateInput(editText: EditText, type: FieldType): Boolean {
        val text = editText.text.toString()

        // Empty text sets a per-type message and focuses the field; a type other than these four
        // returns false and sets no message.
        if (text.isEmpty()) {
            val emptyMessageRes = when (type) {
                FieldType.ELDERLY_ID -> R.string.enter_mobile_number
                FieldType.PASSWORD -> R.string.enter_your_password
                FieldType.EMPLOYEE_PIN -> R.string.enter_your_el_pin
                FieldType.OTP -> R.string.toast_enter_6_digit_otp
                else -> return false
            }
            editText.error = getString(emptyMessageRes)
            editText.requestFocus()
            return false
        }
        val length = editText.text.toString().length

        // Length counts the raw text, spaces included: ELDERLY_ID needs exactly 11, PASSWORD at
        // least 6 and EMPLOYEE_PIN at least 4, while any other type, OTP among them, passes once
        // non-empty. Example: a 5-character password has length < 6, so takeIf keeps the resource
        // and the method returns false without moving focus.
        val invalidMessageRes = when (type) {
            FieldType.ELDERLY_ID -> R.string.error_enter_valid_el_number.takeIf { length != 11 }
            FieldType.PASSWORD -> R.string.error_enter_valid_password.takeIf { length < 6 }
            FieldType.EMPLOYEE_PIN -> R.string.error_enter_valid_el_pin.takeIf { length < 4 }

            else -> null
        }
        return if (invalidMessageRes != null) {
            editText.error = getString(invalidMessageRes)
            false
        } else true
    }

    fun handleErrorResponse(response: DataResource<*>) = handleErrorResponse(this, response)

    /** validateInput under the name the forget-password listener calls. */
    fun validateField(editText: EditText, type: FieldType): Boolean = validateInput(editText, type)

    companion object {
        @JvmStatic
        fun handleErrorResponse(activity: BaseActivity<*, *>, response: DataResource<*>) {
            when (response.errorType) {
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
