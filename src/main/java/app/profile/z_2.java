package app.profile;

/** The type of the permission check's log owner (status.PermissionHolder.logOwner). */
public interface z_2 {
}
