package unnamed;

/** What PermissionService.verify checks. */
public interface VerifyRequest {
}
