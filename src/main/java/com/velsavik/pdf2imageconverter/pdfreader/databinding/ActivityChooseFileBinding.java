/*
 * Gives typed, final references to the eleven views of the activity_choose_file layout, including
 * two CardViews, a RoundedImageView from the makeramen library and four TextViews. The protected
 * constructor is the only place the fields are set, so a subclass must resolve every view before
 * calling it. The inflate overloads differ only in whether the parent, attach flag and component
 * are supplied; bind wraps an already inflated hierarchy.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavik.pdf2imageconverter.pdfreader.R;

public abstract class ActivityChooseFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnPick;

  @NonNull
  public final CardView btnPick2;

  /**
   * Named imaeBG to match the view id R.id.imaeBG in the layout.
   */
  @NonNull
  public final RoundedImageView imaeBG;

  @NonNull
  public final CardView layoutPick;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvChooseFile;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in field-declaration order; ActivityChooseFileBindingImpl picks bindings[11],
   * bindings[1], bindings[6] and so on to match it.
   */
  protected ActivityChooseFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LinearLayout btnBack, LinearLayout btnPick, CardView btnPick2,
      RoundedImageView imaeBG, CardView layoutPick, View line, TextView tvChooseFile,
      TextView tvDescription, TextView tvFileName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.btnPick = btnPick;
    this.btnPick2 = btnPick2;
    this.imaeBG = imaeBG;
    this.layoutPick = layoutPick;
    this.line = line;
    this.tvChooseFile = tvChooseFile;
    this.tvDescription = tvDescription;
    this.tvFileName = tvFileName;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates activity_choose_file and returns the binding built
    // for it, cast to this type.
    return ViewDataBinding.<ActivityChooseFileBinding>inflateInternal(inflater, R.layout.activity_choose_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy.
    return ViewDataBinding.<ActivityChooseFileBinding>inflateInternal(inflater, R.layout.activity_choose_file, null, false, component);
  }

  public static ActivityChooseFileBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is from activity_choose_file.
    return (ActivityChooseFileBinding)bind(component, view, R.layout.activity_choose_file);
  }
}
