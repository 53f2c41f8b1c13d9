/*
 * Wraps another request body and gzips its bytes while OkHttp writes them. It passes the content
 * type through unchanged and reports the compressed length as unknown.
 */
package com.ts.coresdk.network.gzip;

import java.io.IOException;

import kotlin.io.CloseableKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public final class GzipRequestBody extends RequestBody {

  private final RequestBody delegate;

  public GzipRequestBody(RequestBody delegate) {
    this.delegate = delegate;
  }

  @Override
  public MediaType contentType() {
    return delegate.contentType();
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
    try {
      delegate.writeTo(gzipSink);
    } catch (Throwable e) {
      // closeFinally closes the gzip sink and attaches any close failure to e as suppressed before
      // e is rethrown. The success path closes with no cause, so close errors propagate.
      CloseableKt.closeFinally(gzipSink, e);
      throw e;
    }
    CloseableKt.closeFinally(gzipSink, null);
  }

  @Override
  public long contentLength() {
    // We don't know the compressed length in advance.
    return -1L;
  }

}
