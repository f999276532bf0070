/*
 * Runnable that makes the owner's handler ready and then passes the request and settings to
 * handleEmpty or handleFilled, depending on whether the request's payload holds a value.
 */
package unnamed;

public final class ConsentUpdateTask implements Runnable {

  public final PendingRequest request;
  public final RequestSettings settings;
  public final TaskHost owner;

  public ConsentUpdateTask(TaskHost owner,
                           PendingRequest request,
                           RequestSettings settings) {

    this.owner = owner;
    this.request = request;
    this.settings = settings;
  }

  @Override
  public final void run() {

    owner.handler.ensureReady();

    // The payload is checked when run executes, not at construction, so a value set in between
    // counts as filled.
    if (request.payload.getValue() == null) {
      owner.handler.handleEmpty(request, settings);
    } else {
      owner.handler.handleFilled(request, settings);
    }
  }
}
