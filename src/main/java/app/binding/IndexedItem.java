package app.binding;

/**
 * Immutable pair of a UserAgreementBinding and its position index.
 * The agreement binding builds them as CheckedInverseListener.
 */
public class IndexedItem {
    public final int index;
    public final UserAgreementBinding item;

    public IndexedItem(UserAgreementBinding userAgreementBinding, int index) {
        this.index = index;
        this.item = userAgreementBinding;
    }
}
