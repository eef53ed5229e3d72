package repository;

/**
 * Keys of the upgrade repository's values (ServiceContext.upgradeValues); DEFAULT holds the
 * upgrade packet size.
 */
public enum UpgradeKey {
    DEFAULT
}
