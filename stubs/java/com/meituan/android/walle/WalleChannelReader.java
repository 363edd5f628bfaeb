// Stand-in for Walle (not served by any registry): reads the channel that Walle writes into the installed APK's signing block.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Walle stores {"channel": ...} as the value with id 0x71777777 in the APK Signing Block, which
 * sits just before the zip central directory. An APK without that block has no channel.
 */
public class WalleChannelReader {

    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final String SIGNING_BLOCK_MAGIC = "APK Sig Block 42";

    /** The channel of the installed APK, or null when it carries none or cannot be read. */
    public static ChannelInfo getChannelInfo(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        if (apkPath == null || !new File(apkPath).isFile()) {
            return null;
        }
        try (RandomAccessFile apk = new RandomAccessFile(apkPath, "r")) {
            String json = readChannelBlock(apk);
            return json == null ? null : new ChannelInfo(new JSONObject(json).optString("channel", null));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    private static String readChannelBlock(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        // The end-of-central-directory record: 22 bytes plus a comment of up to 65535 bytes.
        long centralDirOffset = -1;
        for (long eocd = length - 22; eocd >= Math.max(0, length - 22 - 0xffff); eocd--) {
            if (readInt(apk, eocd) == EOCD_SIGNATURE) {
                centralDirOffset = readInt(apk, eocd + 16) & 0xffffffffL;
                break;
            }
        }
        if (centralDirOffset < 24) {
            return null;
        }
        // The block ends with its size (8 bytes) and the 16-byte magic.
        ByteBuffer footer = read(apk, centralDirOffset - 24, 24);
        byte[] magic = new byte[16];
        footer.position(8);
        footer.get(magic);
        if (!SIGNING_BLOCK_MAGIC.equals(new String(magic, Charset.forName("US-ASCII")))) {
            return null;
        }
        long blockSize = footer.getLong(0);
        long pairsStart = centralDirOffset - blockSize;
        long pairsEnd = centralDirOffset - 24;
        if (blockSize < 24 || pairsStart < 0) {
            return null;
        }
        ByteBuffer pairs = read(apk, pairsStart, (int) (pairsEnd - pairsStart));
        // Each pair: 8-byte length, 4-byte id, then length - 4 bytes of value.
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            int id = pairs.getInt();
            int valueLength = (int) pairLength - 4;
            if (valueLength < 0 || valueLength > pairs.remaining()) {
                return null;
            }
            byte[] value = new byte[valueLength];
            pairs.get(value);
            if (id == CHANNEL_BLOCK_ID) {
                return new String(value, Charset.forName("UTF-8"));
            }
        }
        return null;
    }

    private static int readInt(RandomAccessFile apk, long offset) throws IOException {
        return read(apk, offset, 4).getInt();
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
