package unnamed

import androidx.lifecycle.MutableLiveData

/** The shrunk name of androidx's MutableLiveData, pointed at the real class. */
open class ol1<T> : MutableLiveData<T>()
