/*
 * Binds the image_activity layout to a typed holder with seven views: a frame named
 * adViewContainer, back and open-folder button rows, a divider view named line, a mainFrame
 * container, and the name and path labels. As in the other layout holders, each inflate and bind
 * overload reaches ViewDataBinding with R.layout.image_activity, and the shorter ones supply
 * DataBindingUtil's default component.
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

import com.velsavik.pdf2imageconverter.pdfreader.R;

public abstract class ImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnOpenFolder;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  /**
   * The seven views are taken in field order and stored once. The two FrameLayouts, the two
   * LinearLayouts and the two TextViews each share a type, so swapped arguments would still
   * compile but bind the wrong view.
   */
  protected ImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LinearLayout btnBack, LinearLayout btnOpenFolder, View line,
      FrameLayout mainFrame, TextView tvName, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.btnOpenFolder = btnOpenFolder;
    this.line = line;
    this.mainFrame = mainFrame;
    this.tvName = tvName;
    this.tvPath = tvPath;
  }

  @NonNull
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The root only supplies layout params, unless
    // attachToRoot is true, in which case the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageActivityBinding>inflateInternal(inflater, R.layout.image_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageActivityBinding>inflateInternal(inflater, R.layout.image_activity, null, false, component);
  }

  public static ImageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageActivityBinding)bind(component, view, R.layout.image_activity);
  }
}
