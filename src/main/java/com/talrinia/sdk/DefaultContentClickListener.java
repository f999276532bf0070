/*
 * Click listener that does nothing; it is given to scratch contents and to hyperlink contents with
 * unknown keys.
 */
package com.talrinia.sdk;

import com.daltenix.DalteNixContent;
import com.daltenix.DalteNixTouchEventInterface;

public final class DefaultContentClickListener implements DalteNixTouchEventInterface.OnContentClickListener
{
    @Override
    public final void onClick(DalteNixContent content) {}
}
