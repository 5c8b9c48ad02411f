package viewmodel;

import androidx.lifecycle.MutableLiveData;

/** Whether the map style screen's ad step has finished; true lets the screen go on. */
public final class AdViewModel extends MutableLiveData<Object> {
}
