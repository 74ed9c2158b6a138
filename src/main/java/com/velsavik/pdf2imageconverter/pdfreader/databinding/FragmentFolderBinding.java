/*
 * Binds the fragment_folder layout to a typed holder that exposes its single RecyclerView,
 * rclFolder. Callers either inflate a fresh view through one of the inflate overloads or wrap an
 * already inflated root with bind. Each short overload fills in DataBindingUtil's default
 * component and forwards to a longer deprecated one, which passes R.layout.fragment_folder to
 * ViewDataBinding.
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

/**
 * Abstract, so a concrete subclass supplies the looked-up view through the protected constructor.
 */
public abstract class FragmentFolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclFolder;

  protected FragmentFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rclFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclFolder = rclFolder;
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFolderBinding>inflateInternal(inflater, R.layout.fragment_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and gets no layout
    // params from any parent.
    return ViewDataBinding.<FragmentFolderBinding>inflateInternal(inflater, R.layout.fragment_folder, null, false, component);
  }

  public static FragmentFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFolderBinding)bind(component, view, R.layout.fragment_folder);
  }
}
