package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/** Extra attribute (code, type, label, value) of a store (StoreExtraAttributeModelAdapter). */
public class StoreExtraAttributeModel extends BaseModel {
    public long id;
    public String code;
    public String type;
    public String label;
    public String value;
    public StoreModel storeModel;
}
