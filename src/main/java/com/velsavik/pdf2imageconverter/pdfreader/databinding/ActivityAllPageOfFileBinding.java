/*
 * Gives typed access to the nine views of the activity_all_page_of_file layout, one RecyclerView,
 * five TextViews, a LinearLayout, a FrameLayout and a plain View, assigned once in the protected
 * constructor. Every inflate path ends in one of the two deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal; the shorter overloads only add DataBindingUtil's
 * default component. bind reuses an existing hierarchy rather than inflating.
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

public abstract class ActivityAllPageOfFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rclAllPage;

  @NonNull
  public final TextView tvConvertAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedPages;

  /**
   * Fields are assigned from arguments in declaration order, so a subclass must pass the nine
   * views in exactly that order; swapping two TextViews would compile but bind the wrong views.
   */
  protected ActivityAllPageOfFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LinearLayout btnBack, View line, RecyclerView rclAllPage,
      TextView tvConvertAll, TextView tvName, TextView tvSelect, TextView tvSelectAll,
      TextView tvSelectedPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.line = line;
    this.rclAllPage = rclAllPage;
    this.tvConvertAll = tvConvertAll;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedPages = tvSelectedPages;
  }

  @NonNull
  public static ActivityAllPageOfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllPageOfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllPageOfFileBinding>inflateInternal(inflater, R.layout.activity_all_page_of_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllPageOfFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllPageOfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllPageOfFileBinding>inflateInternal(inflater, R.layout.activity_all_page_of_file, null, false, component);
  }

  public static ActivityAllPageOfFileBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllPageOfFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build; the cast holds only for
    // views from this layout.
    return (ActivityAllPageOfFileBinding)bind(component, view, R.layout.activity_all_page_of_file);
  }
}
