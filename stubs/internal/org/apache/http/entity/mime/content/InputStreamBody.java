// Stand-in for the httpmime content bodies repackaged under internal.org.apache (httpmime itself is served only under org.apache.http and needs httpcore):
// the bytes of a stream, read once when written.
package internal.org.apache.http.entity.mime.content;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputStreamBody implements ContentBody {

    private final InputStream mIn;
    private final String mMimeType;
    private final String mFilename;

    public InputStreamBody(InputStream in, String mimeType, String filename) {
        // A null stream is kept here; httpmime's constructor throws IllegalArgumentException for
        // it.
        mIn = in;
        mMimeType = mimeType;
        mFilename = filename;
    }

    public InputStream getInputStream() {
        return mIn;
    }

    @Override
    public String getFilename() {
        return mFilename;
    }

    @Override
    public String getMimeType() {
        return mMimeType;
    }

    @Override
    public String getCharset() {
        return null;
    }

    @Override
    public String getTransferEncoding() {
        return "binary";
    }

    @Override
    public long getContentLength() {
        return -1;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = mIn.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            mIn.close();
        }
    }
}
