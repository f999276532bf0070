package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** Join row between a store and a category (table StoreModel_CategoryModel). */
public class StoreCategoryModel extends BaseModel {
    public long id;
    public StoreModel storeModel;
    public CategoryModel categoryModel;
}
