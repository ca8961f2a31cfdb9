/*
 * Resolves data-binding lookups for layouts, tags and binding ids from static tables, and names
 * two further mappers to search. Both getDataBinder overloads check LAYOUT_IDS: for a registered
 * layout whose root view has no tag they throw a RuntimeException, and otherwise they return null.
 * getLayoutId reads SymbolTable2.indexes, convertBrIdToString reads BrIdTable.names, and
 * collectDependencies supplies the mappers consulted next.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends BinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so only entries stored with a value above 0
   * count as registered layouts.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public ViewDataBinding3 getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {

    // A registered layout needs a tag on its root view; in the missing-tag case the exception
    // message is assembled from a char array before it is thrown.
    if (LAYOUT_IDS.get(layoutId) > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        char[] cs = new char[20];
        cs[17] = (char) (0xffff9525 ^ 0xffff9551);
        cs[4] = (char) (cs[17] ^ 0x54);
        cs[14] = (char) (cs[17] ^ 0x54);
        cs[16] = (char) (cs[17] ^ 0x54);
        cs[7] = (char) (cs[17] ^ 7);
        cs[8] = (char) (cs[14] ^ 0x54);
        cs[19] = (char) (cs[8] ^ 0x13);
        cs[1] = (char) (cs[14] ^ 0x49);
        cs[3] = (char) (cs[4] ^ 0x57);
        cs[15] = (char) (cs[19] ^ 6);
        cs[18] = (char) (cs[19] ^ 6);
        cs[10] = (char) (cs[14] ^ 0x48);
        cs[0] = (char) (cs[7] ^ 5);
        cs[9] = (char) (cs[1] ^ 0x49);
        cs[5] = (char) (cs[14] ^ 0x4d);
        cs[11] = (char) (cs[8] ^ 0x15);
        cs[6] = (char) (cs[7] ^ 6);
        cs[13] = (char) (cs[4] ^ 0x45);
        cs[12] = (char) (cs[9] ^ 0x56);
        cs[2] = (char) (cs[18] ^ 4);
        String s = new String(cs).intern();
        throw new RuntimeException(s);
      }
    }

    return null;
  }


  @Override
  public ViewDataBinding3 getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {

    // A null or empty array yields null before views[0] is read, so no index error can occur.
    if (views == null || views.length == 0) {
      return null;
    }

    if (LAYOUT_IDS.get(layoutId) > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        char[] cs = new char[20];
        cs[13] = (char) (0x66e2 ^ 0x6687);
        cs[9] = (char) (cs[13] ^ 0x45);
        cs[0] = (char) (cs[13] ^ 0x13);
        cs[5] = (char) (cs[0] ^ 0x1b);
        cs[14] = (char) (cs[13] ^ 0x45);
        cs[2] = (char) (cs[9] ^ 0x45);
        cs[3] = (char) (cs[5] ^ 0x1a);
        cs[7] = (char) (cs[13] ^ 0x16);
        cs[1] = (char) (cs[13] ^ 0xc);
        cs[11] = (char) (cs[5] ^ 0xc);
        cs[18] = (char) (cs[13] ^ 4);
        cs[4] = (char) (cs[18] ^ 0x41);
        cs[15] = (char) (cs[7] ^ 0x12);
        cs[6] = (char) (cs[15] ^ 0x14);
        cs[19] = (char) (cs[1] ^ 0xe);
        cs[10] = (char) (cs[19] ^ 0xf);
        cs[17] = (char) (cs[13] ^ 0x11);
        cs[12] = (char) (cs[2] ^ 0x13);
        cs[8] = (char) (cs[2] ^ 0x11);
        cs[16] = (char) (cs[9] ^ 0);
        String s = new String(cs).intern();
        throw new RuntimeException(s);
      }
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {

    if (tag == null) {
      return 0;
    }

    // An unknown tag maps to 0, the same value returned for a null tag.
    Integer tmpVal = SymbolTable2.indexes.get(tag);
    return (tmpVal == null) ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int id) {

    // Returns null when id has no entry in BrIdTable.names.
    String tmpVal = BrIdTable.names.get(id);
    return tmpVal;
  }

  @Override
  public List<BinderMapper> collectDependencies() {

    // Core comes before feature, and a new list is built on every call.
    ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(2);
    result.add(new CoreDataBinderMapper());
    result.add(new FeatureDataBinderMapper());
    return result;
  }

}
