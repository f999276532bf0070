package unnamed;

/**
 * Which profile fields the centre shows on the register form and which it requires (app config
 * module registerFormFields). A null rule means the field is not configured.
 */
public final class ValidationRules {
    public final FieldRule name;
    public final FieldRule lastName;
    public final FieldRule birthDate;
    public final FieldRule gender;
    public final FieldRule visitType;
    public final FieldRule zipCode;
    public final FieldRule phoneNumber;
    public final FieldRule idNumber;

    public ValidationRules(FieldRule name, FieldRule lastName, FieldRule birthDate, FieldRule gender,
                           FieldRule visitType, FieldRule zipCode, FieldRule phoneNumber, FieldRule idNumber) {
        this.name = name;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.gender = gender;
        this.visitType = visitType;
        this.zipCode = zipCode;
        this.phoneNumber = phoneNumber;
        this.idNumber = idNumber;
    }
}
