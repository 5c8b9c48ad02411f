/*
 * Interface for reading keyframes over progress values: whether any exist, the current one, cache
 * and change checks, and the progress bounds.
 */
package app.frames;

import com.airbnb.lottie.value.Keyframe;

/**
 * The keyframes of an animated value: stands for Lottie's KeyframesWrapper, over progress 0 to 1.
 */
public interface FrameSource {
    boolean isEmpty();

    Keyframe<?> currentFrame();

    boolean isCachedAt(float progress);

    boolean isChangedAt(float progress);

    float startProgress();

    float endProgress();
}
