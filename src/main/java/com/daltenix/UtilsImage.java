package com.daltenix;

import android.content.Context;

/** Pixel format conversions for camera frames. */
public class UtilsImage {
	private static UtilsImage sInstance;
	private Context mContext;

	public static synchronized UtilsImage Instance() {
		if (sInstance == null) {
			sInstance = new UtilsImage();
		}
		return sInstance;
	}

	public void setContext(Context context) {
		mContext = context;
	}

	public Context getContext() {
		return mContext;
	}

	/** ARGB ints to one luma byte each. */
	public static void argb2gray(int[] pixels, byte[] gray) {
		for (int i = 0; i < pixels.length && i < gray.length; i++) {
			int p = pixels[i];
			gray[i] = (byte) ((77 * ((p >> 16) & 0xff) + 150 * ((p >> 8) & 0xff) + 29 * (p & 0xff)) >> 8);
		}
	}

	/** NV21 (luma plane, then interleaved V/U at half resolution) to RGBA bytes. */
	public static byte[] nv21ToRgba(byte[] nv21, int width, int height) {
		byte[] rgba = new byte[width * height * 4];
		int frameSize = width * height;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int luma = nv21.length > y * width + x ? nv21[y * width + x] & 0xff : 0;
				int uv = frameSize + (y >> 1) * width + (x & ~1);
				int v = (uv < nv21.length ? nv21[uv] & 0xff : 128) - 128;
				int u = (uv + 1 < nv21.length ? nv21[uv + 1] & 0xff : 128) - 128;
				int r = clamp(luma + (int) (1.402f * v));
				int g = clamp(luma - (int) (0.344f * u + 0.714f * v));
				int b = clamp(luma + (int) (1.772f * u));
				int i = (y * width + x) * 4;
				rgba[i] = (byte) r;
				rgba[i + 1] = (byte) g;
				rgba[i + 2] = (byte) b;
				rgba[i + 3] = (byte) 0xff;
			}
		}
		return rgba;
	}

	/** A gray (one byte per pixel) frame as a PNG image: the format the recognition query sends. */
	public static byte[] grayToPng(byte[] gray, int width, int height) {
		try {
			java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
			java.util.zip.DeflaterOutputStream deflate = new java.util.zip.DeflaterOutputStream(raw);
			for (int y = 0; y < height; y++) {
				deflate.write(0); // no filter
				deflate.write(gray, y * width, width);
			}
			deflate.close();
			java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
			png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
			java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13);
			header.putInt(width).putInt(height).put((byte) 8).put((byte) 0).put((byte) 0).put((byte) 0).put((byte) 0);
			pngChunk(png, "IHDR", header.array());
			pngChunk(png, "IDAT", raw.toByteArray());
			pngChunk(png, "IEND", new byte[0]);
			return png.toByteArray();
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void pngChunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
		java.util.zip.CRC32 crc = new java.util.zip.CRC32();
		byte[] typeBytes = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
		crc.update(typeBytes);
		crc.update(data);
		out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
		out.write(typeBytes);
		out.write(data);
		out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}

	private static int clamp(int value) {
		return value < 0 ? 0 : Math.min(255, value);
	}
}
