/*
 * Binding type for activity_pick_file, with no view handles. Its static inflate and bind methods
 * give the layout id and a component to the data binding library, which builds the binding for the
 * layout. Overloads without a component use DataBindingUtil's default component.
 */
package com.velsavik.pdf2imageconverter.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsavik.pdf2imageconverter.pdfreader.R;

/**
 * Binding of activity_pick_file, whose views no code reads.
 */
public abstract class ActivityPickFileBinding extends ViewDataBinding {
  /**
   * Has no view parameters, so only the root and the field count reach the base class.
   */
  protected ActivityPickFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPickFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes on the parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPickFileBinding>inflateInternal(inflater, R.layout.activity_pick_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result is detached.
    return ViewDataBinding.<ActivityPickFileBinding>inflateInternal(inflater, R.layout.activity_pick_file, null, false, component);
  }

  public static ActivityPickFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_pick_file tree, found by this layout id, and casts the
    // result.
    return (ActivityPickFileBinding)bind(component, view, R.layout.activity_pick_file);
  }
}
