/*
 * Wraps a supported Joda-Time field and forwards leniency, setting, both duration fields and the
 * minimum and maximum values to it, while the field type passed to the constructor is what the
 * base class reports. The class stays abstract, so subclasses supply the remaining field
 * operations on top of the shared iField.
 */
package unnamed;

import org.joda.time.DurationField;
import org.joda.time.DateTimeField;
import org.joda.time.field.BaseDateTimeField;
import org.joda.time.DateTimeFieldType;

public abstract class DelegatedDateTimeField
extends BaseDateTimeField {
    public final DateTimeField iField;

    /**
     * Rejects a null field first, then an unsupported one, each with IllegalArgumentException, so
     * once constructed iField is always non-null and supported.
     */
    public DelegatedDateTimeField(DateTimeField field, DateTimeFieldType dateTimeFieldType) {
        super(dateTimeFieldType);
        if (field != null) {
            if (field.isSupported()) {
                this.iField = field;
                return;
            }
            throw new IllegalArgumentException("The field must be supported");
        }
        throw new IllegalArgumentException("The field must not be null");
    }

    @Override
    public final boolean isLenient() {
        // Final, so subclasses cannot report leniency differently from the wrapped field.
        return this.iField.isLenient();
    }

    @Override
    public long set(long instant, int value) {
        return this.iField.set(instant, value);
    }

    @Override
    public DurationField getDurationField() {
        return this.iField.getDurationField();
    }

    @Override
    public int getMaximumValue() {
        return this.iField.getMaximumValue();
    }

    @Override
    public int getMinimumValue() {
        return this.iField.getMinimumValue();
    }

    @Override
    public DurationField getRangeDurationField() {
        return this.iField.getRangeDurationField();
    }
}
