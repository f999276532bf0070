/*
 * A measurement flag keyed measurement.test.double_flag whose raw string is read with
 * Double.parseDouble. A string that cannot be parsed is logged under PhenotypeFlag and gives null.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.measurement.e0;

public final class DoubleFlag extends e0
{
    public DoubleFlag(FlagFactory factory, Double defaultValue) 
    {
        super(factory, "measurement.test.double_flag", defaultValue);
    }

    @Override
    public final Object a(String value) 
    {
        try 
        {
            return Double.parseDouble(value);
        } 
        catch (NumberFormatException e) 
        {
            Log.e("PhenotypeFlag", "Invalid double value for " + this.b + ": " + value);
        }

        return null;
    }
}
