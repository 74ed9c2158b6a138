/*
 * Binds the activity_convert layout, exposing nine views as final fields: two ProgressBars, an
 * ImageView, three TextViews, a LinearLayout, a FrameLayout and a plain View. A subclass supplies
 * the views through the protected constructor. The inflate overloads either take a parent and
 * attach flag or inflate detached, and each fills in DataBindingUtil's default component when none
 * is given before reaching ViewDataBinding.inflateInternal.
 */
package com.velsavik.pdf2imageconverter.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsavik.pdf2imageconverter.pdfreader.R;

public abstract class ActivityConvertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final ImageView imgPage;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStart;

  /**
   * The two ProgressBar arguments are easy to swap; circleProgressBar comes before progressBar,
   * following field order.
   */
  protected ActivityConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LinearLayout btnBack, ProgressBar circleProgressBar,
      ImageView imgPage, View line, ProgressBar progressBar, TextView tvName, TextView tvProgress,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.circleProgressBar = circleProgressBar;
    this.imgPage = imgPage;
    this.line = line;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added here; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_convert under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityConvertBinding>inflateInternal(inflater, R.layout.activity_convert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and not attached.
    return ViewDataBinding.<ActivityConvertBinding>inflateInternal(inflater, R.layout.activity_convert, null, false, component);
  }

  public static ActivityConvertBinding bind(@NonNull View view) {
    // Uses an existing hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_convert.
    return (ActivityConvertBinding)bind(component, view, R.layout.activity_convert);
  }
}
