package T5;

import dagger.hilt.internal.GeneratedComponent;

/** R8 name of Hilt's GeneratedComponent: the marker of a generated component. */
public interface a_2 extends GeneratedComponent {
}
