package unnamed;

import java.io.Serializable;

/** A user type (segment) of the catalog: proposals can be aimed at user types. */
public final class UserType implements Serializable {
    public final long id;
    public final String name;
    public final String code;
    public final boolean visible;
    public final String imageUrl;

    public UserType(long id, String name, String code, boolean visible, String imageUrl) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.visible = visible;
        this.imageUrl = imageUrl;
    }
}
