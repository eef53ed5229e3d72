package observer;

/**
 * The renamer's name for {@link app.observer.StateObserver}: a bound method reference whose kind
 * picks the method it calls (24 is UpgradeViewModel.onUpdateProgress, 25 its onAlertsRequest).
 */
public class MethodReference extends app.observer.StateObserver {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
