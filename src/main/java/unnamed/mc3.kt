package unnamed

import androidx.lifecycle.ViewModel

/** The shrunk name of androidx's ViewModel, pointed at the real class. */
open class mc3 : ViewModel()
