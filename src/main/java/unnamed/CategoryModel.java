package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** Row of the CategoryModel table (CategoryModelAdapter); parentId/rootId place it in the category tree. */
public class CategoryModel extends BaseModel {
    public long id;
    public String name;
    public String imageUrl;
    public long parentId;
    public long rootId;
    public long childCount;
}
