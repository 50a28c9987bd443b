/*
 * Checks an inflated login layout and wraps its ConstraintLayout root. bind looks up the center
 * guideline, two image views and the title text view by ID, keeps none of them, and returns a
 * binding holding only the root, which getRoot returns.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalvara.sfa.R;

import app.util.ViewUtils;

public final class LoginBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LoginBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * The child views only have to be present. rootView itself must be a ConstraintLayout, or the
   * final cast throws ClassCastException.
   */
  public static LoginBinding bind(View rootView) {
    // Every required child view must be present; otherwise report the first missing ID.
    int id = R.id.guidelineCenter;
    if ((Guideline) ViewUtils.findView(rootView, R.id.guidelineCenter) != null) {
      id = R.id.ivAirtel;
      if ((AppCompatImageView) ViewUtils.findView(rootView, R.id.ivAirtel) != null) {
        id = R.id.ivLogin;
        if ((AppCompatImageView) ViewUtils.findView(rootView, R.id.ivLogin) != null) {
          id = R.id.tvLoginTitle;
          if ((AppCompatTextView) ViewUtils.findView(rootView, R.id.tvLoginTitle) != null) {
            return new LoginBinding((ConstraintLayout) rootView);
          }
        }
      }
    }
    // id always holds the ID under test when a lookup fails: with guidelineCenter found but
    // ivLogin absent, the message names ivLogin's resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
