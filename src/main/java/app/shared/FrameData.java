package app.shared;

/**
 * One keyframe of an animated value: stands for Lottie's Keyframe.
 */
public class FrameData {
}
