package unnamed;

/**
 * Attributable holder that pairs a request entity with its settings.
 */
public interface RequestHolder extends Attributable {

    ContentEntity getRequest();

    void setRequest(ContentEntity upstreamOperator);

    Settings2 getSettings();
}
