/*
 * Describes an image through its planes, metadata, format and size, and converts it to a Bitmap
 * according to its format. RGBA pixels are copied from the first plane using its row stride, YUV
 * goes through ImageProcessingUtil, and JPEG bytes are decoded.
 */
package app.camera.capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;

import app.camera.core.ImageProcessingUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable{
     MultiRoleWrapper[] getPlanes();

     ImageInfo getImageInfo();

     Image getImage();

     int getFormat();

     // Formats: 1 is RGBA_8888, 35 is YUV_420_888, 256 is JPEG.
     default Bitmap toBitmap() {
          Bitmap bitmap;

          int format = getFormat();
          if (format == 1) {
               bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
               // Rewound so the copy starts at the first byte, whatever position earlier reads
               // left.
               getPlanes()[0].getBuffer2().rewind();
               ImageProcessingUtil.copyByteBufferToBitmap(bitmap, getPlanes()[0].getBuffer2(), getPlanes()[0].getRowStride2());
          }  else if (format == 35) {
               bitmap = ImageProcessingUtil.convertYUVToBitmap(this);
          }  else if (format == 256) {
               if (getFormat() != 256) {
                    throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + getFormat());
               }
               ByteBuffer buf = getPlanes()[0].getBuffer2();
               // After rewinding to position zero, the whole buffer capacity is copied, not just
               // the remaining bytes.
               byte[] jpegImageBytes = new byte[buf.capacity()];
               buf.rewind();
               buf.get(jpegImageBytes);
               bitmap = BitmapFactory.decodeByteArray(jpegImageBytes, 0, jpegImageBytes.length, null);
               // A null decode result means the bytes could not be read as a JPEG, so it is turned
               // into an exception.
               if (bitmap == null) {
                    throw new UnsupportedOperationException("Decode jpeg byte array failed");
               }
          }  else {
               // Any other format is rejected.
               throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + getFormat() + ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported");
          }
          return bitmap;
     }

     int getHeight();

     int getWidth();
}
