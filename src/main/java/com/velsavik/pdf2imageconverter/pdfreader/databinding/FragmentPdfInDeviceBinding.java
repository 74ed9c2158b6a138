/*
 * Binds the fragment_pdf_in_device layout to a typed holder whose only view is the PDF list
 * rclPDF. Callers get one either by inflating with an optional parent or by wrapping an existing
 * root view with bind. The short overloads add DataBindingUtil's default component and delegate to
 * the deprecated forms, which hand R.layout.fragment_pdf_in_device to ViewDataBinding.
 */
package com.velsavik.pdf2imageconverter.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavik.pdf2imageconverter.pdfreader.R;

public abstract class FragmentPdfInDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclPDF;

  /**
   * _localFieldCount is forwarded untouched to ViewDataBinding, and this class stores only the
   * RecyclerView itself.
   */
  protected FragmentPdfInDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rclPDF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclPDF = rclPDF;
  }

  @NonNull
  public static FragmentPdfInDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfInDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfInDeviceBinding>inflateInternal(inflater, R.layout.fragment_pdf_in_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfInDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfInDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfInDeviceBinding>inflateInternal(inflater, R.layout.fragment_pdf_in_device, null, false, component);
  }

  public static FragmentPdfInDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfInDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the given root view belongs to, and its
    // result is cast back to this type.
    return (FragmentPdfInDeviceBinding)bind(component, view, R.layout.fragment_pdf_in_device);
  }
}
