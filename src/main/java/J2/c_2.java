package J2;

/**
 * An R8-merged holder class under its shrunken name: kind picks the role, o holds what that role keeps
 * (HpConApp's teardown reads the client's subscriptions, receiver holder and executor through it) and
 * flag is the boolean the role was built with. UpgradeViewModel builds kind 13 with flag false and reads
 * nothing back from it, so no caller shows what kind 13 does: it only holds its kind and flag.
 */
public class c_2 {
    public final int kind;
    public final boolean flag;
    public Object o;

    public c_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
