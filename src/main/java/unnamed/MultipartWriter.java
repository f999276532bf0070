package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public final class MultipartWriter extends MultipartFormBase {

    public final List<FormPart> parts;

    public MultipartWriter(String boundary, List parts) {
        super(boundary);

        this.parts = parts;
    }

    @Override
    public final List<FormPart> getParts() {
        return parts;
    }

    /**
     * Only parts with a filename get a Content-Type header; plain fields get only
     * Content-Disposition.
     */
    @Override
    public final void writePartHeader(FormPart part, OutputStream out) throws IOException {
        PartHeader headers = part.header;

        writeField(headers.getField("Content-Disposition"), charset, out);
        if (part.body.getFilename() != null) {

            writeField(headers.getField("Content-Type"), charset, out);
        }
    }
}
