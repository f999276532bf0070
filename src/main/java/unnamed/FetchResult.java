package unnamed;

/** What PermissionService.fetch answers. */
public interface FetchResult {
}
