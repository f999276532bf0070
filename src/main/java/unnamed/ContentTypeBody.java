/*
 * Base class for multipart body parts that keeps a required content type and reports its charset
 * name; subclasses supply the rest of the ContentBody contract.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.mime.content.ContentBody;
import java.nio.charset.Charset;

public abstract class ContentTypeBody implements ContentBody {
    public final ContentType contentType;

    public ContentTypeBody(ContentType contentType) {
        // A null content type throws IllegalArgumentException here, so contentType is never null
        // afterwards.
        Args.notNull(contentType,  "Content type");
        this.contentType = contentType;
    }

    @Override
    public String getCharset() {
        Charset charset = this.contentType.getCharset();
        // Returns null when the content type has no charset, as with a bare "image/png".
        return charset != null ? charset.name() : null;
    }

}
