// Stand-in for the httpmime content bodies repackaged under internal.org.apache (httpmime itself is served only under org.apache.http and needs httpcore):
// one part of a multipart request.
package internal.org.apache.http.entity.mime.content;

import java.io.IOException;
import java.io.OutputStream;

public interface ContentBody {

    String getFilename();

    String getMimeType();

    String getCharset();

    String getTransferEncoding();

    /** The length in bytes, or -1 if it is not known before writing. */
    long getContentLength();

    void writeTo(OutputStream out) throws IOException;
}
