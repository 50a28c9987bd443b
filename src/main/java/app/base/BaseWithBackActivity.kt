/*
 * Wraps each child layout in a shared frame with a title view and a back button before passing it
 * on to BaseActivity's setContentView.
 */
package app.base

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.click.ClickHandler
import com.dalvara.sfa.R

abstract class BaseWithBackActivity<childVM : ViewModel, childVB : ViewBinding> : BaseActivity<childVM, childVB>() {

    // components/base elements region
    private lateinit var parentView: ConstraintLayout
    // end region

    // abstract methods region
    abstract fun setTitle(textViewTitle: TextView)
    // end region

    // base methods region
    override fun setContentView(view: View?) {
        // A null view skips the wrapper, so parentView stays uninitialized, and the base init
        // hooks still run.
        if (view == null) {
            super.setContentView(view)
            return
        }
        parentView =
            layoutInflater.inflate(R.layout.activity_base_with_back, null) as ConstraintLayout
        parentView.findViewById<FrameLayout>(R.id.activity_container).addView(view)
        // This call runs BaseActivity's init hooks, so setTitle below runs only after
        // initObservers has returned.
        super.setContentView(parentView)
        setTitle(parentView.findViewById<TextView>(R.id.tv_title))
        parentView.findViewById<View>(R.id.button_back).apply {
            // The click handler is attached only when button_back is an ImageView; any other view
            // type gets no listener here.
            when (this) {
                is ImageView -> {
                    this.setOnClickListener(
                        ClickHandler(
                            3,
                            this@BaseWithBackActivity

                        )
                    )
                }
            }
        }
    }
    // end region

    companion object {
        // companion region
        const val DEFAULT_FLAG = 0
        // end region
    }
}
