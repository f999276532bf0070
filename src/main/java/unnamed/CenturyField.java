/*
 * Joda-Time field that shows a wrapped field's value modulo a divisor, giving values from 0 to
 * divisor minus 1. The divisor is 100 when the field is built from a field and a range, and the
 * DividedDateTimeField's own divisor otherwise. get and set use floor division so that negative
 * wrapped values also land in that range, and set keeps the wrapped value's quotient while
 * replacing the remainder. Rounding and remainder are passed straight to the wrapped field.
 */
package unnamed;

import org.joda.time.field.FieldUtils;
import org.joda.time.field.DividedDateTimeField;
import org.joda.time.DateTimeField;
import org.joda.time.DurationField;
import org.joda.time.field.DecoratedDateTimeField;
import org.joda.time.DateTimeFieldType;

public final class CenturyField extends DecoratedDateTimeField
{
  public final DurationField iDurationField;
  public final int iDivisor;
  public final DurationField iRangeDurationField;
  
  public CenturyField(DateTimeField field, DurationField rangeField)
  {
    super(field, DateTimeFieldType.yearOfCentury());
    this.iRangeDurationField = rangeField;
    this.iDurationField = field.getDurationField();
    this.iDivisor = 100;
  }
  
  public CenturyField(DividedDateTimeField dividedField)
  {
    // Resolves to the constructor that takes a type, so the duration field is the wrapped field's
    // own.
    this(dividedField, dividedField.getType());
  }
  
  public CenturyField(DividedDateTimeField dividedField, DurationField durationField, DateTimeFieldType type)
  {
    super(dividedField.getWrappedField(), type);
    this.iDivisor = dividedField.getDivisor();
    this.iDurationField = durationField;
    this.iRangeDurationField = dividedField.getDurationField();
  }
  
  public CenturyField(DividedDateTimeField dividedField, DateTimeFieldType type)
  {
    this(dividedField, dividedField.getWrappedField().getDurationField(), type);
  }
  
  public long roundFloor(long instant)
  {
    return getWrappedField().roundFloor(instant);
  }
  
  public long roundCeiling(long instant)
  {
    return getWrappedField().roundCeiling(instant);
  }
  
  public long roundHalfFloor(long instant)
  {
    return getWrappedField().roundHalfFloor(instant);
  }
  
  public long roundHalfCeiling(long instant)
  {
    return getWrappedField().roundHalfCeiling(instant);
  }
  
  public long roundHalfEven(long instant)
  {
    return getWrappedField().roundHalfEven(instant);
  }
  
  public long remainder(long instant)
  {
    return getWrappedField().remainder(instant);
  }
  
  public long set(long instant, int value)
  {
    // A value outside 0 to divisor minus 1 is rejected with an exception before the wrapped field
    // is read.
    FieldUtils.verifyValueBounds(this, value, 0, this.iDivisor - 1);
    int j = getWrappedField().get(instant);
    int i;
    // Floor division with divisor 100: j -1 gives i -1, j -100 gives (-99)/100-1 = -1, and j -101
    // gives -2.
    if (j >= 0) {
      i = j / this.iDivisor;
    } else {
      i = (j + 1) / this.iDivisor - 1;
    }
    // With a wrapped value of 1987 and value 5, i is 19, so 1905 is set.
    return getWrappedField().set(instant, value + i * this.iDivisor);
  }
  
  public int get(long instant)
  {
    int i = getWrappedField().get(instant);
    if (i >= 0) {
      return i % this.iDivisor;
    }
    // Floor modulo for negatives: i -1 gives 99+0 = 99, i -100 gives 99-99 = 0, and i -101 gives
    // 99.
    return this.iDivisor - 1 + (i + 1) % this.iDivisor;
  }
  
  public DurationField getDurationField()
  {
    return this.iDurationField;
  }
  
  public int getMaximumValue()
  {
    return this.iDivisor - 1;
  }
  
  public int getMinimumValue()
  {
    return 0;
  }
  
  public DurationField getRangeDurationField()
  {
    return this.iRangeDurationField;
  }
}
