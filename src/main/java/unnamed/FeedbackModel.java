package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/** Usage feedback kept until sent (FeedbackModelAdapter): when, what kind and on which object. */
public class FeedbackModel extends BaseModel {
    public long id;
    public Date date;
    public int type;
    public String objectId;
}
