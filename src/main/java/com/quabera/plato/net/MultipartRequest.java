/*
 * Builds a multipart/form-data POST and sends it through Volley. getBody writes each text
 * parameter as its own part, then the file part named by FILE_PART_NAME, then the closing
 * delimiter, all into one byte array. The boundary in mBoundary is used by both getBodyContentType
 * and getBody, so the header and the body always agree. Replies are decoded as text and passed to
 * the listener on delivery.
 */
package com.quabera.plato.net;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;

import internal.org.apache.http.entity.mime.content.ContentBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A multipart/form-data POST: the text parameters, then the file as the part named "file".
 * The answer is read as text, like a StringRequest.
 */
public class MultipartRequest extends Request<String> {

    private static final String FILE_PART_NAME = "file";

    /**
     * Fixed when the request object is created, as "----plato" followed by the millisecond clock,
     * and reused every time getBody runs on this instance.
     */
    private final String mBoundary = "----plato" + System.currentTimeMillis();

    private final ContentBody mContentBody;

    private final Map<String, String> mParams;

    private final Listener<String> mListener;

    public MultipartRequest(String url, ContentBody contentBody, Map<String, String> params,
                            Listener<String> listener, ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        mContentBody = contentBody;
        mParams = params;
        mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + mBoundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // With null params the body holds only the file part.
            if (mParams != null) {
                for (Map.Entry<String, String> entry : mParams.entrySet()) {
                    write(out, "--" + mBoundary + "\r\n");
                    write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
                    // A null value becomes an empty part rather than the text "null".
                    write(out, (entry.getValue() == null ? "" : entry.getValue()) + "\r\n");
                }
            }
            write(out, "--" + mBoundary + "\r\n");
            write(out, "Content-Disposition: form-data; name=\"" + FILE_PART_NAME + "\"; filename=\""
                    + mContentBody.getFilename() + "\"\r\n");
            write(out, "Content-Type: " + mContentBody.getMimeType() + "\r\n\r\n");
            mContentBody.writeTo(out);
            // The leading CRLF ends the raw file bytes, and the "--" after the boundary marks the
            // last part.
            write(out, "\r\n--" + mBoundary + "--\r\n");
            return out.toByteArray();
        } catch (IOException e) {
            // getBody may only throw AuthFailureError, so a write failure is wrapped in one.
            throw new AuthFailureError("cannot write multipart body", e);
        }
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        // Header and text lines go out as UTF-8, while writeTo writes the file bytes themselves
        // unchanged.
        out.write(text.getBytes("UTF-8"));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Decodes with the charset taken from the response headers, and falls back to the
            // platform default if that charset name is unsupported.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }
}
