/*
 * Editable factory that makes emoji SpannableBuilders once watcherClass is known, else falls back
 * to the platform's plain editables.
 */
package app.ui;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * Makes the editables of an emoji-aware EditText: when the layout's change-watcher class is known,
 * they are emoji SpannableBuilders that keep that watcher informed, else plain editables. One
 * shared factory, created under LOCK.
 */
public final class ChangeWatcherFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    /**
     * Volatile so a factory published under LOCK is seen by every thread.
     */
    public static volatile Editable.Factory factory;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        // watcherClass is read on each call, so editables made before it is set stay plain.
        if (watcherClass != null) {
            return SpannableBuilder.create(watcherClass, source);
        }
        return super.newEditable(source);
    }
}
