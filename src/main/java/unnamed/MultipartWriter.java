/*
 * Multipart form body over a fixed boundary and list of parts that relies on the base class for
 * writing and decides only which headers each part gets.
 */
package unnamed;

import cz.msebera.android.httpclient.entity.mime.FormBodyPart;
import cz.msebera.android.httpclient.entity.mime.Header;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public final class MultipartWriter extends MultipartFormBase {

    public final List<FormBodyPart> parts;

    public MultipartWriter(String boundary, List parts) {
        super(boundary);

        this.parts = parts;
    }

    @Override
    public final List<FormBodyPart> getParts() {
        return parts;
    }

    @Override
    public final void writePartHeader(FormBodyPart part, OutputStream out) throws IOException {
        Header headers = part.getHeader();

        writeField(headers.getField("Content-Disposition"), charset, out);
        // Parts without a filename, such as plain text fields, get no Content-Type line; no other
        // header of the part is ever written.
        if (part.getBody().getFilename() != null) {

            writeField(headers.getField("Content-Type"), charset, out);
        }
    }
}
