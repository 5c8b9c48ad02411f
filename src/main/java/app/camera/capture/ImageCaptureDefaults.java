/*
 * Builds the default image-capture configuration once, when the class is loaded. A fresh builder's
 * option bundle receives a priority of 4, an aspect ratio of 0, a size selector, the image-capture
 * type and the SDR dynamic range. The bundle is then turned into a snapshot that DEFAULT_CONFIG
 * wraps.
 */
package app.camera.capture;

import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType;

import app.camera.core.CaptureConfig;
import app.camera.core.ImageOutputOptions;
import app.camera.core.OptionBundle;
import app.camera.core.OptionsSnapshot;
import app.camera.core.RangeOptions;
import app.camera.core.UseCaseOptions;
import app.camera.sizing.RatioStrategy;
import app.camera.sizing.SizeSelector;
import app.camera.sizing.SizeStrategy;

public final class ImageCaptureDefaults {
    public static final CaptureConfig DEFAULT_CONFIG;

    static {
        SizeSelector sizeSelector = new SizeSelector(RatioStrategy.DEFAULT, SizeStrategy.PREFERRED, 0);
        DynamicRangeSpec dynamicRange = DynamicRangeSpec.SDR;
        CaptureBuilder builder = new CaptureBuilder(0);
        Integer priority = 4;
        // Options are written straight into the builder's bundle instead of going through builder
        // methods, so each key here is set exactly once.
        OptionBundle config = builder.config;
        config.insert(UseCaseOptions.PRIORITY, priority);
        config.insert(ImageOutputOptions.ASPECT_RATIO, 0);
        config.insert(ImageOutputOptions.SIZE_SELECTOR, sizeSelector);
        config.insert(UseCaseOptions.CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);
        if (!dynamicRange.equals(dynamicRange)) {
            throw new UnsupportedOperationException("ImageCapture currently only supports SDR");
        }
        config.insert(RangeOptions.DYNAMIC_RANGE, dynamicRange);
        // The field is assigned last, after every option has been inserted, so the snapshot
        // includes all five options.
        DEFAULT_CONFIG = new CaptureConfig(OptionsSnapshot.from(config));
    }
}
