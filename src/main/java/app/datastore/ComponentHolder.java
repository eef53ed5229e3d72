package app.datastore;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ComponentHolder {

  /**
   * Holds exactly one entry, built from this class's Class object.
   */
  public static final KProperty[] components = {
      new PropertyReference1Impl(ComponentHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
  };

}
