/*
 * Immutable record of a center, its region and three texts. The constructor uses Kotlin's null
 * checks to reject a null name, description or label before any field is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CenterInfo {
    
    public final long centerId;
    public final long regionId;
    public final String name;
    public final String description;
    /**
     * Filled from the constructor's centerName argument.
     */
    public final String centerLabel;
    
    public CenterInfo(long centerId, long regionId, String name, String description, String centerName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(centerName, "centerName");
        this.centerId = centerId;
        this.regionId = regionId;
        this.name = name;
        this.description = description;
        this.centerLabel = centerName;
    }
}
