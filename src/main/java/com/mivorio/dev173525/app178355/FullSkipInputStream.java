/*
 * Input stream wrapper whose skip keeps going until the requested count is skipped or the stream
 * ends, reading a single byte whenever the wrapped skip makes no progress.
 */
package com.mivorio.dev173525.app178355;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class FullSkipInputStream extends FilterInputStream {

    public FullSkipInputStream(InputStream inputStream) {
        super(inputStream);
    }
    public final long skip(long n) throws IOException {
        long skipped;
        long totalSkipped = 0;
        while (totalSkipped < n) {
            skipped = in.skip(n - totalSkipped);
            if (skipped == 0) {
                // Reaching end of stream on this one-byte read ends the loop, so a total below n
                // means the stream ended.
                if (read() < 0) {
                    break;
                }
                skipped = 1;
            }
            totalSkipped += skipped;
        }
        return totalSkipped;
    }
}
