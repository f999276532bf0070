/*
 * Holds an immutable record of a child linked to a user: name, optional last name, birth date,
 * kinship, gender and optional extra information. The constructor rejects null for name, birth
 * date, kinship and gender, so hashCode can call hashCode on those four directly and null-check
 * only lastName and additionalInfo. equals compares all six fields, with the enums compared by
 * identity. toString prints every field, including the raw Calendar. The two nested enums limit
 * kinship to four choices and gender to two.
 */
package com.zenrezo.core.domain.poko.user;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class Child {

    public final String name;

    public final String lastName;

    public final Calendar dateOfBirth;

    public final Kinship kinship;

    public final Gender gender;

    public final String additionalInfo;

    public enum Kinship {
        CHILD,
        NIBLING,
        GRANDCHILD,
        OTHER
    }

    public enum Gender {
        MALE,
        FEMALE
    }

    /**
     * lastName and additionalInfo are the only parameters that may be null.
     */
    public Child(String name, String lastName, Calendar dateOfBirth, Kinship kinship, Gender gender, String additionalInfo) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        Intrinsics.checkNotNullParameter(kinship, "kinship");
        Intrinsics.checkNotNullParameter(gender, "gender");
        this.name = name;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.kinship = kinship;
        this.gender = gender;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public final String toString() {
        return "Child(name=" + this.name + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", kinship=" + this.kinship + ", gender=" + this.gender + ", additionalInfo=" + this.additionalInfo + ")";
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the running total is multiplied by 31, with ints wrapping
        // on overflow. When lastName and additionalInfo are both null, they add 0 at their steps,
        // so only the four required fields shape the result.
        int iHashCode = this.name.hashCode() * 31;
        String str = this.lastName;
        return ((((((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.dateOfBirth.hashCode()) * 31) + this.kinship.hashCode()) * 31) + this.gender.hashCode()) * 31) + (this.additionalInfo != null ? this.additionalInfo.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Child)) {
            return false;
        }
        Child child = (Child) other;
        // Intrinsics.areEqual treats two nulls as equal, so two children with no last name still
        // match on that field.
        return Intrinsics.areEqual(this.name, child.name) && Intrinsics.areEqual(this.lastName, child.lastName) && Intrinsics.areEqual(this.dateOfBirth, child.dateOfBirth) && this.kinship == child.kinship && this.gender == child.gender && Intrinsics.areEqual(this.additionalInfo, child.additionalInfo);
    }
}
