package tags;

/**
 * The source the application's lifecycle log messages are tagged with (Extensions.tag), under the name
 * the application declares it by; the lifecycle holder's instance (support.LifecycleLock) extends it.
 */
public class LifecycleTag {
}
