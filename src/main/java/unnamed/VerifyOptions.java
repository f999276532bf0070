package unnamed;

/** The options PermissionService.verify checks with. */
public interface VerifyOptions {
}
