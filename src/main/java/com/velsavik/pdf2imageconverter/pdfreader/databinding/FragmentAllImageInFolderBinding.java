/*
 * Exposes public final handles to seven views of fragment_all_image_in_folder, among them the back
 * button, the image RecyclerView and five TextViews, together with static factories for the
 * binding. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * the base bind, both with R.layout.fragment_all_image_in_folder. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The subclass FragmentAllImageInFolderBindingImpl
 * supplies the looked-up views to the protected constructor.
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

/**
 * Handles to the views of fragment_all_image_in_folder, set once by the constructor.
 */
public abstract class FragmentAllImageInFolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RecyclerView rclAllImage;

  @NonNull
  public final TextView tvConvertAll;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedPages;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must keep that order.
   * Five of them are TextViews, so a swap would still compile but bind the wrong views.
   */
  protected FragmentAllImageInFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, RecyclerView rclAllImage, TextView tvConvertAll, TextView tvPath,
      TextView tvSelect, TextView tvSelectAll, TextView tvSelectedPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rclAllImage = rclAllImage;
    this.tvConvertAll = tvConvertAll;
    this.tvPath = tvPath;
    this.tvSelect = tvSelect;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedPages = tvSelectedPages;
  }

  @NonNull
  public static FragmentAllImageInFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllImageInFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllImageInFolderBinding>inflateInternal(inflater, R.layout.fragment_all_image_in_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllImageInFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllImageInFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is not yet in any view
    // tree.
    return ViewDataBinding.<FragmentAllImageInFolderBinding>inflateInternal(inflater, R.layout.fragment_all_image_in_folder, null, false, component);
  }

  public static FragmentAllImageInFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllImageInFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this binding type.
    return (FragmentAllImageInFolderBinding)bind(component, view, R.layout.fragment_all_image_in_folder);
  }
}
