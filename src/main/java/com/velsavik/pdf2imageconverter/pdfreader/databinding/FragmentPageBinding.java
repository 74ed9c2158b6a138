/*
 * Binds the fragment_page layout to a typed holder with five views: a back button row, a share
 * text button, the image list rclAllImage, and the name and path labels. Both the inflate path and
 * the bind path end in ViewDataBinding with R.layout.fragment_page, and the short overloads only
 * add DataBindingUtil's default component. The fields are final and set once in the constructor,
 * so a binding always points at the views of the one layout it was built from.
 */
package com.velsavik.pdf2imageconverter.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavik.pdf2imageconverter.pdfreader.R;

public abstract class FragmentPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnShareOneImage;

  @NonNull
  public final RecyclerView rclAllImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  /**
   * The view arguments arrive in the same order as the fields they fill. Because tvName and tvPath
   * share a type, swapping them would still compile but would bind the wrong label.
   */
  protected FragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, TextView btnShareOneImage, RecyclerView rclAllImage, TextView tvName,
      TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnShareOneImage = btnShareOneImage;
    this.rclAllImage = rclAllImage;
    this.tvName = tvName;
    this.tvPath = tvPath;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only lends its layout params to the inflated view, and the view is also added to it
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, null, false, component);
  }

  public static FragmentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPageBinding)bind(component, view, R.layout.fragment_page);
  }
}
