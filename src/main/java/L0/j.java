package L0;

/**
 * An R8-merged class under its shrunken name; the role used here is data binding's
 * ViewDataBinding.IncludedLayouts (u = setIncludes), which b0.h_2 hands to the library.
 */
public class j {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public j(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }

    public void u(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        this.layouts[index] = layouts;
        this.indexes[index] = indexes;
        this.layoutIds[index] = layoutIds;
    }
}
