package app.binding;

/**
 * Immutable pair of a UserAgreementBinding and its position index.
 */
public final class IndexedItem {
    public final int index;
    public final UserAgreementBinding item;

    public IndexedItem(UserAgreementBinding userAgreementBinding, int index) {
        this.index = index;
        this.item = userAgreementBinding;
    }
}
