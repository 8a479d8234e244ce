/*
 * Resolves this module's data-bound layouts to binding objects, and variable ids to names. A
 * layout id is first mapped to a local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag must then match the one known tag before TosBaseToolbarActivityBindingImpl is built.
 * getLayoutId runs the reverse path, from tag to layout id. Ids this class doesn't know give null
 * or 0, so the framework can try the mappers returned by collectDependencies.
 */
package com.belvivia.basis;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvivia.basis.databinding.TosBaseToolbarActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the basis module's one data-bound layout, the toolbar shell, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * test reads 0 as "not this module".
   */
  private static final int LAYOUT_TOSBASETOOLBARACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_base_toolbar_activity, LAYOUT_TOSBASETOOLBARACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag wasn't inflated from a data-bound layout, so no binding can be
        // mapped to it.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TOSBASETOOLBARACTIVITY: {
          if ("layout/tos_base_toolbar_activity_0".equals(tag)) {
            return new TosBaseToolbarActivityBindingImpl(component, view);
          }
          // For a known layout id, any other tag throws rather than falling through to null.
          throw new IllegalArgumentException("The tag for tos_base_toolbar_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module binds from several roots.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id absent from InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned so that its layouts and ids are found too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The toolbar binding's variables, under the app-wide ids its Impl uses.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(49, "leftAppearance");
      sKeys.put(54, "middleAppearance");
      sKeys.put(65, "rightAppearance");
      sKeys.put(82, "titleBg");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/tos_base_toolbar_activity_0", R.layout.tos_base_toolbar_activity);
    }
  }
}
