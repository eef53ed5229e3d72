package O5;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** R8 name of Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint. */
public interface a_2 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
