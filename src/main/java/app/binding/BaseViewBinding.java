package app.binding;

import android.view.View;

public abstract class BaseViewBinding extends androidx.databinding.e_2 {

    /**
     * Passes both values through unchanged, whereas the other bases always pass 0 and null.
     */
    public BaseViewBinding(View view, int view_layout, Object data) {
        super(view, view_layout, data);
    }

}
