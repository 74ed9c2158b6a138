/*
 * Exposes the nineteen views of the activity_before_convert layout as typed final fields, among
 * them an EditText and a SeekBar, a RadioGroup with three RadioButtons, eight TextViews and three
 * LinearLayouts. A concrete subclass finds the views and hands them to the protected constructor;
 * callers obtain an instance from an inflate overload, which inflates activity_before_convert
 * through ViewDataBinding.inflateInternal, or from bind, which wraps views already on screen.
 */
package com.velsavik.pdf2imageconverter.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsavik.pdf2imageconverter.pdfreader.R;

public abstract class ActivityBeforeConvertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnStart2;

  @NonNull
  public final EditText edtQuality;

  @NonNull
  public final LinearLayout layoutChoosePath;

  @NonNull
  public final LinearLayout layoutQuality;

  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rbGallery;

  @NonNull
  public final SeekBar seekBarQuality;

  @NonNull
  public final TextView tvCountPages;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPages;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStoragePath;

  /**
   * Parameter order matches field declaration order, which is alphabetical by field name;
   * ActivityBeforeConvertBindingImpl relies on this order when casting its bindings array.
   */
  protected ActivityBeforeConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LinearLayout btnBack, TextView btnStart2, EditText edtQuality,
      LinearLayout layoutChoosePath, LinearLayout layoutQuality, View line, RadioGroup radioGroup,
      RadioButton rb1, RadioButton rb2, RadioButton rbGallery, SeekBar seekBarQuality,
      TextView tvCountPages, TextView tvFormat, TextView tvName, TextView tvPages, TextView tvPath,
      TextView tvStart, TextView tvStoragePath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.btnStart2 = btnStart2;
    this.edtQuality = edtQuality;
    this.layoutChoosePath = layoutChoosePath;
    this.layoutQuality = layoutQuality;
    this.line = line;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbGallery = rbGallery;
    this.seekBarQuality = seekBarQuality;
    this.tvCountPages = tvCountPages;
    this.tvFormat = tvFormat;
    this.tvName = tvName;
    this.tvPages = tvPages;
    this.tvPath = tvPath;
    this.tvStart = tvStart;
    this.tvStoragePath = tvStoragePath;
  }

  @NonNull
  public static ActivityBeforeConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; if attachToRoot is true the new hierarchy is
    // added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeforeConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload that inflates this layout with a caller-supplied parent.
    return ViewDataBinding.<ActivityBeforeConvertBinding>inflateInternal(inflater, R.layout.activity_before_convert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeforeConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeforeConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and the layout parameters declared on it
    // are not generated until it is added to a container.
    return ViewDataBinding.<ActivityBeforeConvertBinding>inflateInternal(inflater, R.layout.activity_before_convert, null, false, component);
  }

  public static ActivityBeforeConvertBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeforeConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_before_convert.
    return (ActivityBeforeConvertBinding)bind(component, view, R.layout.activity_before_convert);
  }
}
