package unnamed;

import org.joda.time.DateTimeFieldType;

public final class CenturyField extends WrappedTimeField
{
  public final TimeSpanField iDurationField;
  public final int iDivisor;
  public final TimeSpanField iRangeDurationField;
  
  public CenturyField(TimeField field, TimeSpanField rangeField)
  {
    super(field, DateTimeFieldType.n);
    this.iRangeDurationField = rangeField;
    this.iDurationField = field.getDurationField();
    // This constructor always uses a divisor of 100.
    this.iDivisor = 100;
  }
  
  public CenturyField(DividedTimeField dividedField)
  {
    this(dividedField, dividedField.type);
  }
  
  public CenturyField(DividedTimeField dividedField, TimeSpanField durationField, DateTimeFieldType type)
  {
    super(dividedField.field, type);
    this.iDivisor = dividedField.divisor;
    this.iDurationField = durationField;
    this.iRangeDurationField = dividedField.durationField;
  }
  
  public CenturyField(DividedTimeField dividedField, DateTimeFieldType type)
  {
    this(dividedField, dividedField.field.getDurationField(), type);
  }
  
  /**
   * Rounding and remainder go to the wrapped field unchanged.
   */
  public long roundFloor(long instant)
  {
    return this.field.roundFloor(instant);
  }
  
  public long roundCeiling(long instant)
  {
    return this.field.roundCeiling(instant);
  }
  
  public long roundHalfFloor(long instant)
  {
    return this.field.roundHalfFloor(instant);
  }
  
  public long roundHalfCeiling(long instant)
  {
    return this.field.roundHalfCeiling(instant);
  }
  
  public long roundHalfEven(long instant)
  {
    return this.field.roundHalfEven(instant);
  }
  
  public long remainder(long instant)
  {
    return this.field.remainder(instant);
  }
  
  public long set(int value, long instant)
  {
    // Values run from 0 to divisor-1 only.
    ValueBounds.verify(this, value, 0, this.iDivisor - 1);
    int j = this.field.get(instant);
    int i;
    // Floor division, so negative values fall into the lower block. With divisor 100: j=1987 gives
    // i=19 and a result of value+1900. j=-1 gives i=-1 and a base of -100.
    if (j >= 0) {
      i = j / this.iDivisor;
    } else {
      i = (j + 1) / this.iDivisor - 1;
    }
    return this.field.set(value + i * this.iDivisor, instant);
  }
  
  public int get(long instant)
  {
    int i = this.field.get(instant);
    if (i >= 0) {
      return i % this.iDivisor;
    }
    // Keeps the result in 0..divisor-1 for negative values. With divisor 100: i=-1 gives 99+0=99,
    // and i=-100 gives 99-99=0.
    return this.iDivisor - 1 + (i + 1) % this.iDivisor;
  }
  
  public TimeSpanField getDurationField()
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
  
  public TimeSpanField getRangeDurationField()
  {
    return this.iRangeDurationField;
  }
}
