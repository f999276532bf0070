package unnamed;

/** An extension a ComponentRegistry finds for a containing type and a field number. */
public interface ExtensionEntry {
}
