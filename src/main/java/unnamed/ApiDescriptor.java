package unnamed;

import com.google.android.gms.common.api.Api;

/** Describes a Play services API; its options types are Api.ApiOptions. */
public interface ApiDescriptor {
    /** Options of an API that a client may pass or leave out. */
    interface SignInOptionsRef extends Api.ApiOptions.Optional {
    }
}
