/*
 * Sends a file as the request body of an HttpAsyncTask. onWrite copies the file in 1024-byte
 * chunks and publishes the running byte count under the "write" label after each chunk. It stops
 * early when the task is cancelled. Both streams are closed in the finally block.
 */
package com.quabera.plato.ufile.task;

import com.quabera.plato.ufile.UFileRequest;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public class PutFileAsyncTask extends HttpAsyncTask {
    private static final String TAG = PutFileAsyncTask.class.getSimpleName();
    private File file;

    public PutFileAsyncTask(String urlPath, UFileRequest request, File file, HttpAsyncTask.HttpCallback httpCallback) {

        super(urlPath, request, httpCallback);
        this.file = file;
    }

    @Override
    protected void onWrite(OutputStream out) throws Exception {
        DataOutputStream dos = new DataOutputStream(out);
        FileInputStream fis = null;


        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int offset = 0;
            long totalOffset = 0;
            // read returns -1 at end of file; otherwise offset is the number of bytes in this
            // chunk.
            while ((offset = fis.read(buffer)) != -1) {
                // Cancellation is checked once per chunk, so at most one more chunk is read after
                // cancel.
                if (isCancelled()) {
                    break;
                } else {
                    // For a 2500-byte file the published totals are 1024, 2048 and 2500.
                    totalOffset += offset;
                    dos.write(buffer, 0, offset);

                    //更新进度
                    publishProgress("write", totalOffset);
                }
            }

        } finally {
            if (fis != null) {
                fis.close();
            }
            // Flush and close run even when reading or writing throws.
            dos.flush();
            dos.close();

        }
    }
}
