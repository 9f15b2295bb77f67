// Stand-in for the httpmime content bodies repackaged under internal.org.apache (httpmime itself is served only under org.apache.http and needs httpcore):
// a file's bytes.
package internal.org.apache.http.entity.mime.content;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A null file or output stream is not rejected up front with IllegalArgumentException as httpmime
 * does; this stub uses them as given, so the failure comes later.
 */
public class FileBody implements ContentBody {

    private final File mFile;
    private final String mMimeType;

    public FileBody(File file) {
        this(file, "application/octet-stream");
    }

    public FileBody(File file, String mimeType) {
        mFile = file;
        mMimeType = mimeType;
    }

    public File getFile() {
        return mFile;
    }

    @Override
    public String getFilename() {
        return mFile.getName();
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
        return mFile.length();
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        InputStream in = new FileInputStream(mFile);
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            in.close();
        }
    }
}
