/*
 * Holds int arrays of attribute resource ids; textViewExt reuses the app's R.styleable.TextViewExt
 * array instead of listing ids.
 */
package app.di2;

/**
 * Attribute resource identifier arrays.
 */
public abstract class AttrIds {
  public static final int[] attrIdsA = {
      2130903380, 2130904134, 2130904135, 2130904136
  };

  public static final int[] attrIdsB = {
      2130903695
  };

  public static final int[] attrIdsC = {
      2130903247
  };

  /** TextViewExt's attributes: isWrapEnabled. */
  public static final int[] textViewExt = com.dalratix.hs.hpctrl.R.styleable.TextViewExt;
}
