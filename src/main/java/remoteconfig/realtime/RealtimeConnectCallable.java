package remoteconfig.realtime;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

/**
 * Continuation that listens on the real-time connection once the connection task has completed,
 * then closes the connection and either schedules a retry or reports the server error.
 */
public final class RealtimeConnectCallable implements l4.a_2 {
  public final com.google.firebase.remoteconfig.internal.d_2 fetchHandler;
  public final l4.i_2 fetchTask;

  public RealtimeConnectCallable(
      com.google.firebase.remoteconfig.internal.d_2 fetchHandler,
      l4.i_2 fetchTask) {
    this.fetchHandler = fetchHandler;
    this.fetchTask = fetchTask;
  }

  @Override
  public final Object h(l4.i_2 ignoredTask) {
    HttpURLConnection httpURLConnection = null;
    Integer responseCode = null;
    try {
      //  The connection task must have succeeded before its connection can be used.
      if (fetchTask.m()) {
        fetchHandler.i(true);
        httpURLConnection = (HttpURLConnection) fetchTask.j();
        responseCode = httpURLConnection.getResponseCode();
        if (responseCode == HttpURLConnection.HTTP_OK) {
          // Field c is written while holding the handler's lock.
          synchronized (fetchHandler) {
            fetchHandler.c = 8;
          }
          fetchHandler.o.e(
              0, com.google.firebase.remoteconfig.internal.c_2.f);
          fetchHandler.k(httpURLConnection).c();
        }
      } else {
        // A failed task becomes an IOException, so the catch below logs it and finally treats it
        // as retryable because responseCode is still null.
        throw new IOException(fetchTask.i());
      }
    } catch (IOException ex) {
      //  Connection errors are logged; the connection is retried below
      Log.d(
          "FirebaseRemoteConfig",
          "Exception connecting to real-time RC backend. Retrying the connection...",
          ex);
    } finally {
      //  Disconnects the url connection held while listening, and retries connection.
      com.google.firebase.remoteconfig.internal.d_2.b(httpURLConnection); // Disconnect in all cases
      fetchHandler.i(false);
      // A null responseCode means no response was read, and that also counts as retryable.
      boolean isRetryable = responseCode == null || com.google.firebase.remoteconfig.internal.d_2.d(responseCode);
      if (isRetryable) {
        fetchHandler.l(new Date(System.currentTimeMillis()));
      }
      // A 200 response also reaches h, but only retryable codes pass the current time to l.
      if (isRetryable || responseCode == HttpURLConnection.HTTP_OK) {
        fetchHandler.h();
      } else { // Handles HTTP responses with error codes
        String errorMessage = String.format(
            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
            responseCode);
        // For 403 the message is read from the error stream instead. The connection is non-null
        // here because a response code was read.
        if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
          errorMessage = com.google.firebase.remoteconfig.internal.d_2.f(httpURLConnection.getErrorStream());
        }
        fetchHandler.g(
            new b6.h_2(
                responseCode, errorMessage));
      }
    }
    return l4.l_2.e(null);
  }
}
