/*
 * Runs when a request's deadline passes and fails the request if it is still pending. While
 * holding the client's lock, it removes the request from the pending map and fails it with a
 * timeout IpcRequestException. It then lets the client check whether it is idle.
 */
package unnamed;

import android.util.Log;

public final class RequestTimeoutTask
  implements Runnable
{
  public final PendingRequest request;
  public final MessengerIpcClient client;
  
  public RequestTimeoutTask(MessengerIpcClient messengerIpcClient, PendingRequest pendingRequest)
  {
    client = messengerIpcClient;
    request = pendingRequest;
  }
  
  public final void run()
  {
    MessengerIpcClient iPC = client;
    int i = request.requestId;
    synchronized (iPC)
    {
      PendingRequest pendingRequest = (PendingRequest)iPC.pendingRequests.get(i);
      // Null means the request is no longer pending, so the timer does nothing.
      if (pendingRequest != null)
      {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("Timing out request: ");
        localStringBuilder.append(i);
        String str = localStringBuilder.toString();
        Log.w("MessengerIpcClient", str);
        client.pendingRequests.remove(i);
        pendingRequest.fail(new IpcRequestException("Timed out waiting for response", null));
        client.checkIdle();
      }
    }
  }
}
