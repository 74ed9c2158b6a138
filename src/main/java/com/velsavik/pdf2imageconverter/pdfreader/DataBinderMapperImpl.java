/*
 * Maps sixteen layout resource ids and root-view tags to their binding classes. getDataBinder
 * first turns a layout id into a small local number (1–16) through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching *BindingImpl from the given component and view. getLayoutId does
 * the reverse lookup, from tag string to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString only knows id 0, and collectDependencies returns the base adapters mapper as
 * the single dependency.
 */
package com.velsavik.pdf2imageconverter.pdfreader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityAllFileInFolderBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityAllPageOfFileBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityBeforeConvertBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityChooseFileBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityConvertBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityDetailOfFileBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityHistoryBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityMainBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityPickFileBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivitySuccessBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.DialogRatingBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.FragmentAllImageInFolderBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.FragmentFolderBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.FragmentPageBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.FragmentPdfInDeviceBindingImpl;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ImageActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only static tables, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 is kept to
   * mean "layout not handled here" and getDataBinder tests for a value above 0.
   */
  private static final int LAYOUT_ACTIVITYALLFILEINFOLDER = 1;

  private static final int LAYOUT_ACTIVITYALLPAGEOFFILE = 2;

  private static final int LAYOUT_ACTIVITYBEFORECONVERT = 3;

  private static final int LAYOUT_ACTIVITYCHOOSEFILE = 4;

  private static final int LAYOUT_ACTIVITYCONVERT = 5;

  private static final int LAYOUT_ACTIVITYDETAILOFFILE = 6;

  private static final int LAYOUT_ACTIVITYHISTORY = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPICKFILE = 9;

  private static final int LAYOUT_ACTIVITYSUCCESS = 10;

  private static final int LAYOUT_DIALOGRATING = 11;

  private static final int LAYOUT_FRAGMENTALLIMAGEINFOLDER = 12;

  private static final int LAYOUT_FRAGMENTFOLDER = 13;

  private static final int LAYOUT_FRAGMENTPAGE = 14;

  private static final int LAYOUT_FRAGMENTPDFINDEVICE = 15;

  /**
   * Last of the sixteen local ids. A new layout needs a constant, a put in the static block, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup, all kept in step.
   */
  private static final int LAYOUT_IMAGEACTIVITY = 16;

  /**
   * Keyed by R.layout resource id with the local id as value, and its initial capacity of 16
   * matches the sixteen puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // The static block runs once during class initialisation, so the table is full before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_file_in_folder, LAYOUT_ACTIVITYALLFILEINFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_page_of_file, LAYOUT_ACTIVITYALLPAGEOFFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_before_convert, LAYOUT_ACTIVITYBEFORECONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_file, LAYOUT_ACTIVITYCHOOSEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert, LAYOUT_ACTIVITYCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_of_file, LAYOUT_ACTIVITYDETAILOFFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    // R.layout.activity_main is the layout MainActivity passes to DataBindingUtil.setContentView,
    // and here it becomes local id 8.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_file, LAYOUT_ACTIVITYPICKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_image_in_folder, LAYOUT_FRAGMENTALLIMAGEINFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder, LAYOUT_FRAGMENTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_in_device, LAYOUT_FRAGMENTPDFINDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_activity, LAYOUT_IMAGEACTIVITY);
  }

  /**
   * Single-root lookup with three outcomes. An unknown layout id returns null, a known id on an
   * untagged view throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException. For example, activity_main gives local id 8, and a view tagged
   * "layout/activity_main_0" yields a new ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table reads as 0 here and goes straight to the null return
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from layouts this mapper does not
      // handle never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. equals is called on the string literal, so any tag object
      // can be compared, and a mismatch throws with the layout name and received tag instead of
      // returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLFILEINFOLDER: {
          // The whole string must match, including the "layout/" prefix and "_0" suffix; any other
          // suffix for this layout is rejected.
          if("layout/activity_all_file_in_folder_0".equals(tag)) {
            return new ActivityAllFileInFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_file_in_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLPAGEOFFILE: {
          if("layout/activity_all_page_of_file_0".equals(tag)) {
            return new ActivityAllPageOfFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_page_of_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEFORECONVERT: {
          if("layout/activity_before_convert_0".equals(tag)) {
            return new ActivityBeforeConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_before_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEFILE: {
          if("layout/activity_choose_file_0".equals(tag)) {
            return new ActivityChooseFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_file is invalid. Received: " + tag);
        }
        // Same check for activity_convert, local id 5; the expected tag and the class built must
        // name the same layout.
        case  LAYOUT_ACTIVITYCONVERT: {
          if("layout/activity_convert_0".equals(tag)) {
            return new ActivityConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILOFFILE: {
          if("layout/activity_detail_of_file_0".equals(tag)) {
            return new ActivityDetailOfFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_of_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            // This is the branch taken for R.layout.activity_main, the layout MainActivity
            // inflates.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKFILE: {
          if("layout/activity_pick_file_0".equals(tag)) {
            return new ActivityPickFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if("layout/activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        // fragment_all_image_in_folder and image_activity are separate layouts with separate local
        // ids 12 and 16, each with its own tag.
        case  LAYOUT_FRAGMENTALLIMAGEINFOLDER: {
          if("layout/fragment_all_image_in_folder_0".equals(tag)) {
            return new FragmentAllImageInFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_image_in_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLDER: {
          if("layout/fragment_folder_0".equals(tag)) {
            return new FragmentFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE: {
          if("layout/fragment_page_0".equals(tag)) {
            return new FragmentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFINDEVICE: {
          if("layout/fragment_pdf_in_device_0".equals(tag)) {
            return new FragmentPdfInDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_in_device is invalid. Received: " + tag);
        }
        // Last case. Although this layout name starts with neither activity_ nor fragment_, its
        // tag still follows the layout/<name>_0 form.
        case  LAYOUT_IMAGEACTIVITY: {
          if("layout/image_activity_0".equals(tag)) {
            return new ImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the sixteen cases
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null, and a known layout still needs a tag
   * on views[0]. Because the switch lists no cases, every call that passes the tag check also ends
   * in the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other array elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/fragment_page_0" maps to R.layout.fragment_page, and a null
   * or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initialises that holder class and fills
    // its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, which is why the value is tested before
    // unboxing; unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, mapping to "_all". SparseArray.get returns null for any other id, and
   * that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new base adapters mapper; the capacity of 1
   * matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built when sKeys is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table. It must list the same sixteen layouts as INTERNAL_LAYOUT_ID_LOOKUP,
   * with keys equal to the literals tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key has to match the getDataBinder literal character for character, or getLayoutId
      // and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_all_file_in_folder_0", R.layout.activity_all_file_in_folder);
      sKeys.put("layout/activity_all_page_of_file_0", R.layout.activity_all_page_of_file);
      sKeys.put("layout/activity_before_convert_0", R.layout.activity_before_convert);
      sKeys.put("layout/activity_choose_file_0", R.layout.activity_choose_file);
      sKeys.put("layout/activity_convert_0", R.layout.activity_convert);
      sKeys.put("layout/activity_detail_of_file_0", R.layout.activity_detail_of_file);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pick_file_0", R.layout.activity_pick_file);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/fragment_all_image_in_folder_0", R.layout.fragment_all_image_in_folder);
      sKeys.put("layout/fragment_folder_0", R.layout.fragment_folder);
      sKeys.put("layout/fragment_page_0", R.layout.fragment_page);
      sKeys.put("layout/fragment_pdf_in_device_0", R.layout.fragment_pdf_in_device);
      sKeys.put("layout/image_activity_0", R.layout.image_activity);
    }
  }
}
