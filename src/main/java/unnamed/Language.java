package unnamed;

import java.io.Serializable;

/** A language a menu button is shown in: its code and display name. */
public final class Language implements Serializable {
    public final String code;
    public final String name;

    public Language(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
