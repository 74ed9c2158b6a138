/*
 * Declares public final handles to eight views of the activity_success layout, along with static
 * factories that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_success. Each bind overload ends in the
 * base-class bind with the same layout id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass ActivitySuccessBindingImpl looks the views
 * up and hands them to the protected constructor, which stores each one in its field.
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

/**
 * Handles to the views of activity_success, set once by the constructor.
 */
public abstract class ActivitySuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RecyclerView rclImage;

  @NonNull
  public final TextView tvPageError;

  @NonNull
  public final TextView tvPageSuccess;

  @NonNull
  public final TextView tvPathOfFile;

  @NonNull
  public final TextView tvSavedFolder;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * The view arguments come in the alphabetical order of the fields, not the order of the layout.
   * A subclass must pass each one in its matching position: five are TextViews, so a swapped pair
   * would still compile but point the fields at the wrong views.
   */
  protected ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LinearLayout btnBack, RecyclerView rclImage,
      TextView tvPageError, TextView tvPageSuccess, TextView tvPathOfFile,
      TextView tvSavedFolder, TextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.rclImage = rclImage;
    this.tvPageError = tvPageError;
    this.tvPageSuccess = tvPageSuccess;
    this.tvPathOfFile = tvPathOfFile;
    this.tvSavedFolder = tvSavedFolder;
    this.tvSeeAll = tvSeeAll;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Either way, the binding wraps
    // the layout's own root view.
    return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached until
    // the caller adds it to a view tree.
    return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, null, false, component);
  }

  public static ActivitySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this binding type.
    return (ActivitySuccessBinding)bind(component, view, R.layout.activity_success);
  }
}
