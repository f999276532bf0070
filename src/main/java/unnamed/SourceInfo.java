/*
 * Immutable description of a media source: URL, length and MIME type.
 */
package unnamed;

public final class SourceInfo {
    public final String mimeType;
    public final long length;
    public final String url;

    public SourceInfo(String url, String mime, long length) {
        this.url = url;
        this.length = length;
        this.mimeType = mime;
    }

    @Override
    public final String toString() {
        // The URL and MIME type are quoted in the output; the length is not.
        return "SourceInfo{url='" + this.url + "', length=" + this.length + ", mime='" + this.mimeType + '\'' + '}';
    }
}
