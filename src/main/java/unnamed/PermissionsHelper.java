package unnamed;

/**
 * The open image-source dialog, which asks for the camera permission it needs.
 */
public interface PermissionsHelper {
}
