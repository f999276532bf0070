/*
 * Renders one child entry: the name, a kinship label, the age in whole years, and an avatar picked
 * from eight drawables by mixing the name's hash with gender and kinship. ChildAdapter_ assigns
 * the view fields after inflation, so bind must run after that.
 */
package me.melnedor.base.ui.screens.profile.playCenter.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.user.Child;
import com.rd.sonae.zubiarte.R;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import org.joda.time.LocalDate;
import org.joda.time.Years;

import unnamed.AppFonts;

public class ChildAdapter extends BindableLinearLayout<Child> {

    public static final int[] avatarResIds = {
            R.drawable.random_child_1,
            R.drawable.random_child_2,
            R.drawable.random_child_3,
            R.drawable.random_child_4,
            R.drawable.random_child_5,
            R.drawable.random_child_6,
            R.drawable.random_child_7,
            R.drawable.random_child_8,
    };

    public ImageView avatarView;
    public TextView fullNameView;
    public TextView kinshipView;
    public TextView ageView;

    public ChildAdapter(Context context) {
        super(context);
    }

    public ChildAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(final Child child) {

        final String name = child.name;
        // name must be non-null, as hashCode is called on it.
        int hash = name.hashCode();

        // avatar index derived from name, gender and kinship
        int r = hash % 8;
        // Java's % keeps the sign of the hash, so a negative remainder is shifted up into 0..7;
        // for example a hash of -13 gives -5, then 3.
        if (r < 0) r += 8;

        // Genders other than MALE and FEMALE leave r unchanged.
        switch(child.gender){
            case MALE:
                r *= 7;
                break;
            case FEMALE:
                r *= 11;
                break;
        }

        switch(child.kinship){
            case CHILD:
                r *= 5;
                break;
            case NIBLING:
                r *= 13;
                break;
            case GRANDCHILD:
                r *= 23;
                break;
            case OTHER:
                r *= 27;
                break;
        }

        // Every factor is odd, so within one gender and kinship the eight starting values still
        // map to eight different indexes, and the largest product (7*11*27=2079) cannot overflow.
        // Example: r=3 with MALE and CHILD gives 3*7*5=105, and 105%8=1, so random_child_2.
        r %= 8;

        avatarView.setImageDrawable(getContext().getResources().getDrawable(avatarResIds[r]));
        fullNameView.setText(child.name);
        fullNameView.setTypeface(AppFonts.ubuntuRegular);
        // Any kinship other than the three named ones, including OTHER, shows the 'other' label.
        kinshipView.setText(
                (child.kinship == Child.Kinship.CHILD) ? getContext().getResources().getString(R.string.child_kinship_child) :
                    (child.kinship == Child.Kinship.NIBLING) ? getContext().getResources().getString(R.string.child_kinship_nibling) :
                        (child.kinship == Child.Kinship.GRANDCHILD) ? getContext().getResources().getString(R.string.child_kinship_grandchild)
                                : getContext().getResources().getString(R.string.child_kinship_other)
        );
        kinshipView.setTypeface(AppFonts.ubuntuLight);
        // Counts whole years from the birth date to today in the default time zone, so a birthday
        // not yet reached this year does not count.
        int age = Years.yearsBetween(new LocalDate(child.dateOfBirth.getTime()), new LocalDate()).getYears();
        ageView.setText(getContext().getResources().getQuantityString(R.plurals.child_years_old, age, age));
        ageView.setTypeface(AppFonts.ubuntuRegular);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }
}
