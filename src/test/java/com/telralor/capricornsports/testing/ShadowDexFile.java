package com.telralor.capricornsports.testing;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric the app has no dex: ApplicationInfo.sourceDir is the aapt resource apk and
 * DexFile's natives are no-ops, so DexFile.entries() throws and ARouter's ClassUtils finds no
 * route classes. This shadow makes a DexFile list the ARouter route classes that are on the
 * class path (the app's hand-written/generated ones and arouter-api's own), so ARouter.init()
 * builds its route table exactly as on a device - in debug and in release mode alike.
 * Registered for all tests in src/test/resources/robolectric.properties (shadows=...).
 */
@SuppressWarnings("deprecation")
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String[] PACKAGES = {"com.alibaba.android.arouter.routes"};

    @Implementation
    protected void __constructor__(String fileName) {}

    @Implementation
    protected void __constructor__(File file) {}

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) {
        try {
            return new DexFile(sourcePathName);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected Enumeration<String> entries() {
        TreeSet<String> names = new TreeSet<>();
        ClassLoader cl = ShadowDexFile.class.getClassLoader();
        for (String pkg : PACKAGES) {
            String dir = pkg.replace('.', '/') + "/";
            try {
                for (URL url : Collections.list(cl.getResources(dir))) {
                    if ("file".equals(url.getProtocol())) {
                        File[] files = new File(url.toURI()).listFiles();
                        if (files == null) continue;
                        for (File f : files) {
                            String n = f.getName();
                            if (n.endsWith(".class")) names.add(pkg + "." + n.substring(0, n.length() - 6));
                        }
                    } else if ("jar".equals(url.getProtocol())) {
                        JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                        for (JarEntry e : Collections.list(jar.entries())) {
                            String n = e.getName();
                            if (n.startsWith(dir) && n.endsWith(".class") && n.indexOf('/', dir.length()) < 0) {
                                names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                            }
                        }
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {}
}
