package com.pelretia.common;

/**
 * The user a setUser session logs in and registers (UserSetRequest). Stored by UserStore as JSON
 * (USER_DATA); the token is the one the login returns.
 */
public class ZenrezoUser {
    private String email;
    private String password;
    private String token;
    private String id;
    private String firstName;
    private String lastName;
    private String birthDate;
    private String gender;
    private String country;
    private String language;
    private String phone;
    private String externalId;
    private boolean rememberMe;

    public final String getEmail() {
        return email;
    }

    public final String getPassword() {
        return password;
    }

    public final String getToken() {
        return token;
    }

    public final String getId() {
        return id;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getBirthDate() {
        return birthDate;
    }

    public final String getGender() {
        return gender;
    }

    public final String getCountry() {
        return country;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getExternalId() {
        return externalId;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }
}
