/*
 * Abstract DBFlow model holding a cached string value with its key, URL, label and timestamp.
 */
package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

public abstract class CachedItem extends BaseModel {

    public long timestamp;

    public String url;

    public String value;

    public String key;

    public String label;
}
