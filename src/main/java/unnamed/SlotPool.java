package unnamed;

import kotlinx.coroutines.flow.internal.AbstractSharedFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

/** kotlinx-coroutines' shared flow with collector slots, under the name FilterHandler's slots belong to. */
public abstract class SlotPool<S extends AbstractSharedFlowSlot<?>> extends AbstractSharedFlow<S> {
}
