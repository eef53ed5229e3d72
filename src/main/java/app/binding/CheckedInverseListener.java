package app.binding;

/**
 * One of the agreement screen's check boxes (index 0 EULA, 1 privacy, 2 marketing) with its binding:
 * the IndexedItem that CheckedChangeListener writes the box's state into the view model by.
 */
public final class CheckedInverseListener extends IndexedItem {
    public CheckedInverseListener(UserAgreementBinding binding, int index) {
        super(binding, index);
    }
}
