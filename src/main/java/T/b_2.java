package T;

import android.content.Context;
import android.widget.Toast;

/** A main-thread task picked by kind. 4: shows the text {@code second} as a short toast in {@code first}. */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                Toast.makeText((Context) first, (String) second, Toast.LENGTH_SHORT).show();
                return;
            default:
                throw new IllegalArgumentException("b_2 kind " + kind);
        }
    }
}
