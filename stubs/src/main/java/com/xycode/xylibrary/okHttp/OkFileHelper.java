/* Stand-in for the xylibrary OkFileHelper: the progress callback of an upload. */
package com.xycode.xylibrary.okHttp;

public class OkFileHelper {

    public interface FileProgressListener {
        void update(long bytesRead, long contentLength, int percent, boolean done);
    }
}
