package unnamed;

import java.util.Calendar;
import java.util.UUID;

/** One usage event (open, share, like...) stored in the feedback table until it is uploaded. */
public final class Feedback {
    public final Calendar datetime;
    public final String feedbackType;
    public final String objectId;
    public final UUID feedbackId;

    public Feedback(Calendar datetime, String feedbackType, String objectId, UUID feedbackId) {
        this.datetime = datetime;
        this.feedbackType = feedbackType;
        this.objectId = objectId;
        this.feedbackId = feedbackId;
    }

    public Feedback(Calendar datetime, String feedbackType, String objectId) {
        this(datetime, feedbackType, objectId, UUID.randomUUID());
    }
}
