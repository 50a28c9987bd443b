package navigation

import android.content.Context
import android.content.res.ColorStateList
import android.widget.FrameLayout
import androidx.core.widget.ImageViewCompat
import databinding.ItemViewBottomNavBinding

/** One cell of the bottom navigation: icon and label, tinted by its selected state. */
class BottomNavItemView(context: Context) : FrameLayout(context) {

    lateinit var binding: ItemViewBottomNavBinding
    private var iconTint = 0
    private var textColorSelected = 0
    private var textColorUnselected = 0
    private var menuSelected = false

    fun setItemIconTint(color: Int) {
        iconTint = color
        setMenuSelected(menuSelected)
    }

    fun setItemTextColorSelected(color: Int) {
        textColorSelected = color
        setMenuSelected(menuSelected)
    }

    fun setItemTextColorUnselected(color: Int) {
        textColorUnselected = color
        setMenuSelected(menuSelected)
    }

    /** The selected cell shows the tinted icon and the selected text colour. */
    fun setMenuSelected(selected: Boolean) {
        menuSelected = selected
        isSelected = selected
        if (!::binding.isInitialized) return
        val color = if (selected) textColorSelected else textColorUnselected
        binding.tvMenuName.setTextColor(color)
        ImageViewCompat.setImageTintList(binding.ivMenu, ColorStateList.valueOf(if (selected) iconTint else textColorUnselected))
    }
}
