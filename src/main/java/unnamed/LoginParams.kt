package unnamed

/** What the facade's sign-in and register calls hand to their use cases. */
class LoginParams(val email: String, val password: String)

class GoogleLoginParams(val email: String, val token: String)

class FacebookLoginParams(val token: String)

class RegisterParams(val email: String, val password: String)
