package com.telralor.base.utils.permission;

import io.reactivex.b.h;
import io.reactivex.b.r;
import io.reactivex.z;

import java.util.List;

/**
 * A permission together with its grant state.
 */
public class Permission {

    /** The name of the permission for which the application requests grant. */
    public final String name;

    /** Whether the permission is granted. */
    public final boolean granted;

    /**
     * Whether the user should be informed why the application needs the permission.
     */
    public final boolean shouldShowRationale;

    /**
     * Creates a {@code Permission} object with the {@link #shouldShowRationale} field = {@code false}.
     * @param name The name of the permission.
     * @param granted Whether the permission is granted.
     */
    public Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    /**
     * Creates a {@code Permission} object.
     * @param name The name of the permission.
     * @param granted Whether the permission is granted.
     * @param shouldShowRationale if user should be informed why the application
     * requests such permission.
     */
    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    /**
     * Creates a {@code Permission} object that combines a list of {@code Permission}s.
     * {@link #name} will be the names of the given permissions joined with ", ".
     * @param permissions The list of {@code Permission}s to be combined.
     */
    public Permission(List<Permission> permissions) {
        this.name = joinNames(permissions);
        this.granted = allGranted(permissions);
        this.shouldShowRationale = anyShouldShowRationale(permissions);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Permission that = (Permission) o;
        return granted == that.granted
                && shouldShowRationale == that.shouldShowRationale
                && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{"
                + "name='" + name + '\''
                + ", granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRationale
                + '}';
    }

    private String joinNames(List<Permission> permissions) {
        return ((StringBuilder) z.e(permissions)
                .u(new h() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return ((Permission) o).name;
                    }
                })
                .a(new StringBuilder(), new io.reactivex.b.b<StringBuilder, String>() {
                    @Override
                    public void a(StringBuilder stringBuilder, String s) throws Exception {
                        if (stringBuilder.length() == 0) {
                            stringBuilder.append(s);
                        } else {
                            stringBuilder.append(", ").append(s);
                        }
                    }
                })
                .d()).toString();
    }

    private Boolean allGranted(List<Permission> permissions) {
        return (Boolean) z.e(permissions)
                .a(new r() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return ((Permission) o).granted;
                    }
                })
                .d();
    }

    private Boolean anyShouldShowRationale(List<Permission> permissions) {
        return (Boolean) z.e(permissions)
                .b(new r() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return ((Permission) o).shouldShowRationale;
                    }
                }).d();
    }
}
