/*
 * Binds the activity_all_file_in_folder layout: five views are exposed as final fields, set once
 * by a subclass through the protected constructor. Each inflate overload without a component
 * argument fills in DataBindingUtil's default component and forwards to a deprecated overload,
 * which calls ViewDataBinding.inflateInternal with this layout's resource id. The bind methods
 * wrap a view hierarchy that was already inflated instead of inflating a new one.
 */
package com.velsavik.pdf2imageconverter.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavik.pdf2imageconverter.pdfreader.R;

public abstract class ActivityAllFileInFolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rclAllFile;

  @NonNull
  public final TextView tvName;

  /**
   * The view arguments must come in the order of the fields; _localFieldCount tells the base class
   * how many observable local fields it keeps listeners for.
   */
  protected ActivityAllFileInFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LinearLayout btnBack, View line, RecyclerView rclAllFile,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.line = line;
    this.rclAllFile = rclAllFile;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityAllFileInFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFileInFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllFileInFolderBinding>inflateInternal(inflater, R.layout.activity_all_file_in_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllFileInFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFileInFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityAllFileInFolderBinding>inflateInternal(inflater, R.layout.activity_all_file_in_folder, null, false, component);
  }

  public static ActivityAllFileInFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllFileInFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from this layout.
    return (ActivityAllFileInFolderBinding)bind(component, view, R.layout.activity_all_file_in_folder);
  }
}
