package navargs;

/**
 * Injector of UpgradeSucceededFragment: the fragment component implements it; the fragment looks it up from its
 * generated component when it attaches (it has no fields to inject).
 */
public interface HiltComponentProvider {
}
