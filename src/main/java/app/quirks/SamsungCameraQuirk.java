package app.quirks;

import C.u0_2;

import android.os.Build;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class SamsungCameraQuirk implements u0_2 {
	private static final Set affectedDevices;

	// Walks the JPEG marker segments and reports whether a start of scan (SOS) marker is reached
	private boolean hasStartOfScan(byte[] data) {
		int streamOffset = 2; // skip the start of image (SOI) marker
		// Four bytes are needed to read the marker and its two-byte segment length.
		while(streamOffset + 4 <= data.length) {
			// Stop at the first byte that does not start a marker.
			if((data[streamOffset] & 0xff) != 0xff) {
				return false;
			}
			else if((data[streamOffset] & 0xff) == 0xff && (data[streamOffset + 1] & 0xff) == 0xda) {
				return true;
			}

			// Skip over this marker segment.
			int imageSize = ((data[streamOffset + 2] & 0xff) << 8) | (data[streamOffset + 3] & 0xff);

			// The length counts its own two bytes but not the marker, so 0x0010 advances 16 + 2 =
			// 18 bytes.
			streamOffset += (imageSize + 2);
		}
		return false;
	}

	// Returns the offset of the next start of image (SOI) marker, or -1 if there is none
	private int findImageStart(byte[] data) {
		// -1 means no second start of image follows the leading one.
		int imageStart = -1;

		// Skip the start of image (SOI) marker.
		int streamOffset = 2;
		while(streamOffset + 2 <= data.length) {
			if((data[streamOffset] & 0xff) == 0xff && (data[streamOffset + 1] & 0xff) == 0xd8) {
				imageStart = streamOffset;
				break;
			}
			streamOffset++;
		}

		return imageStart;
	}
	static {
		// Matched against Build.DEVICE uppercased, so entries must be uppercase.
		affectedDevices = new HashSet<>(Arrays.asList("A24"));
	}

	private static boolean isAffectedDevice() {
		String BRAND = Build.BRAND;
		String device = Build.DEVICE;
		// The brand is compared ignoring case. The device is uppercased with Locale.US so the
		// default locale cannot change the match.
		return "Samsung".equalsIgnoreCase(BRAND) && affectedDevices.contains(device.toUpperCase(Locale.US));
	}

	/**
	 * Returns {@code true} if the quirk applies to the current device.
	 */
	static boolean isAffected() {
		return isAffectedDevice();
	}

	/**
	 * Returns the jpeg byte array of the captured image.
	 *
	 * @param image the captured image.
	 * @return the jpeg byte array.
	 */
	public byte[] getJpegBytes(ImageProxy image) {
		ImageProxy.PlaneProxy[] planes = image.getPlanes();
		int startOfImage = 0;
		ByteBuffer buffer = planes[0].getBuffer();
		byte[] data = new byte[buffer.capacity() /* size */];
		buffer.rewind();
		buffer.get(data);
		if(!hasStartOfScan(data)) {
			// No start of scan: cut the data off before the next start of image marker.
			startOfImage = findImageStart(data);
			if(startOfImage == -1) {
				// Without a later start of image, the full copied buffer is returned unchanged.
				return data;
			}
		}
		// With a start of scan present, startOfImage stays 0 and the copy begins at the first
		// byte.
		return Arrays.copyOfRange(data, startOfImage, buffer.limit());
	}
}
