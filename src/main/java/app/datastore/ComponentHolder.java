/*
 * Exposes one static array whose single element is constructed with this class as its argument.
 */
package app.datastore;

import j6.l_2;
import o6.c_2;

public final class ComponentHolder {

  public static final c_2[] components = {
      new l_2(ComponentHolder.class)
  };

}
