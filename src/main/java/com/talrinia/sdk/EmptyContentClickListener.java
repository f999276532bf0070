/*
 * Click listener that does nothing; it is given to the pressed-image copies built for sorter
 * buttons.
 */
package com.talrinia.sdk;

import com.daltenix.DalteNixContent;
import com.daltenix.DalteNixTouchEventInterface;

public final class EmptyContentClickListener implements DalteNixTouchEventInterface.OnContentClickListener
{
    @Override
    public final void onClick(DalteNixContent content) {}
}
