/*
 * Caches text on disk, with one file per key in a CacheManager folder under the app cache
 * directory. get creates the single instance on its first call and reuses it afterwards. put
 * overwrites the key's file with the UTF-8 bytes of the value. getAsString reads the file back,
 * and returns null when the file is missing or cannot be read.
 */
package com.commonutil;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 文本缓存：每个key存为缓存目录下的一个文件
 */
public class CacheManager {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static CacheManager instance;

    private final File cacheDir;

    private CacheManager(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * Synchronized so that two threads calling it first still build one instance; the context is
     * only used on that first call.
     */
    public static synchronized CacheManager get(Context context) {
        if (instance == null) {
            File dir = new File(context.getApplicationContext().getCacheDir(), "CacheManager");
            // The result is ignored; mkdirs returns false when the folder already exists, and the
            // following reads and writes then work as before.
            dir.mkdirs();
            instance = new CacheManager(dir);
        }
        return instance;
    }

    public void put(String key, String value) {
        FileOutputStream out = null;
        try {
            // The key is used directly as the file name, and opening the stream truncates any
            // earlier value for that key.
            out = new FileOutputStream(new File(cacheDir, key));
            out.write(value.getBytes(UTF_8));
        } catch (IOException e) {
            // A failed write is only printed; the caller cannot tell, and a later getAsString may
            // see a partial file or the old value.
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * @return 缓存的文本，没有缓存时为null
     */
    public String getAsString(String key) {
        File file = new File(cacheDir, key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from the file length at this moment.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // A single read may return fewer bytes than asked for, so the loop continues until the
            // buffer is full or the stream ends (-1).
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are decoded, so a file that shrank while being read
            // still gives valid text.
            return new String(bytes, 0, read, UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Errors from close are swallowed so they cannot hide the result or exception of the read or
     * write.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
