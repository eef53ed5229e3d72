package a1;

/**
 * CardView's CardViewDelegate as the card implements it (a package-private interface and an anonymous class
 * in androidx.cardview.widget) under its shrunken name: o = the card's background drawable, p = the card
 * view; p(left, top, right, bottom) = setShadowPadding.
 */
public abstract class k_2 {
    public Object o;
    public Object p;

    public abstract void p(int left, int top, int right, int bottom);
}
