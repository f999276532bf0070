package unnamed;

import java.nio.charset.Charset;

public abstract class ContentTypeBody implements ql3 {
    public final b.a.a.a.f.a contentType;

    public ContentTypeBody(b.a.a.a.f.a contentType) {
        SerializerUtils.checkNotNull(contentType,  "Content type");
        this.contentType = contentType;
    }

    @Override
    public String c() {
        Charset charset = this.contentType.c();
        // Null when contentType.c() gives no Charset; otherwise the charset's canonical name.
        return charset != null ? charset.name() : null;
    }

}
