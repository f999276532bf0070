package unnamed;

/** What PermissionService.fetch is asked for. */
public interface FetchRequest {
}
