package unnamed;

import cz.msebera.android.httpclient.entity.mime.FormBodyPart;
import cz.msebera.android.httpclient.entity.mime.MinimalField;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A multipart form under one boundary (MultipartWriter): its parts, and how each part's header is
 * written. Header fields are written in charset, US-ASCII as MIME has it.
 */
public abstract class MultipartFormBase {
    public final String boundary;
    public final Charset charset = StandardCharsets.US_ASCII;

    public MultipartFormBase(String boundary) {
        this.boundary = boundary;
    }

    public abstract List<FormBodyPart> getParts();

    public abstract void writePartHeader(FormBodyPart part, OutputStream out) throws IOException;

    /** Writes one header line, "name: value" and CRLF. */
    public static void writeField(MinimalField field, Charset charset, OutputStream out) throws IOException {
        out.write((field.getName() + ": " + field.getBody() + "\r\n").getBytes(charset));
    }
}
