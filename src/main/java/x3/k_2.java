package x3;

/**
 * A library interface under its shrunken name (not identified; implemented by the R8-merged
 * app.profile.ConfigProvider and ProfileInstallReporter): b() = the values of an enum of items, c() and
 * g() = two int properties, h(first, second) = a new item.
 */
public interface k_2 {
    c_2[] b();

    int c();

    int g();

    c_2 h(int first, int second);
}
