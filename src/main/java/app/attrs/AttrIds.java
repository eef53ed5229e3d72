/*
 * Exposes one shared array of numeric attribute identifiers, stored in ascending numeric order.
 */
package app.attrs;

public abstract class AttrIds
{
    public static final int[] ATTRIBUTE_IDS = new int[]
    {
        16842948,
        16842987,
        16842993,

        2130903611,
        2130903612,
        2130903613,
        2130903614,
        2130903615,

        2130903796,
        2130904128,

        2130904212,
        2130904228,
    };
}
