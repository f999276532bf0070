/*
 * Immutable login value holding an email and a Google token, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class GoogleLoginParameters {
    public final String email;
    public final String googleToken;

    public GoogleLoginParameters(String email, String googleToken) {
        // Both arguments are rejected when null, so equals and hashCode can dereference the fields
        // without checks.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(googleToken, "googleToken");
        this.email = email;
        this.googleToken = googleToken;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GoogleLoginParameters(email=" + this.email + ", googleToken=" + this.googleToken + ')';
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleLoginParameters)) {
            return false;
        }
        GoogleLoginParameters googleLoginParameters = (GoogleLoginParameters) obj;
        if (!Intrinsics.areEqual(this.email, googleLoginParameters.email) || !Intrinsics.areEqual(this.googleToken, googleLoginParameters.googleToken)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields as email hash times 31 plus token hash: hashes 2 and 5 give 2*31+5 =
        // 67.
        return this.googleToken.hashCode() + (this.email.hashCode() * 31);
    }
}
