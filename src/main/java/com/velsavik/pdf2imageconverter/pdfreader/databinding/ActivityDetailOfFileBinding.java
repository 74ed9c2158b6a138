/*
 * Gives typed handles to four views of activity_detail_of_file: the ad container, the back button,
 * the PDF viewer and the name text. Its static inflate and bind methods hand the layout id and a
 * component to the data binding library, which returns the binding class that the layout is mapped
 * to. The handles are final and are filled once by the subclass constructor. The overloads without
 * a component pass the default component that DataBindingUtil holds.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.velsavik.pdf2imageconverter.pdfreader.R;

/**
 * Handles to the views of activity_detail_of_file, set once by the constructor.
 */
public abstract class ActivityDetailOfFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views already cast by the subclass, in this parameter order, and stores each one
   * once.
   */
  protected ActivityDetailOfFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LinearLayout btnBack, PDFView pdfView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.pdfView = pdfView;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityDetailOfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailOfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is left
    // unattached.
    return ViewDataBinding.<ActivityDetailOfFileBinding>inflateInternal(inflater, R.layout.activity_detail_of_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailOfFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailOfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means nothing is attached during inflation.
    return ViewDataBinding.<ActivityDetailOfFileBinding>inflateInternal(inflater, R.layout.activity_detail_of_file, null, false, component);
  }

  public static ActivityDetailOfFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailOfFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated, matching it by this layout id, and casts the
    // result to this type.
    return (ActivityDetailOfFileBinding)bind(component, view, R.layout.activity_detail_of_file);
  }
}
