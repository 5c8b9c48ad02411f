package app.frames;

import app.shared.FrameData;

/**
 * The keyframes of an animated value: stands for Lottie's KeyframesWrapper, over progress 0 to 1.
 */
public interface FrameSource {
    boolean isEmpty();

    FrameData currentFrame();

    boolean isCachedAt(float progress);

    boolean isChangedAt(float progress);

    float startProgress();

    float endProgress();
}
